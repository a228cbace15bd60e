/*
 * Stops the witch's horizontal motion while keeping its vertical velocity, and puts the animation
 * into IDLE. Attack calls it to end an attack, and CloseToPlayer calls it when the player is out
 * of range.
 */
package com.bratazo.timeFrozen.systems.characters.firewitch;

import com.bratazo.timeFrozen.systems.characters.Task;
import com.bratazo.timeFrozen.utils.Constants;

class Idle extends Task<FireWitchBehaviorSystem> {

    public Idle(FireWitchBehaviorSystem source) {
        super(source);
    }

    @Override
    public void execute() {

        source.firewitchPhysics.body.setLinearVelocity(
                0,
                source.firewitchPhysics.body.getLinearVelocity().y
        );
        source.firewitchAnimation.state = Constants.ANIMATION_STATES.IDLE;

    }

}
