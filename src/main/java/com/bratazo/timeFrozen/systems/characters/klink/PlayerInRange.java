/*
 * Chooses what to do from the horizontal distance to the player. Beyond 8 units the Klink wanders.
 * Within 8 it faces the player and closes in. Within 1 it stops and may attack.
 */
package com.bratazo.timeFrozen.systems.characters.klink;

import com.bratazo.timeFrozen.systems.characters.Task;

class PlayerInRange extends Task<KlinkBehaviorSystem>
{
    float distanceX;
    public PlayerInRange(KlinkBehaviorSystem source)
    {
        super(source);
    }

	@Override
	public void execute()
	{
		distanceX = Math.abs
            (source.playerPhysics.body.getPosition().x - source.klinkPhysics.body.getPosition().x);
        if(distanceX < 8)
        {
        	// Clearing inRandomAction drops any wander spell in progress, so a fresh one starts
        	// when the player leaves range.
        	source.klinkComponent.inRandomAction = false;
        	source.klinkAnimation.right = source.playerPhysics.body.getPosition().x > source.klinkPhysics.body.getPosition().x;
            if(distanceX < 1)
            {
            	source.klinkPhysics.body.setLinearVelocity(0, source.klinkPhysics.body.getLinearVelocity().y);
                source.canAttack.execute();
            }
            else source.gotoPlayer.execute();
        }
        else
        	source.inRandomAction.execute();
	}
    }
