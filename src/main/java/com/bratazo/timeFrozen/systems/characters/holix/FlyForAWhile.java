/*
 * Flies the holix in a random direction for about one second, as one step of its behaviour tree.
 * The first call sets inRandomAction, switches to FLY, starts randomActiontime at 1 and sets the
 * velocity. Later calls only subtract the frame delta until the timer drops below zero and clears
 * the flag.
 */
package com.bratazo.timeFrozen.systems.characters.holix;

import com.bratazo.timeFrozen.systems.characters.Task;
import com.bratazo.timeFrozen.utils.Constants;

import java.util.Random;

class FlyForAWhile extends Task<HolixBehaviorSystem> {
    float vX;
    float vY;
    Random rand = new Random();

    public FlyForAWhile(HolixBehaviorSystem source) {
        super(source);
    }

    @Override
    public void execute() {
        if (!source.holixComponent.inRandomAction) {
            source.holixComponent.inRandomAction = true;
            source.holixAnimation.state = Constants.ANIMATION_STATES.FLY;
            source.holixComponent.randomActiontime = 1;

            // Horizontal speed falls in [1, 3) and vertical speed in [0.5, 1.5); for example,
            // nextFloat 0.5 gives vX 2 and vY 1 before each sign is flipped at random.
            vX = rand.nextFloat() * 2 + 1;
            vY = rand.nextFloat() + 0.5F;
            vX = rand.nextBoolean() ? vX : (-vX);
            vY = rand.nextBoolean() ? vY : (-vY);
            source.holixPhysics.body.setLinearVelocity(vX, vY);
        } else {
            if (source.holixComponent.randomActiontime >= 0) {
                source.holixComponent.randomActiontime -= source.getDelta();

                if (source.holixComponent.randomActiontime < 0) source.holixComponent.inRandomAction = false;
            }
        }
    }
}
