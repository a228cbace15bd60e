/*
 * Drives, once per frame, every entity that has FireWitch, Sprite, PhysicsComponent and
 * AnimationState components. For each entity, process loads its components into fields that the
 * task objects read through their source reference. It then runs the behaviour tree from root,
 * ticks the attack cooldown, applies hit feedback and death, and advances and selects the
 * animation frame. The tree nodes are shared by all entities, so they only see valid data during
 * process. The whole pass is skipped while Global.stop is set.
 */
package com.bratazo.timeFrozen.systems.characters.firewitch;

import com.artemis.Aspect;
import com.artemis.ComponentMapper;
import com.artemis.Entity;
import com.artemis.annotations.Mapper;
import com.bratazo.timeFrozen.components.AnimationState;
import com.bratazo.timeFrozen.components.Enemy;
import com.bratazo.timeFrozen.components.FireWitch;
import com.bratazo.timeFrozen.components.PhysicsComponent;
import com.bratazo.timeFrozen.components.Sprite;
import com.bratazo.timeFrozen.components.TimeFrozenComponent;
import com.bratazo.timeFrozen.systems.behaviors.BaseBehaviorSystem;
import com.bratazo.timeFrozen.systems.characters.Task;
import com.bratazo.timeFrozen.utils.Constants;
import com.bratazo.timeFrozen.utils.Global;
import com.bratazo.timeFrozen.utils.spriteNames.FireWitchSprite;

public class FireWitchBehaviorSystem extends BaseBehaviorSystem {


    /**
     * Components of the entity currently being processed; they are overwritten at the start of
     * each process call.
     */
    Sprite firewitchSprite;
    AnimationState firewitchAnimation;
    PhysicsComponent firewitchPhysics;
    FireWitch firewitchComponent;
    Enemy enemy;

    @Mapper ComponentMapper<Sprite> spriteMapper;
    @Mapper ComponentMapper<AnimationState> animationMapper;
    @Mapper ComponentMapper<PhysicsComponent> physicsMapper;
    @Mapper ComponentMapper<FireWitch> fireWitchMapper;
    @Mapper ComponentMapper<Enemy> enemyMapper;


    // Behaviour tree nodes; root continues a running attack or checks the distance to the player
    Task<?> root = new InAttack(this);
    Task<?> closeToPlayer = new CloseToPlayer(this);
    Task<?> canAttack = new CanAttack(this);
    Task<?> idle = new Idle(this);
    Task<?> attack = new Attack(this);
    Task<?> gotoPlayer = new GotoPlayer(this);

    public FireWitchBehaviorSystem() {
        super(Aspect.getAspectForAll(FireWitch.class, Sprite.class, PhysicsComponent.class, AnimationState.class));
    }

    @Override
    protected void begin() {
        super.begin();
        // Runs once per pass, before any witch entity is processed.
        reloadPlayer();
    }

    @Override
    protected void process(Entity e) {
        firewitchPhysics = physicsMapper.get(e);
        firewitchAnimation = animationMapper.get(e);
        firewitchComponent = fireWitchMapper.get(e);
        firewitchSprite = spriteMapper.get(e);
        enemy = enemyMapper.get(e);

        // Remembering the state before the tree runs lets the check below detect a change made
        // this frame and restart the animation.
        firewitchAnimation.prevState = firewitchAnimation.state;
        if (enemy.hp > 0) {

            // Facing is set before the tree runs because GotoPlayer picks its run direction from
            // it.
            firewitchAnimation.right = playerPhysics.body.getPosition().x > firewitchPhysics.body.getPosition().x;

            root.execute();

            // The cooldown counts down only while the witch is alive and stops at its first
            // negative value; Attack sets it to 2 and CanAttack waits for it to go below zero.
            if (firewitchComponent.attackCoolDown >= 0) {
                firewitchComponent.attackCoolDown -= world.delta;
            }

        }

        // A hit is handled once: the flag is cleared, the sprite blinks for 0.5 with green and
        // blue lowered to 0.5, and death is checked only here, after a hit.
        if (enemy.beingAttacked) {

            enemy.beingAttacked = false;
            firewitchSprite.blinkTime = 0.5f;
            firewitchSprite.g = 0.5f;
            firewitchSprite.b = 0.5f;

            if (enemy.hp <= 0) {
                // The tree runs only while hp is above zero, so the DIE state set here is not
                // overwritten on later frames.
                firewitchAnimation.state = Constants.ANIMATION_STATES.DIE;
                e.getComponent(TimeFrozenComponent.class).enable = false;
                firewitchPhysics.body.setActive(false);
            }


        }

        firewitchAnimation.time += world.delta;
        if (firewitchAnimation.state != firewitchAnimation.prevState) {
            firewitchAnimation.spriteNumber = 0;
            firewitchAnimation.time = 0;
        }
        // Frames advance every 0.18 seconds. With delta 0.1, time goes 0.1 then 0.2, so
        // spriteNumber rises every second frame and the 0.02 excess is dropped.
        if (firewitchAnimation.time > 0.18f) {
            firewitchAnimation.time = 0;
            firewitchAnimation.spriteNumber++;
        }

        // The sprite set depends on facing and state; any state other than RUN, IDLE, ATTACK or
        // DIE falls back to the jump frames.
        if (firewitchAnimation.right) {

            switch (firewitchAnimation.state) {
                case RUN:
                    updateSprite(firewitchSprite, firewitchAnimation, FireWitchSprite.walk_right);
                    break;
                case IDLE:
                    updateSprite(firewitchSprite, firewitchAnimation, FireWitchSprite.idle_right);
                    break;
                case ATTACK:
                    updateSprite(firewitchSprite, firewitchAnimation, FireWitchSprite.attack_right);
                    break;
                case DIE:
                    updateSprite(firewitchSprite, firewitchAnimation, FireWitchSprite.die_right);
                    break;
                default:
                    updateSprite(firewitchSprite, firewitchAnimation, FireWitchSprite.jump_right);
                    break;
            }

        } else {


            switch (firewitchAnimation.state) {
                case RUN:
                    updateSprite(firewitchSprite, firewitchAnimation, FireWitchSprite.walk_left);
                    break;
                case IDLE:
                    updateSprite(firewitchSprite, firewitchAnimation, FireWitchSprite.idle_left);
                    break;
                case ATTACK:
                    updateSprite(firewitchSprite, firewitchAnimation, FireWitchSprite.attack_left);
                    break;
                case DIE:
                    updateSprite(firewitchSprite, firewitchAnimation, FireWitchSprite.die_left);
                    break;
                default:
                    updateSprite(firewitchSprite, firewitchAnimation, FireWitchSprite.jump_left);
                    break;
            }
        }


    }

    @Override
    protected boolean checkProcessing() {
        return (!Global.stop);
    }



}
