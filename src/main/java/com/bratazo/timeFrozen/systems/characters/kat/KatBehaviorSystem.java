/*
 * Runs each kat every tick for entities with Kat, Sprite, AnimationState, PhysicsComponent and
 * Bound. process loads the components into shared fields, runs the task tree from InAttack while
 * the kat has hit points, and handles a hit. It then advances the animation and picks the frame
 * set and bounds for the current state and facing. begin reloads the player before entities are
 * processed, and the whole system is skipped while Global.stop is set.
 */
package com.bratazo.timeFrozen.systems.characters.kat;

import com.artemis.Aspect;
import com.artemis.ComponentMapper;
import com.artemis.Entity;
import com.artemis.annotations.Mapper;
import com.bratazo.timeFrozen.components.AnimationState;
import com.bratazo.timeFrozen.components.Bound;
import com.bratazo.timeFrozen.components.Enemy;
import com.bratazo.timeFrozen.components.Kat;
import com.bratazo.timeFrozen.components.PhysicsComponent;
import com.bratazo.timeFrozen.components.Sprite;
import com.bratazo.timeFrozen.components.TimeFrozenComponent;
import com.bratazo.timeFrozen.systems.behaviors.BaseBehaviorSystem;
import com.bratazo.timeFrozen.systems.characters.Task;
import com.bratazo.timeFrozen.utils.Constants;
import com.bratazo.timeFrozen.utils.Global;
import com.bratazo.timeFrozen.utils.spriteNames.KatSprite;

public class KatBehaviorSystem extends BaseBehaviorSystem{
    /**
     * Scratch references for the current entity, overwritten at the start of every process call
     * and read by the tasks through their source reference.
     */
    AnimationState katAnimation;
    @Mapper
    ComponentMapper<AnimationState> animationMapper;
    Bound bound;
    @Mapper
    ComponentMapper<Bound> boundMapper;
    Enemy enemy;
    @Mapper
    ComponentMapper<Enemy> enemyMapper;
    Kat katComponent;
    @Mapper
    ComponentMapper<Kat> katMapper;
    PhysicsComponent katPhysics;
    @Mapper
    ComponentMapper<PhysicsComponent> physicsMapper;
    Sprite katSprite;
    @Mapper
    ComponentMapper<Sprite> spriteMapper;

    /**
     * One shared instance of each task. InAttack leads to Attack or CloseToPlayer, CloseToPlayer
     * to CanAttack or Idle, and CanAttack to Attack or GotoPlayer.
     */
    Task<?> root = new InAttack(this);
    Task<?> closeToPlayer = new CloseToPlayer(this);
    Task<?> canAttack = new CanAttack(this);
    Task<?> idle = new Idle(this);
    Task<?> attack = new Attack(this);
    Task<?> gotoPlayer = new GotoPlayer(this);

    public KatBehaviorSystem() {
        super(Aspect.getAspectForAll(Kat.class, Sprite.class, AnimationState.class, PhysicsComponent.class, Bound.class));
    }

    @Override
    protected void begin() {
        super.begin();
        reloadPlayer();
    }


    @Override
    protected void process(Entity e) {
        katPhysics = physicsMapper.get(e);
        katAnimation = animationMapper.get(e);
        katComponent = katMapper.get(e);
        katSprite = spriteMapper.get(e);
        enemy = enemyMapper.get(e);
        bound = boundMapper.get(e);


        // ai
        katAnimation.prevState = katAnimation.state;
        if (enemy.hp > 0) {
            root.execute();
            // Attack sets the cooldown to 2 when it ends. With a delta of 0.5 it goes 2, 1.5, 1,
            // 0.5, 0, -0.5 and then stops changing, and CanAttack allows a new attack only below
            // zero.
            if (katComponent.attackCoolDown >= 0) katComponent.attackCoolDown -= world.delta;
        }
        // The flag is cleared so each hit is handled once. A hit starts a 0.5-second blink with
        // green and blue at half. A kat at zero hit points switches to DIE after the AI step,
        // loses its time-frozen handling and has its body deactivated. It also gets no further AI,
        // because the AI runs only while hp is above zero.
        if (enemy.beingAttacked) {
            enemy.beingAttacked = false;
            katSprite.blinkTime = 0.5F;
            katSprite.g = 0.5F;
            katSprite.b = 0.5F;
            if (enemy.hp <= 0) {
                katAnimation.state = Constants.ANIMATION_STATES.DIE;
                e.getComponent(TimeFrozenComponent.class).enable = false;
                katPhysics.body.setActive(false);
            }
        }

        //sprite
        if (katAnimation.state != katAnimation.prevState) {
            katAnimation.spriteNumber = 0;
            katAnimation.time = 0;
        }
        katAnimation.time += world.delta;
        // Frames advance once more than 0.15 seconds have built up.
        if (katAnimation.time > 0.15F) {
            katAnimation.time = 0;
            katAnimation.spriteNumber++;
        }

        //bound
        bound.halfWidth = 0.4F;
        bound.halfHeight = 1;

        if (katAnimation.right) {
            switch (katAnimation.state) {
                case RUN:
                    updateSprite(katSprite, katAnimation, KatSprite.run_right);
                    break;
                case IDLE:
                    updateSprite(katSprite, katAnimation, KatSprite.idle_right);
                    break;
                case ATTACK:
                    updateSprite(katSprite, katAnimation, KatSprite.attack_right);
                    if (katAnimation.spriteNumber < 2) bound.halfWidth = 0.8F;
                    break;
                case DIE:
                    updateSprite(katSprite, katAnimation, KatSprite.die_right);
                    break;
                // Any state not listed above uses the jump frames.
                default:
                    updateSprite(katSprite, katAnimation, KatSprite.jump_right);

            }
        } else {
            switch (katAnimation.state) {
                case RUN:
                    updateSprite(katSprite, katAnimation, KatSprite.run_left);
                    break;
                case IDLE:
                    updateSprite(katSprite, katAnimation, KatSprite.idle_left);
                    break;
                case ATTACK:
                    updateSprite(katSprite, katAnimation, KatSprite.attack_left);
                    if (katAnimation.spriteNumber < 2) bound.halfWidth = 0.8F;
                    break;
                case DIE:
                    updateSprite(katSprite, katAnimation, KatSprite.die_left);
                    break;
                default:
                    updateSprite(katSprite, katAnimation, KatSprite.jump_left);

            }
        }
    }

    /**
     * Returning false while Global.stop is set makes Artemis skip begin and process for every kat
     * entity.
     */
    @Override
    protected boolean checkProcessing() {
        return !Global.stop;
    }
}
