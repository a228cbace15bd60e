/*
 * Chooses and continues the wandering behavior that is used while the player is out of range.
 */
package com.bratazo.timeFrozen.systems.characters.klink;

import com.bratazo.timeFrozen.systems.characters.Task;
import com.bratazo.timeFrozen.utils.Constants;

import java.util.Random;

class InRandomAction extends Task<KlinkBehaviorSystem>
{
	Random rand  = new Random();
	 int chosen;
    public InRandomAction(KlinkBehaviorSystem source)
    {
        super(source);
    }

	@Override
	public void execute()
	{
		if(source.klinkComponent.inRandomAction)
        {
            // An ongoing action is identified by the animation state it set: FLY means flying, and
            // anything else means idling.
            if(source.klinkAnimation.state == Constants.ANIMATION_STATES.FLY)
                source.flyForAWhile.execute();
            else
                source.idleForAWhile.execute();
        }
        else
        {
            // nextInt(2) returns 0 or 1, so idling and flying are each picked with equal chance.
            chosen = rand.nextInt(2);
            if(chosen == 0)
                source.idleForAWhile.execute();
            else
                source.flyForAWhile.execute();
        }
	}
}
