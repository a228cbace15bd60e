/*
 * Holds the holix still in the IDLE state for about one second. The first call sets
 * inRandomAction, zeroes the velocity and starts randomActiontime at 1. Each later call subtracts
 * the frame delta until the timer drops below zero and clears the flag, which lets a new action be
 * chosen.
 */
package com.bratazo.timeFrozen.systems.characters.holix;

import com.bratazo.timeFrozen.systems.characters.Task;
import com.bratazo.timeFrozen.utils.Constants;

class IdleForAWhile extends Task<HolixBehaviorSystem> {
    public IdleForAWhile(HolixBehaviorSystem source) {
        super(source);
    }

    @Override
    public void execute() {
        if (!source.holixComponent.inRandomAction) {
            source.holixComponent.inRandomAction = true;
            source.holixAnimation.state = Constants.ANIMATION_STATES.IDLE;
            source.holixPhysics.body.setLinearVelocity(0, 0);
            source.holixComponent.randomActiontime = 1;
        } else {
            if (source.holixComponent.randomActiontime >= 0) {
                source.holixComponent.randomActiontime -= source.getDelta();

                if (source.holixComponent.randomActiontime < 0) source.holixComponent.inRandomAction = false;
            }
        }
    }
}
