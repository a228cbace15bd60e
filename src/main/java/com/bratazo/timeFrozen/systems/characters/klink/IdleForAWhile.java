/*
 * Keeps the Klink standing for a 2-second spell. The first call sets inRandomAction, IDLE, zero
 * horizontal velocity and a random facing, so the idle sprite points one way or the other. Later
 * calls count randomActionTime down by the frame delta and clear inRandomAction once it drops
 * below zero.
 */
package com.bratazo.timeFrozen.systems.characters.klink;

import com.bratazo.timeFrozen.systems.characters.Task;
import com.bratazo.timeFrozen.utils.Constants;

import java.util.Random;

class IdleForAWhile extends Task<KlinkBehaviorSystem>
{
    Random rand = new Random();
    public IdleForAWhile(KlinkBehaviorSystem source)
    {
        super(source);
    }

	@Override
	public void execute()
	{
		if(!source.klinkComponent.inRandomAction)
        {
            source.klinkComponent.inRandomAction = true;
            source.klinkComponent.randomActionTime = 2;
            source.klinkAnimation.state = Constants.ANIMATION_STATES.IDLE;
            source.klinkAnimation.right = rand.nextBoolean();
            source.klinkPhysics.body.setLinearVelocity
                    (0, (source.klinkPhysics.body.getLinearVelocity().y) );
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
