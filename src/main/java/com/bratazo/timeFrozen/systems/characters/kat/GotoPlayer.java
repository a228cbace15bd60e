/*
 * Runs the kat toward the player at 3.5 units per second while keeping its vertical velocity. Once
 * within 0.5 units horizontally, it switches to IDLE with no sideways motion.
 */
package com.bratazo.timeFrozen.systems.characters.kat;

import com.bratazo.timeFrozen.systems.characters.Task;
import com.bratazo.timeFrozen.utils.Constants;

class GotoPlayer extends Task<KatBehaviorSystem> {
    float distance;

    public GotoPlayer(KatBehaviorSystem source) {
        super(source);
    }

    @Override
    public void execute() {
        distance = Math.abs(source.katPhysics.body.getPosition().x - source.playerPhysics.body.getPosition().x);
        if (distance > 0.5F) {
            source.katAnimation.state = Constants.ANIMATION_STATES.RUN;
            // Direction comes from katAnimation.right, which InAttack sets from the player's
            // position before this task runs, not from the sign of the distance.
            source.katPhysics.body.setLinearVelocity(source.katAnimation.right ? 3.5F : -3.5F,
                source.katPhysics.body.getLinearVelocity().y);
        } else {
            source.katAnimation.state = Constants.ANIMATION_STATES.IDLE;
            source.katPhysics.body.setLinearVelocity(0, source.katPhysics.body.getLinearVelocity().y);
        }
    }
}
