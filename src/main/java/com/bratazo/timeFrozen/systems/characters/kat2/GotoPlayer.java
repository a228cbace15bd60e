/*
 * Moves the cat horizontally at 3.5 units per second with the RUN animation, or stops it with IDLE
 * once it is within half a unit of the player.
 */
package com.bratazo.timeFrozen.systems.characters.kat2;

import com.bratazo.timeFrozen.systems.characters.Task;
import com.bratazo.timeFrozen.utils.Constants;

class GotoPlayer extends Task<Kat2BehaviorSystem> {
    float distance;
    public GotoPlayer(Kat2BehaviorSystem source) {
        super(source);
    }

    @Override
    public void execute() {
        distance = Math.abs(source.katPhysics.body.getPosition().x - source.playerPhysics.body.getPosition().x);
        if (distance > 0.5f) {
            source.katAnimation.state = Constants.ANIMATION_STATES.RUN;
            // Direction comes from katAnimation.right, which InAttack sets toward the player
            // before this runs; vertical velocity is kept so gravity still acts.
            source.katPhysics.body.setLinearVelocity(source.katAnimation.right ? 3.5f : -3.5f, source.katPhysics.body.getLinearVelocity().y);
        } else {
            source.katAnimation.state = Constants.ANIMATION_STATES.IDLE;
            source.katPhysics.body.setLinearVelocity(0, source.katPhysics.body.getLinearVelocity().y);
        }
    }
}
