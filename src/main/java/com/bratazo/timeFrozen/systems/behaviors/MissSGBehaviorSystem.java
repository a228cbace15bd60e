/*
 * Runs the MissSG enemy each frame: it reacts to hits, walks toward the player until within 10
 * units on x, then winds up and throws its hat entity, which a tween sends out and back. Three
 * timers on the MissSG component gate this cycle: attacking for the wind-up, hasHat while the hat
 * is away, and prepareTime before the next throw. All MissSG entities share one tween manager,
 * advanced in end.
 */
package com.bratazo.timeFrozen.systems.behaviors;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenManager;

import com.artemis.Aspect;
import com.artemis.ComponentMapper;
import com.artemis.Entity;
import com.artemis.annotations.Mapper;
import com.artemis.managers.GroupManager;
import com.artemis.utils.ImmutableBag;
import com.bratazo.timeFrozen.components.AnimationState;
import com.bratazo.timeFrozen.components.Enemy;
import com.bratazo.timeFrozen.components.MissSG;
import com.bratazo.timeFrozen.components.PhysicsComponent;
import com.bratazo.timeFrozen.components.Sprite;
import com.bratazo.timeFrozen.components.TimeFrozenComponent;
import com.bratazo.timeFrozen.utils.Constants;
import com.bratazo.timeFrozen.utils.Global;
import com.bratazo.timeFrozen.utils.spriteNames.MSG;

public class MissSGBehaviorSystem extends BaseBehaviorSystem {

    @Mapper
    ComponentMapper<MissSG> missSGMapper;

    @Mapper
    ComponentMapper<Sprite> spriteMapper;

    @Mapper
    ComponentMapper<AnimationState> animationStateMapper;

    @Mapper
    ComponentMapper<Enemy> enemyMapper;

    @Mapper
    ComponentMapper<PhysicsComponent> physicsMapper;

    MissSG missSG;
    Sprite sprite;
    AnimationState animationState;
    Enemy enemy;
    PhysicsComponent physics, hatPhysics;

    ImmutableBag<Entity> players;
    Sprite hatSprite;
    Entity player;
    PhysicsComponent playerPhysics;
    float distanceX, distanceY, scale;
    float velocity;
    TweenManager manager = new TweenManager();

    public MissSGBehaviorSystem() {
        super(Aspect.getAspectForAll(MissSG.class, Sprite.class, AnimationState.class, PhysicsComponent.class));
    }

    @Override
    protected void process(Entity e) {
        missSG = missSGMapper.get(e);
        sprite = spriteMapper.get(e);
        animationState = animationStateMapper.get(e);
        physics = physicsMapper.get(e);
        enemy = enemyMapper.get(e);

        players = world.getManager(GroupManager.class).getEntities("Player");
        player = players.get(0);
        playerPhysics = player.getComponent(PhysicsComponent.class);

        // Recorded before any change this frame, so the later comparison sees a state switched
        // this frame and restarts its animation.
        animationState.prevState = animationState.state;
        // A hit consumes the flag and starts a 0.5 blink with green and blue halved. On that frame
        // the whole else branch, including animation and hat spin, is skipped. At zero hp she
        // switches to DIE, her TimeFrozenComponent is turned off and her body is deactivated.
        if (enemy.beingAttacked) {
            enemy.beingAttacked = false;
            sprite.blinkTime = 0.5f;
            sprite.g = 0.5f;
            sprite.b = 0.5f;
            if (enemy.hp <= 0) {
                animationState.state = Constants.ANIMATION_STATES.DIE;
                e.getComponent(TimeFrozenComponent.class).enable = false;
                physics.body.setActive(false);
            }
        } else {
            if (enemy.hp > 0) {
                distanceX = physics.body.getPosition().x - playerPhysics.body.getPosition().x;
                distanceY = physics.body.getPosition().y - playerPhysics.body.getPosition().y;
                // A negative distanceX means the player is further along x, so she faces right.
                animationState.right = distanceX < 0;
                // She walks only while no wind-up is running, so a player backing away cannot cut
                // an attack short. The first frame far away only switches to WALK, and speed ±2
                // toward the player is applied from the next frame on.
                if (Math.abs(distanceX) > 10 && missSG.attacking <= 0) {
                    if (animationState.state != Constants.ANIMATION_STATES.WALK) {
                        animationState.state = Constants.ANIMATION_STATES.WALK;
                    } else {
                        velocity = animationState.right ? 2.0f : -2.0f;
                        physics.body.setLinearVelocity(velocity, physics.body.getLinearVelocity().y);
                    }
                } else {
                    // In range she stops on x but keeps her y velocity, leaving vertical motion to
                    // the physics.
                    physics.body.setLinearVelocity(0, physics.body.getLinearVelocity().y);
                    if (animationState.state == Constants.ANIMATION_STATES.WALK) {
                        animationState.state = Constants.ANIMATION_STATES.IDLE;
                    }
                    // A throw starts only when the hat is home, no wind-up is running and
                    // prepareTime has run out. The 0.6 wind-up already loses this frame's delta
                    // below.
                    if (missSG.hasHat <= 0 && missSG.attacking <= 0 && missSG.prepareTime <= 0) {
                        missSG.attacking = 0.6f;
                        animationState.state = Constants.ANIMATION_STATES.ATTACK;
                    }
                    if (missSG.attacking > 0) {
                        missSG.attacking -= world.getDelta();
                        // When the wind-up ends, the hat is enabled at her position and hasHat is
                        // set to 1.8, matching the tween's 0.9 out plus 0.9 back.
                        if (missSG.attacking <= 0) {
                            missSG.hasHat = 1.8f;
                            animationState.state = Constants.ANIMATION_STATES.IDLE;

                            missSG.hat.enable();
                            hatPhysics = missSG.hat.getComponent(PhysicsComponent.class);
                            hatPhysics.body.setTransform(physics.body.getPosition(), 0);
                            // throw the hat 15 units along the line towards the player, then bring it back
                            scale = 15 / hatPhysics.body.getPosition().dst(playerPhysics.body.getPosition());
                            // The target equals hat + (player - hat) * scale: with the hat at
                            // (0,0) and the player at (5,0), scale is 3 and the target is (15,0).
                            // repeatYoyo(1) plays the tween back once, and HatReturn runs only on
                            // COMPLETE.
                            Tween.to(hatPhysics, 3, 0.9f)
                                    .target(playerPhysics.body.getPosition().x + (playerPhysics.body.getPosition().x - hatPhysics.body.getPosition().x) * (scale - 1), playerPhysics.body.getPosition().y + (playerPhysics.body.getPosition().y - hatPhysics.body.getPosition().y) * (scale - 1))
                                    .repeatYoyo(1, 0.0f).setCallbackTriggers(TweenCallback.COMPLETE).setCallback(new HatReturn(missSG))
                                    .start(manager);
                        }
                    }
                    // hasHat runs down alongside the tween. When it expires, prepareTime is
                    // cleared so a new throw may begin on the next frame in range.
                    if (missSG.hasHat > 0) {
                        missSG.hasHat -= world.getDelta();
                        if (missSG.hasHat <= 0) {
                            missSG.prepareTime = 0.0f;
                        }
                    }
                }
                // prepareTime counts down whether she is walking or standing, and this system only
                // ever clears it, never raises it.
                if (missSG.prepareTime > 0) {
                    missSG.prepareTime -= world.getDelta();
                }
            }

            if (animationState.state != animationState.prevState) {
                animationState.spriteNumber = 0;
                animationState.time = 0;
            }

            // Advances one frame each time more than MissSG.TIME_PER_SPRITE has passed, and drops
            // the leftover time instead of carrying it.
            animationState.time += world.getDelta();
            if (animationState.time > MissSG.TIME_PER_SPRITE) {
                animationState.time = 0;
                animationState.spriteNumber++;
            }

            if (animationState.state == Constants.ANIMATION_STATES.DIE) {
                sprite.tranY = -0.25f;
            }

            // Frame lists are picked by facing and state. While hasHat is positive the hat is
            // away, so walk and idle use the no-hat lists.
            if (animationState.right) {
                switch (animationState.state) {
                    case WALK:
                        if (missSG.hasHat <= 0) {
                            updateSprite(sprite, animationState, MSG.walk_right);
                        } else {
                            updateSprite(sprite, animationState, MSG.walk_right_no_hat);
                        }
                        break;
                    case ATTACK:
                        updateSprite(sprite, animationState, MSG.attack_right);
                        break;
                    case DIE:
                        updateSprite(sprite, animationState, MSG.die_right);
                        break;

                    default:
                        if (missSG.hasHat <= 0) {
                            updateSprite(sprite, animationState, MSG.idle_right);
                        } else {
                            updateSprite(sprite, animationState, MSG.idle_right_no_hat);
                        }
                        break;
                }
            } else {
                switch (animationState.state) {
                    case WALK:
                        if (missSG.hasHat <= 0) {
                            updateSprite(sprite, animationState, MSG.walk_left);
                        } else {
                            updateSprite(sprite, animationState, MSG.walk_left_no_hat);
                        }
                        break;
                    case ATTACK:
                        updateSprite(sprite, animationState, MSG.attack_left);
                        break;
                    case DIE:
                        updateSprite(sprite, animationState, MSG.die_left);
                        break;

                    default:
                        if (missSG.hasHat <= 0) {
                            updateSprite(sprite, animationState, MSG.idle_left);
                        } else {
                            updateSprite(sprite, animationState, MSG.idle_left_no_hat);
                        }
                        break;
                }
            }

            hatSprite = missSG.hat.getComponent(Sprite.class);
            // Spins the hat one full turn per unit of delta and keeps the angle within 0 to 360:
            // 350 plus 0.05 × 360 is 368, which wraps to 8.
            hatSprite.rotation += world.getDelta() * 360.0f;
            hatSprite.rotation %= 360.0f;
        }
    }

    @Override
    protected boolean checkProcessing() {
        return !Global.stop;
    }

    /**
     * Advances hat tweens once per frame after all entities. While Global.stop skips the whole
     * pass, thrown hats freeze too.
     */
    @Override
    protected void end() {
        manager.update(world.getDelta());
        super.end();
    }

    /**
     * Completion handler for one throw: it disables the hat, marks it home by zeroing hasHat and
     * parks its body at (-5, -5).
     */
    private class HatReturn implements TweenCallback {
        MissSG missSG;

        public HatReturn(MissSG missSG) {
            this.missSG = missSG;
        }

        @Override
        public void onEvent(int type, BaseTween<?> source) {
            missSG.hat.disable();
            missSG.hasHat = 0.0f;
            missSG.hat.getComponent(PhysicsComponent.class).body.setTransform(-5, -5, 0);
        }
    }
}
