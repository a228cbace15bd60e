/*
 * Drives each entity that has Holix, Sprite, PhysicsComponent and AnimationState components.
 * process loads that entity's components into shared fields, runs the task tree from whiteRoot
 * unless the holix is black, and then advances its idle animation. The tasks reach those fields
 * through their source reference, so they only see the entity currently being processed. begin
 * calls reloadPlayer before any entity is processed, ahead of tasks that read playerPhysics.
 */
package com.bratazo.timeFrozen.systems.characters.holix;

import com.artemis.Aspect;
import com.artemis.ComponentMapper;
import com.artemis.Entity;
import com.artemis.annotations.Mapper;
import com.bratazo.timeFrozen.components.AnimationState;
import com.bratazo.timeFrozen.components.Holix;
import com.bratazo.timeFrozen.components.PhysicsComponent;
import com.bratazo.timeFrozen.components.Sprite;
import com.bratazo.timeFrozen.systems.behaviors.BaseBehaviorSystem;
import com.bratazo.timeFrozen.systems.characters.Task;
import com.bratazo.timeFrozen.utils.spriteNames.HolixSprite;

public class HolixBehaviorSystem extends BaseBehaviorSystem {
    @Mapper
    ComponentMapper<AnimationState> animationMapper;
    @Mapper
    ComponentMapper<Holix> holixMapper;
    @Mapper
    ComponentMapper<PhysicsComponent> physicsMapper;
    @Mapper
    ComponentMapper<Sprite> spriteMapper;

    /**
     * Scratch references for the current entity, overwritten at the start of every process call
     * and read by the tasks.
     */
    AnimationState holixAnimation;
    Holix holixComponent;
    PhysicsComponent holixPhysics;
    Sprite holixSprite;

    /**
     * One shared instance of each task. MasterInRange chooses between gotoMaster and
     * inRandomAction, and inRandomAction chooses between idleForAWhile and flyForAWhile.
     */
    Task<?> whiteRoot = new MasterInRange(this);
    Task<?> inRandomAction = new InRandomAction(this);
    Task<?> idleForAWhile = new IdleForAWhile(this);
    Task<?> flyForAWhile = new FlyForAWhile(this);
    Task<?> gotoMaster = new GotoMaster(this);

    public HolixBehaviorSystem() {
        super(Aspect.getAspectForAll(Holix.class, Sprite.class, PhysicsComponent.class,
            AnimationState.class, PhysicsComponent.class));
    }

    @Override
    protected void begin() {
        super.begin();
        reloadPlayer();
    }

    @Override
    protected void process(Entity e) {
        holixAnimation = animationMapper.get(e);
        holixPhysics = physicsMapper.get(e);
        holixComponent = holixMapper.get(e);
        holixSprite = spriteMapper.get(e);

        if (!holixComponent.black) whiteRoot.execute();

        // sprite
        holixAnimation.time += world.delta;
        // The frame advances once more than 0.1 seconds have built up. spriteNumber is not wrapped
        // here; it is handed to updateSprite with the idle frame set.
        if (holixAnimation.time > 0.1F) {
            holixAnimation.time = 0;
            holixAnimation.spriteNumber++;
        }

        updateSprite(holixSprite, holixAnimation, HolixSprite.idle);
    }
}
