/*
 * Stops horizontal motion, keeps vertical velocity and shows IDLE; CanAttack, CloseToPlayer and
 * the end of Attack fall back to it.
 */
package com.bratazo.timeFrozen.systems.characters.kat2;

import com.bratazo.timeFrozen.systems.characters.Task;
import com.bratazo.timeFrozen.utils.Constants;

class Idle extends Task<Kat2BehaviorSystem> {
    public Idle(Kat2BehaviorSystem source) {
        super(source);
    }

    @Override
    public void execute() {
        source.katPhysics.body.setLinearVelocity(0, source.katPhysics.body.getLinearVelocity().y);
        source.katAnimation.state = Constants.ANIMATION_STATES.IDLE;
    }
}
