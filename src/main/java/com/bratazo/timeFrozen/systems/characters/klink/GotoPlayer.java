/*
 * Flies toward the player at horizontal speed 4, relying on PlayerInRange having already set the
 * facing flag right from the player's position; vertical velocity is left as it is.
 */
package com.bratazo.timeFrozen.systems.characters.klink;

import com.bratazo.timeFrozen.systems.characters.Task;
import com.bratazo.timeFrozen.utils.Constants;

class GotoPlayer extends Task<KlinkBehaviorSystem>
{

    public GotoPlayer(KlinkBehaviorSystem source)
    {
        super(source);
    }

	@Override
	public void execute()
	{
		source.klinkAnimation.state = Constants.ANIMATION_STATES.FLY;
        source.klinkPhysics.body.setLinearVelocity
                ((source.klinkAnimation.right ? 4 : -4), (source.klinkPhysics.body.getLinearVelocity().y) );
	}

}
