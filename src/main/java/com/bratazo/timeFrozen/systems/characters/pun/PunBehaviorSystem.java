/*
 * Drives every entity that has Pun, PhysicsComponent, Sprite and AnimationState components, once
 * per frame. process loads the entity's components into shared fields, turns it toward the player,
 * clears its horizontal speed and runs a tree of task objects starting at InAttack that read and
 * write those fields. It then advances the animation frame on a fixed timer and picks the sprite
 * set for the resulting state and facing. The task objects are built once and reused for every
 * pun, so the fields must be filled before root.execute runs.
 */
package com.bratazo.timeFrozen.systems.characters.pun;

import com.artemis.Aspect;
import com.artemis.ComponentMapper;
import com.artemis.Entity;
import com.artemis.annotations.Mapper;
import com.bratazo.timeFrozen.components.AnimationState;
import com.bratazo.timeFrozen.components.PhysicsComponent;
import com.bratazo.timeFrozen.components.Pun;
import com.bratazo.timeFrozen.components.Sprite;
import com.bratazo.timeFrozen.systems.behaviors.BaseBehaviorSystem;
import com.bratazo.timeFrozen.systems.characters.Task;
import com.bratazo.timeFrozen.utils.Global;
import com.bratazo.timeFrozen.utils.spriteNames.PunSprite;

public class PunBehaviorSystem extends BaseBehaviorSystem {
    @Mapper
    ComponentMapper<AnimationState> ma;
    @Mapper
    ComponentMapper<PhysicsComponent> mp;
    @Mapper
    ComponentMapper<Pun> mpun;
    @Mapper
    ComponentMapper<Sprite> ms;

    /**
     * Components of the entity currently being processed, overwritten at the start of each process
     * call; the task classes read and change these directly.
     */
    AnimationState punAnimationState;
    Pun punComponent;
    PhysicsComponent punPhysics;
    Sprite punSprite;

    /**
     * Tree nodes, each holding this system and reaching the others through these fields; root is
     * the entry point process calls.
     */
    Task<PunBehaviorSystem> root = new InAttack(this);
    Task<PunBehaviorSystem> closeToPlayer = new CloseToPlayer(this);
    Task<PunBehaviorSystem> canAttack = new CanAttack(this);
    Task<PunBehaviorSystem> gotoPlayer = new GotoPlayer(this);
    Task<PunBehaviorSystem> attack = new Attack(this);

    public PunBehaviorSystem() {
        super(Aspect.getAspectForAll(Pun.class, PhysicsComponent.class, Sprite.class, AnimationState.class));
    }

    @Override
    protected void begin(){
        super.begin();
        // Called once per pass, before any entity is processed.
        reloadPlayer();
    }

    @Override
    protected void process(Entity e) {
        punComponent = mpun.get(e);
        punAnimationState = ma.get(e);
        punPhysics = mp.get(e);
        punSprite = ms.get(e);

        // Facing is recomputed every frame from the x positions before the tree runs, because
        // GotoPlayer takes its walking direction from this flag.
        punAnimationState.right = playerPhysics.body.getPosition().x > punPhysics.body.getPosition().x;
        // Horizontal speed is zeroed first, so on paths that never set velocity, such as Attack,
        // the pun stands still; GotoPlayer overwrites it when walking.
        punPhysics.body.setLinearVelocity(0, punPhysics.body.getLinearVelocity().y);

        // Saved so that a state change made by the tree can be detected below.
        punAnimationState.prevState = punAnimationState.state;
        // The cooldown is reduced before the tree runs, and only while it is not negative, so it
        // settles just below zero; CanAttack treats any value at or below zero as ready.
        if(punComponent.attackCooldown >= 0) punComponent.attackCooldown -= world.delta;
        root.execute();
        // A new state restarts its animation from the first frame.
        if(punAnimationState.state != punAnimationState.prevState){
            punAnimationState.spriteNumber = 0;
            punAnimationState.time = 0f;
        }

        punAnimationState.time += world.delta;
        // The frame advances once more than 0.1 s has built up, and the leftover time is dropped.
        // With delta 0.03, time goes 0.03, 0.06, 0.09, 0.12; the frame advances and the extra 0.02
        // is lost.
        if(punAnimationState.time > 0.1f){
            punAnimationState.time = 0;
            punAnimationState.spriteNumber ++;
        }


        // Picks the sprite set from facing and state. DIE uses one set for both sides, and any
        // state without its own case falls back to idle.
        if(punAnimationState.right)//facing right
        {
            switch (punAnimationState.state){
                case WALK:
                    updateSprite(punSprite, punAnimationState,PunSprite.walk_right);
                    break;
                case IDLE:
                    updateSprite(punSprite, punAnimationState,PunSprite.idle_right);
                    break;
                case ATTACK:
                    updateSprite(punSprite, punAnimationState,PunSprite.attack_right);
                    break;
                case DIE:
                    updateSprite(punSprite, punAnimationState,PunSprite.die);
                    break;
                default:
                    updateSprite(punSprite, punAnimationState,PunSprite.idle_right);
            }
        }
        else{
            switch (punAnimationState.state){
                case WALK:
                    updateSprite(punSprite, punAnimationState,PunSprite.walk_left);
                    break;
                case IDLE:
                    updateSprite(punSprite, punAnimationState,PunSprite.idle_left);
                    break;
                case ATTACK:
                    updateSprite(punSprite, punAnimationState,PunSprite.attack_left);
                    break;
                case DIE:
                    updateSprite(punSprite, punAnimationState,PunSprite.die);
                    break;
                default:
                    updateSprite(punSprite, punAnimationState,PunSprite.idle_left);
            }
        }

    }

    /**
     * The whole system is skipped while Global.stop is set.
     */
    @Override
    protected boolean checkProcessing() {
        return !Global.stop;
    }
}
