/*
 * Runs the witch's timed attack. The first call starts a 0.75 second attack and stops horizontal
 * motion. Later calls arrive through InAttack while inAttack is set; they count the timer down and
 * then hand control to Idle with a 2 second cooldown.
 */
package com.bratazo.timeFrozen.systems.characters.firewitch;

import com.badlogic.gdx.math.Vector2;
import com.bratazo.timeFrozen.systems.characters.Task;
import com.bratazo.timeFrozen.utils.Constants;

class Attack extends Task<FireWitchBehaviorSystem> {

    public Vector2 target = new Vector2();

    public Attack(FireWitchBehaviorSystem source) {
        super(source);
    }

    @Override
    public void execute() {
        if (!source.firewitchComponent.inAttack) {
            source.firewitchComponent.inAttack = true;
            source.firewitchComponent.attackTime = 0.75f;
            source.firewitchAnimation.state = Constants.ANIMATION_STATES.ATTACK;
            // The player's position is captured once, when the attack starts.
            target.set(source.playerPhysics.body.getPosition());

            source.firewitchPhysics.body
                    .setLinearVelocity(0, source.firewitchPhysics.body.getLinearVelocity().y);
        } else if (source.firewitchComponent.attackTime > 0) {
            source.firewitchComponent.attackTime -= source.getDelta();
            // With delta 0.25 the timer goes 0.75, 0.5, 0.25, 0, so the attack ends on the third
            // counting call.
            if (source.firewitchComponent.attackTime <= 0) {
                source.firewitchComponent.inAttack = false;
                source.firewitchComponent.attackCoolDown = 2f;
                source.idle.execute();
            }
        }
    }

}
