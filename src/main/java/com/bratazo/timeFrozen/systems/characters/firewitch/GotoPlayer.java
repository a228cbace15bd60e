/*
 * Moves the witch horizontally toward the player at speed 2 until the horizontal gap is 0.5 or
 * less, then stops it and sets IDLE. Vertical velocity is kept in both cases.
 */
package com.bratazo.timeFrozen.systems.characters.firewitch;

import com.bratazo.timeFrozen.systems.characters.Task;
import com.bratazo.timeFrozen.utils.Constants;

class GotoPlayer extends Task<FireWitchBehaviorSystem> {

    float distance;

    public GotoPlayer(FireWitchBehaviorSystem source) {
        super(source);
    }

    @Override
    public void execute() {

        distance = Math.abs(source.firewitchPhysics.body.getPosition().x - source.playerPhysics.body.getPosition().x);

        if (distance > 0.5f) {
            source.firewitchAnimation.state = Constants.ANIMATION_STATES.RUN;

            // Direction comes from animation.right, which process sets from the two positions
            // before the tree runs; keeping the y velocity leaves falling or jumping undisturbed.
            source.firewitchPhysics.body
                    .setLinearVelocity(
                            source.firewitchAnimation.right ? 2 : -2,
                            source.firewitchPhysics.body.getLinearVelocity().y);
        } else {

            source.firewitchAnimation.state = Constants.ANIMATION_STATES.IDLE;
            source.firewitchPhysics.body
                    .setLinearVelocity(
                            0,
                            source.firewitchPhysics.body.getLinearVelocity().y);
        }
    }


}
