/*
 * Turns the player's hit flag, vertical speed and fall height into jump status and death, then
 * picks the sprite frame for the current state and facing. Death counts down dieTime before the
 * entity is disabled. CarrierBehaviorSystem fills canJump and groundVelocity while the player
 * rides a carrier, and this system clears them when airborne.
 */
package com.bratazo.timeFrozen.systems.behaviors;

import com.artemis.Aspect;
import com.artemis.ComponentMapper;
import com.artemis.Entity;
import com.artemis.annotations.Mapper;
import com.bratazo.timeFrozen.components.AnimationState;
import com.bratazo.timeFrozen.components.PhysicsComponent;
import com.bratazo.timeFrozen.components.Player;
import com.bratazo.timeFrozen.components.Sprite;
import com.bratazo.timeFrozen.utils.Constants;
import com.bratazo.timeFrozen.utils.spriteNames.LrM;

public class PlayerBehaviorSystem extends BaseBehaviorSystem {
    @Mapper
    ComponentMapper<Player> playerMapper;

    @Mapper
    ComponentMapper<AnimationState> animationStateMapper;

    @Mapper
    ComponentMapper<PhysicsComponent> physicsMapper;

    @Mapper
    ComponentMapper<Sprite> spriteMapper;
    PhysicsComponent physics;
    Sprite sprite;
    Player player;
    AnimationState animationState;
    /**
     * Held by the system rather than by an entity, so all matching entities share one countdown.
     * It starts at 1, and only a hit sets it to 2.
     */
    float dieTime = 1;

    public PlayerBehaviorSystem() {
        super(Aspect.getAspectForAll(Player.class, AnimationState.class, Sprite.class, PhysicsComponent.class));
    }

    @Override
    protected void process(Entity e) {
        animationState = animationStateMapper.get(e);
        sprite = spriteMapper.get(e);
        physics = physicsMapper.get(e);
        player = playerMapper.get(e);

        // Checking for DIE first means repeated hits while dying restart neither the 2 countdown
        // nor the 2 blink.
        if (animationState.state != Constants.ANIMATION_STATES.DIE && player.beingAttacked) {
            player.beingAttacked = false;
            animationState.state = Constants.ANIMATION_STATES.DIE;
            dieTime = 2;
            sprite.blinkTime = 2;
            sprite.g = 0.5f;
            sprite.b = 0.5f;
        }

        // A vertical speed over 1 counts as airborne, so jumping is blocked and the carrier speed
        // is dropped.
        if (Math.abs(physics.body.getLinearVelocity().y) > 1) {
            player.canJump = false;
            player.groundVelocity = 0;
        }
        if (animationState.state != animationState.prevState) {
            animationState.spriteNumber = 0;
            animationState.time = 0;
        }

        animationState.time += world.getDelta();
        if (animationState.time > Constants.PLAYER_TIME_PER_SPRITE) {
            animationState.time = 0;
            animationState.spriteNumber++;
        }

        // While dying, horizontal motion is stopped each frame. With dieTime 2 and a delta of 0.5,
        // dieTime drops below zero on the fifth frame and the entity is disabled.
        if (animationState.state == Constants.ANIMATION_STATES.DIE) {
            physics.body.setLinearVelocity(0, physics.body.getLinearVelocity().y);
            dieTime -= world.getDelta();
            if (dieTime < 0) {
                e.disable();
            }
        }

        // Offsets are cleared every frame, so only JUMP and DIE shift the sprite. DIE shows its
        // first frame only instead of cycling.
        sprite.tranX = 0;
        sprite.tranY = 0;
        if (animationState.right) {
            switch (animationState.state) {
                case RUN:
                    updateSprite(sprite, animationState, LrM.run_right);
                    break;
                case JUMP:
                    sprite.tranX = 0.125f;
                    updateSprite(sprite, animationState, LrM.jump_right);
                    break;
                case ATTACK:
                    updateSprite(sprite, animationState, LrM.attack_right);
                    break;
                case DIE:
                    sprite.name = LrM.die_right[0];
                    sprite.tranY = -0.25f;
                    break;

                default:
                    updateSprite(sprite, animationState, LrM.idle_right);
                    break;
            }
        } else {
            switch (animationState.state) {
                case RUN:
                    updateSprite(sprite, animationState, LrM.run_left);
                    break;
                case JUMP:
                    sprite.tranX = -0.125f;
                    updateSprite(sprite, animationState, LrM.jump_left);
                    break;
                case ATTACK:
                    updateSprite(sprite, animationState, LrM.attack_left);
                    break;
                case DIE:
                    sprite.name = LrM.die_left[0];
                    sprite.tranY = -0.25f;
                    break;

                default:
                    updateSprite(sprite, animationState, LrM.idle_left);
                    break;
            }
        }
        // Falling below y -2 sets DIE after the sprite is chosen, so the death frame shows from
        // the next frame. It uses whatever dieTime is left, which is 1 if no hit has set it.
        if (physics.body.getPosition().y < -2) {
            animationState.state = Constants.ANIMATION_STATES.DIE;
        }
        // Box2D lets resting bodies sleep, so waking the body every frame keeps it simulated while
        // the player stands still.
        physics.body.setAwake(true);

    }
}
