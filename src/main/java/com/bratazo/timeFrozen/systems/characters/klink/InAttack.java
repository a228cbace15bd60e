/*
 * Root of the decision tree: an attack already under way is carried on to its end, and otherwise
 * the player-range check decides what happens.
 */
package com.bratazo.timeFrozen.systems.characters.klink;

import com.bratazo.timeFrozen.systems.characters.Task;

class InAttack extends Task<KlinkBehaviorSystem>
{

	public InAttack(KlinkBehaviorSystem source)
	{
		super(source);
	}

	@Override
	public void execute()
	{
		if(source.klinkComponent.inAttack)
            source.attack.execute();
        else
            source.playerInRange.execute();
	}

}
