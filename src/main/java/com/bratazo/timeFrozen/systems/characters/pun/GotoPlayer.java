/*
 * Moves the pun toward the player along x with the WALK animation, or stops it with IDLE once it
 * is within 0.5 units.
 */
package com.bratazo.timeFrozen.systems.characters.pun;

import com.bratazo.timeFrozen.systems.characters.Task;
import com.bratazo.timeFrozen.utils.Constants;

class GotoPlayer extends Task<PunBehaviorSystem>{
    float distance;
    public GotoPlayer(PunBehaviorSystem source) {
        super(source);
    }

    @Override
    public void execute() {
        distance = Math.abs(source.punPhysics.body.getPosition().x - source.playerPhysics.body.getPosition().x);

        // The 0.5 dead zone stops the pun from jittering back and forth across the player's x
        // position.
        if(distance > 0.5f)
        {
            source.punAnimationState.state = Constants.ANIMATION_STATES.WALK;
            // Direction comes from the facing flag that process sets before the tree runs. The
            // vertical velocity is passed back unchanged, so only horizontal motion is replaced.
            source.punPhysics.body.setLinearVelocity(source.punAnimationState.right ? 5f : -5f, source.punPhysics.body.getLinearVelocity().y);
        }
        else {
            source.punAnimationState.state = Constants.ANIMATION_STATES.IDLE;
            source.punPhysics.body.setLinearVelocity(0f, source.punPhysics.body.getLinearVelocity().y);
        }
    }
}
