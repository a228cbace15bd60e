/*
 * Turns keyboard state into player movement, attacks, jumps and animation states, and runs the
 * shared time-stop meter in Global. Key handlers only set flags, and process reads them each frame
 * for entities that have Player, physics and animation components. The meter refills while time
 * runs and drains while time is stopped. A dead player ignores input until R is held, and an
 * attack in progress locks out other actions until its timer runs out.
 */
package com.bratazo.timeFrozen.systems;

import com.artemis.Aspect;
import com.artemis.ComponentMapper;
import com.artemis.Entity;
import com.artemis.annotations.Mapper;
import com.artemis.systems.EntityProcessingSystem;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.math.Vector2;
import com.bratazo.timeFrozen.components.AnimationState;
import com.bratazo.timeFrozen.components.Bound;
import com.bratazo.timeFrozen.components.PhysicsComponent;
import com.bratazo.timeFrozen.components.Player;
import com.bratazo.timeFrozen.utils.Constants;
import com.bratazo.timeFrozen.utils.Global;

public class PlayerInputSystem extends EntityProcessingSystem implements InputProcessor {
    /**
     * These flags are written by keyDown and keyUp and read in process. The stop flag is cleared
     * after it is handled, so each keyDown of space toggles only once.
     */
    private boolean up, left, right, attack, reset, stop;
    @Mapper ComponentMapper<Player> mPlayer;
    @Mapper ComponentMapper<AnimationState> ma;
    @Mapper ComponentMapper<Bound> mb;
    @Mapper ComponentMapper<PhysicsComponent> mp;
    /**
     * Sounds are fetched from Global.manager when the system is built, so they must be available
     * there before construction.
     */
    Sound sword = Global.manager.get("data/sounds/sword.mp3", Sound.class);
    Sound jumpUp = Global.manager.get("data/sounds/footstep02.mp3", Sound.class);
    float soundStep;

    public PlayerInputSystem() {
        super(Aspect.getAspectForAll(Player.class, PhysicsComponent.class, AnimationState.class));
    }

    @Override
    public boolean keyDown(int keycode) {
        switch (keycode) {
            case Input.Keys.UP:
                up = true;
                break;

            case Input.Keys.LEFT:
                left = true;
                break;

            case Input.Keys.RIGHT:
                right = true;
                break;
            case Input.Keys.X:
                attack = true;
                break;
            case Input.Keys.R:
                reset = true;
                break;
            case Input.Keys.SPACE:
                // A stop can only be requested while Global.stopDisable is false. Releasing space
                // clears the flag in any case.
                if(!Global.stopDisable)
                    stop = true;
                break;
            case Input.Keys.SHIFT_RIGHT:
                Global.teleport = true;
                break;
        }
        return true;
    }

    @Override
    public boolean keyUp(int keycode) {
        switch (keycode) {
            case Input.Keys.UP:
                up = false;
                break;
            case Input.Keys.LEFT:
                left = false;
                break;
            case Input.Keys.RIGHT:
                right = false;
                break;
            case Input.Keys.X:
                attack = false;
                break;
            case Input.Keys.R:
                reset = false;
                break;
            case Input.Keys.SPACE:
                stop = false;
                break;
            case Input.Keys.SHIFT_RIGHT:
                Global.teleport = false;
                break;
        }
        return true;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }

    @Override
    protected void process(Entity e) {
        PhysicsComponent p = mp.get(e);
        Player player = mPlayer.get(e);
        AnimationState a = ma.get(e);

        // While time runs, the meter refills by the frame time. Because the check comes before the
        // add, it can end up to one delta above STOP_TIME.
        if(!Global.stop){
            if(Global.stopTime < 0) {
                Global.stopTime = 0f;
            }
            if (Global.stopTime <= Global.STOP_TIME) {
                Global.stopTime += world.delta;
            }
        }
        else{
            // While time is stopped the meter drains. Once it falls below zero, time resumes and
            // the meter restarts at zero.
            Global.stopTime -= world.delta;
            if(Global.stopTime < 0){
                Global.stop = false;
                Global.stopTime = 0f;
            }
        }

        // Starting a stop needs a positive meter and charges one second up front, while pressing
        // again cancels the stop at once. For example, with stopTime at 2.5 a press sets stop and
        // leaves 1.5 to drain.
        if(stop){
            if(!Global.stop) {
                if(Global.stopTime > 0) {
                    Global.stop = true;
                    Global.stopTime -=1f;
                }
            }
            else {
                Global.stop = false;
            }
            stop = false;
        }

        // R revives a dead player to IDLE. Otherwise death skips all input handling below,
        // although the time-stop logic above has already run.
        if(reset && a.state == Constants.ANIMATION_STATES.DIE) {
            a.state = Constants.ANIMATION_STATES.IDLE;
        }
        if(a.state == Constants.ANIMATION_STATES.DIE) {
            return;
        }

        // Horizontal speed is reset to groundVelocity every frame while vertical speed is kept, so
        // walking adds on top of it.
        p.body.setLinearVelocity(player.groundVelocity, p.body.getLinearVelocity().y);

        if(player.attacked)
            player.attacked = false;
        // attacking counts down from ATTACK_TIME. Once it drops below 0.25, attackCount allows one
        // frame with attacked set, and once it goes negative the attack ends.
        if(a.state == Constants.ANIMATION_STATES.ATTACK && player.attacking < 0) {
            a.state = Constants.ANIMATION_STATES.IDLE;
        }
        if(a.state == Constants.ANIMATION_STATES.ATTACK && player.attacking < 0.25f && player.attackCount > 0) {
            player.attacked = true;
            player.attackCount--;
        }

        // While the attack timer is non-negative, all input below is ignored, which blocks
        // movement, jumping and new attacks.
        if(player.attacking >= 0) {
            player.attacking -= world.getDelta();
            return;
        }

        if(attack) {
            player.attacking = Player.ATTACK_TIME;
            player.attackCount = 1;
            a.state = Constants.ANIMATION_STATES.ATTACK;
            a.spriteNumber = 0;
            sword.play(Global.effectVol);
        }

        if(up && player.canJump && player.jumpCooldown <= 0) {
            // Velocity is zeroed before the upward impulse so each jump starts from rest. canJump
            // stays false until something sets it again.
            p.body.setLinearVelocity(0,0);
            p.body.applyLinearImpulse(new Vector2(0, 88), p.body.getWorldCenter(),true);
            player.canJump = false;
            player.groundVelocity = 0;
            jumpUp.play(Global.effectVol);
        }

        // On the first frame of pressing away from the facing direction, the player only turns
        // around; movement at groundVelocity ± 5 starts on the next frame.
        if(left) {
            if(a.right) {
                a.right = false;
            }
            else
            p.body.setLinearVelocity(player.groundVelocity - 5, p.body.getLinearVelocity().y);
        }

        if(right) {
            if(!a.right) {
                a.right = true;
            }
            else
            p.body.setLinearVelocity(player.groundVelocity + 5, p.body.getLinearVelocity().y);
        }

        a.prevState = a.state;

        // An ATTACK state returns here, so during an attack the jump cooldown does not tick.
        if(a.state == Constants.ANIMATION_STATES.ATTACK)
            return;

        if(player.canJump) {
            if(left || right) {
                a.state = Constants.ANIMATION_STATES.RUN;
            }
            else
                a.state = Constants.ANIMATION_STATES.IDLE;
        }
        else {
            // In the air, JUMP is shown only once the jump cooldown has run out; until then the
            // state is IDLE.
            if(player.jumpCooldown <= 0)
                a.state = Constants.ANIMATION_STATES.JUMP;
            else
                a.state = Constants.ANIMATION_STATES.IDLE;
        }



        if(player.jumpCooldown > 0)
            player.jumpCooldown -= world.delta;
    }

    // reset state of Player input
    public void reset() {
        up = false;
        right = false;
        left = false;
        attack = false;
        reset = false;
        stop = false;
    }
}
