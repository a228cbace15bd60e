/*
 * Chooses what the holix does while it is near the player. While an action is in progress, it
 * resumes the one that matches the animation state; otherwise it picks idle or fly with equal
 * odds.
 */
package com.bratazo.timeFrozen.systems.characters.holix;

import com.bratazo.timeFrozen.systems.characters.Task;
import com.bratazo.timeFrozen.utils.Constants;

import java.util.Random;

class InRandomAction extends Task<HolixBehaviorSystem> {
    int randomNumber;
    Random rand = new Random();

    public InRandomAction(HolixBehaviorSystem source) {
        super(source);
    }

    @Override
    public void execute() {
        // IDLE marks an idle action in progress; any other state, FLY included, resumes the
        // flight.
        if (source.holixComponent.inRandomAction) {
            if (source.holixAnimation.state == Constants.ANIMATION_STATES.IDLE) {
                source.idleForAWhile.execute();
            } else source.flyForAWhile.execute();
        } else {
            randomNumber = rand.nextInt(2);
            if (randomNumber == 0) source.idleForAWhile.execute();
            else {
                source.flyForAWhile.execute();
            }
        }
    }
}
