/*
 * Moves the Klink in a random horizontal direction for a fixed spell. The first call picks a side
 * at random, sets FLY and a horizontal speed of 2 that way, and starts a 2-second timer. Later
 * calls count the timer down until it goes negative, then clear inRandomAction so a new action can
 * be chosen.
 */
package com.bratazo.timeFrozen.systems.characters.klink;

import com.bratazo.timeFrozen.systems.characters.Task;
import com.bratazo.timeFrozen.utils.Constants;

import java.util.Random;

class FlyForAWhile extends Task<KlinkBehaviorSystem>
{
	Random rand  = new Random();
    public FlyForAWhile(KlinkBehaviorSystem source)
    {
        super(source);
    }

	@Override
	public void execute()
	{
        float speed = 2;
		if(!source.klinkComponent.inRandomAction)
        {
            source.klinkComponent.inRandomAction = true;
            source.klinkComponent.randomActionTime = 2;
            source.klinkAnimation.state = Constants.ANIMATION_STATES.FLY;
            source.klinkAnimation.right = rand.nextBoolean();
            // The x velocity is set only once, at the start; the body's current vertical velocity
            // is kept.
            source.klinkPhysics.body.setLinearVelocity
                    ((!source.klinkAnimation.right ? -2 : speed), (source.klinkPhysics.body.getLinearVelocity().y) );
        }
        else
        {
            if(source.klinkComponent.randomActionTime >= 0)
            {
                source.klinkComponent.randomActionTime -= source.getDelta();
                if(source.klinkComponent.randomActionTime < 0)
                    source.klinkComponent.inRandomAction = false;
            }
        }
	}
}
