/*
 * Runs the soldier enemy AI and its animation once per frame for each entity that has soldier,
 * physics, animation, sprite and enemy components. process fetches those components into shared
 * instance fields, refreshes the inherited player references through reloadPlayer, and turns a hit
 * into a blink. It then picks a state: dead, mid-attack, walking or attacking when the player is
 * close, or idle. Finally it advances the frame timer and hands the sequence chosen by state and
 * facing to updateSprite. checkProcessing halts the whole system while Global.stop is set.
 */
package com.bratazo.timeFrozen.systems.behaviors;

import com.artemis.Aspect;
import com.artemis.ComponentMapper;
import com.artemis.Entity;
import com.artemis.annotations.Mapper;
import com.bratazo.timeFrozen.components.AnimationState;
import com.bratazo.timeFrozen.components.Enemy;
import com.bratazo.timeFrozen.components.PhysicsComponent;
import com.bratazo.timeFrozen.components.Soldier;
import com.bratazo.timeFrozen.components.Sprite;
import com.bratazo.timeFrozen.components.TimeFrozenComponent;
import com.bratazo.timeFrozen.utils.Constants;
import com.bratazo.timeFrozen.utils.Global;
import com.bratazo.timeFrozen.utils.Helpers;
import com.bratazo.timeFrozen.utils.spriteNames.SoldierSprite;

public class SoldierBehaviorSystem extends BaseBehaviorSystem {
    Enemy enemy;
    @Mapper
    ComponentMapper<Sprite> mSprite;
    @Mapper
    ComponentMapper<AnimationState> animationStateMapper;
    @Mapper
    ComponentMapper<Enemy> enemyMapper;
    @Mapper
    ComponentMapper<PhysicsComponent> physicsMapper;
    @Mapper
    ComponentMapper<Soldier> soldierMapper;

    Sprite sprite;
    AnimationState sodierAnimationState;
    PhysicsComponent sodierPhysics;
    Soldier soldier;

    public SoldierBehaviorSystem() {
        super(Aspect.getAspectForAll(Soldier.class, PhysicsComponent.class, AnimationState.class, Sprite.class, Enemy.class));
    }

    @Override
    protected void process(Entity e) {
        sodierPhysics = physicsMapper.get(e);
        sodierAnimationState = animationStateMapper.get(e);
        // Off-screen soldiers are skipped unless they are in ATTACK, so a swing that started on
        // screen still runs its timer and can still land.
        if (Helpers.isInCamera(sodierPhysics.body.getPosition()) || sodierAnimationState.state == Constants.ANIMATION_STATES.ATTACK) {
            sprite = mSprite.get(e);
            soldier = soldierMapper.get(e);
            enemy = enemyMapper.get(e);
            reloadPlayer();

            // Clearing beingAttacked makes each hit start exactly one 0.5 s blink; green and blue
            // are dropped to 0.5 so the sprite is tinted while it blinks.
            if (enemy.beingAttacked) {
                sprite.blinkTime = 0.5f;
                enemy.beingAttacked = false;
                sprite.g = 0.5f;
                sprite.b = 0.5f;
            }
            // The state is saved before any decision, so the comparison further down can tell when
            // this frame changed it and restart the animation.
            sodierAnimationState.prevState = sodierAnimationState.state;
            // With no player, the state is left as it was, but the animation timer below still
            // advances.
            if (player != null) {
                // Horizontal speed is cleared every frame and vertical speed is kept, so the
                // soldier moves sideways only on frames where a walk branch sets the velocity
                // again.
                sodierPhysics.body.setLinearVelocity(0, sodierPhysics.body.getLinearVelocity().y);

                float dx = playerPhysics.body.getPosition().x - sodierPhysics.body.getPosition().x;
                float dy = playerPhysics.body.getPosition().y - sodierPhysics.body.getPosition().y;

                // A dead soldier stays in DIE on every later frame because hp is checked first;
                // its body is deactivated and its TimeFrozenComponent is switched off.
                if (enemy.hp <= 0) {
                    sodierAnimationState.state = Constants.ANIMATION_STATES.DIE;
                    e.getComponent(TimeFrozenComponent.class).enable = false;
                    sodierPhysics.body.setActive(false);
                } else if (Constants.ANIMATION_STATES.ATTACK == sodierAnimationState.state && soldier.attackTime > 0.0f) {
                    soldier.attackTime -= world.delta;
                    // attackCount is set to 1 when an attack starts, so one hit check runs, on the
                    // first frame after attackTime drops below 0.2 s.
                    if (soldier.attackTime < 0.2f && soldier.attackCount > 0) {
                        soldier.attackCount--;
                        // The hit box reaches 2 units ahead of the soldier and less than 1 unit
                        // vertically; facing right with dx = 1.5 and dy = 0.3 hits, while dx =
                        // -0.5 misses.
                        if (Math.abs(dy) < 1) {
                            if (sodierAnimationState.right) {
                                if (dx < 2 && dx > 0) {
                                    playerComponent.beingAttacked = true;
                                }
                            } else {
                                if (dx > -2 && dx < 0) {
                                    playerComponent.beingAttacked = true;
                                }
                            }
                        }
                    }
                } else if (Math.abs(dy) < 3 && Math.abs(dx) < 6) {
                    if (dx < 0) {
                        // A soldier facing the wrong way only turns on this frame and acts on the
                        // next one.
                        if (sodierAnimationState.right) {
                            sodierAnimationState.right = false;
                        } else {
                            // Beyond 1.8 units it walks toward the player at 2 units/s; at 1.8 or
                            // closer it starts an attack with a fresh timer and one hit.
                            if (dx < -1.8f) {
                                sodierPhysics.body.setLinearVelocity(-2, 0);
                                sodierAnimationState.state = Constants.ANIMATION_STATES.WALK;
                            } else {
                                sodierAnimationState.state = Constants.ANIMATION_STATES.ATTACK;
                                soldier.attackTime = Soldier.ATTACK_TIME;
                                soldier.attackCount = 1;

                            }
                        }
                    } else {
                        if (sodierAnimationState.right) {
                            if (dx > 1.8f) {
                                sodierPhysics.body.setLinearVelocity(2, 0);
                                sodierAnimationState.state = Constants.ANIMATION_STATES.WALK;
                            } else {
                                sodierAnimationState.state = Constants.ANIMATION_STATES.ATTACK;
                                soldier.attackTime = Soldier.ATTACK_TIME;
                                soldier.attackCount = 1;
                            }
                        } else {
                            sodierAnimationState.right = true;
                        }
                    }
                } else {
                    sodierAnimationState.state = Constants.ANIMATION_STATES.IDLE;
                }
            }


            // A state change restarts the sequence at frame 0 with a zero timer.
            if (sodierAnimationState.state != sodierAnimationState.prevState) {
                sodierAnimationState.spriteNumber = 0;
                sodierAnimationState.time = 0.0f;
            }

            sodierAnimationState.time += world.delta;
            // Each time the timer passes TIME_PER_SPRITE, spriteNumber goes up by one and the
            // timer resets to 0.
            if (sodierAnimationState.time > Soldier.TIME_PER_SPRITE) {
                sodierAnimationState.time = 0.0f;
                sodierAnimationState.spriteNumber++;
            }
            if (sodierAnimationState.right) {
                switch (sodierAnimationState.state) {
                    case WALK:
                        updateSprite(sprite, sodierAnimationState, SoldierSprite.walk_right);
                        break;
                    case ATTACK:
                        updateSprite(sprite, sodierAnimationState, SoldierSprite.attack_right);
                        break;
                    // DIE uses one sequence for both facings.
                    case DIE:
                        updateSprite(sprite, sodierAnimationState, SoldierSprite.die);
                        break;
                    default:
                        updateSprite(sprite, sodierAnimationState, SoldierSprite.idle_right);
                }
            } else {
                switch (sodierAnimationState.state) {
                    case WALK:
                        updateSprite(sprite, sodierAnimationState, SoldierSprite.walk_left);
                        break;
                    case ATTACK:
                        updateSprite(sprite, sodierAnimationState, SoldierSprite.attack_left);
                        break;
                    case DIE:
                        updateSprite(sprite, sodierAnimationState, SoldierSprite.die);
                        break;
                    default:
                        updateSprite(sprite, sodierAnimationState, SoldierSprite.idle_left);
                }
            }
        }
    }

    @Override
    protected boolean checkProcessing() {
        return !Global.stop;
    }
}
