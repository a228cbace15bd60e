/*
 * Drives each Kat2 entity once per frame. It loads the entity's components into shared fields and,
 * while the enemy has health, runs a task tree rooted at InAttack. It then reacts to hits,
 * advances the animation and picks the sprite and collision box. The tasks are created once and
 * read the current entity through those fields, so they must run only inside process after the
 * fields are set.
 */
package com.bratazo.timeFrozen.systems.characters.kat2;

import com.artemis.Aspect;
import com.artemis.ComponentMapper;
import com.artemis.Entity;
import com.artemis.annotations.Mapper;
import com.bratazo.timeFrozen.components.AnimationState;
import com.bratazo.timeFrozen.components.Bound;
import com.bratazo.timeFrozen.components.Enemy;
import com.bratazo.timeFrozen.components.Kat2;
import com.bratazo.timeFrozen.components.PhysicsComponent;
import com.bratazo.timeFrozen.components.Sprite;
import com.bratazo.timeFrozen.components.TimeFrozenComponent;
import com.bratazo.timeFrozen.systems.behaviors.BaseBehaviorSystem;
import com.bratazo.timeFrozen.systems.characters.Task;
import com.bratazo.timeFrozen.utils.Constants;
import com.bratazo.timeFrozen.utils.Global;
import com.bratazo.timeFrozen.utils.spriteNames.KatSprite;

public class Kat2BehaviorSystem extends BaseBehaviorSystem {
    /**
     * These hold the components of the entity being processed; they are overwritten at the top of
     * each process call and read by the tasks through source.
     */
    Kat2 katComponent;
    /**
     * One instance of each task serves every entity, so any scratch fields inside a task are
     * rewritten on each use.
     */
    Task<?>
            root = new InAttack(this),
            closeToPlayer = new CloseToPlayer(this),
            canAttack = new CanAttack(this),
            idle = new Idle(this),
            attack = new Attack(this),
            gotoPlayer = new GotoPlayer(this);
    PhysicsComponent katPhysics;
    AnimationState katAnimation;
    Sprite katSprite;
    Enemy enemy;
    Bound bound;

    @Mapper
    ComponentMapper<AnimationState> animationMapper;
    @Mapper
    ComponentMapper<Kat2> kat2Mapper;
    @Mapper
    ComponentMapper<PhysicsComponent> physicsMapper;
    @Mapper
    ComponentMapper<Sprite> spriteMapper;
    @Mapper
    ComponentMapper<Enemy> enemyMapper;
    @Mapper
    ComponentMapper<Bound> boundMapper;

    public Kat2BehaviorSystem() {
        super(Aspect.getAspectForAll(Kat2.class, Sprite.class, AnimationState.class, PhysicsComponent.class, Bound.class));
    }

    @Override
    protected void begin() {
        super.begin();
        // Artemis calls begin before any entity is processed, so reloadPlayer runs once per frame
        // ahead of the tasks.
        reloadPlayer();
    }

    @Override
    protected void process(Entity e) {
        katPhysics = physicsMapper.get(e);
        katAnimation = animationMapper.get(e);
        katComponent = kat2Mapper.get(e);
        katSprite = spriteMapper.get(e);
        enemy = enemyMapper.get(e);
        bound = boundMapper.get(e);

        // Saved so that a state change made later this frame resets the animation below.
        katAnimation.prevState = katAnimation.state;
        if (enemy.hp > 0) {

            root.execute();

            // Counting stops once the value drops below zero, which is the point CanAttack waits
            // for. After an attack sets it to 1, frames of 0.02 seconds take about 51 frames to
            // get there.
            if (katComponent.attackCoolDown >= 0)
                katComponent.attackCoolDown -= world.delta;
        }


        // This is handled even when hp is already zero or less, so the final blow still triggers
        // the blink and the death setup.
        if (enemy.beingAttacked) {
            enemy.beingAttacked = false;
            katSprite.blinkTime = 0.5f;
            katSprite.g = 0.5f;
            katSprite.b = 0.5f;

            if (enemy.hp <= 0) {
                katAnimation.state = Constants.ANIMATION_STATES.DIE;
                // Dying switches off the entity's TimeFrozenComponent and deactivates the Box2D
                // body, which takes it out of the physics simulation.
                e.getComponent(TimeFrozenComponent.class).enable = false;
                katPhysics.body.setActive(false);
            }
        }


        if (katAnimation.state != katAnimation.prevState) {
            katAnimation.spriteNumber = 0;
            katAnimation.time = 0;
        }

        katAnimation.time += world.delta;
        // Frames advance every 0.15 seconds, about 6.7 per second, and a state change restarts
        // from frame 0.
        if (katAnimation.time > 0.15f) {
            katAnimation.time = 0;
            katAnimation.spriteNumber++;
        }

        // The collision half-extents are reset every frame. They widen to 0.8 only during attack
        // frames 0 and 1, the first 0.3 seconds of the swing animation.
        bound.halfWidth = 0.4f;
        bound.halfHeight = 1f;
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
                    if (katAnimation.spriteNumber < 2) {
                        bound.halfWidth = 0.8f;
                    }
                    break;
                case DIE:
                    updateSprite(katSprite, katAnimation, KatSprite.die_right);
                    break;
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
                    if (katAnimation.spriteNumber < 2) {
                        bound.halfWidth = 0.8f;
                    }
                    break;
                case DIE:
                    updateSprite(katSprite, katAnimation, KatSprite.die_left);
                    break;
                default:
                    updateSprite(katSprite, katAnimation, KatSprite.jump_left);
            }

        }
    }

    @Override
    protected boolean checkProcessing() {
        // While Global.stop is true, Artemis skips this system, so begin and process do not run
        // and all timers, cooldowns and animations pause.
        return !Global.stop;
    }
}
