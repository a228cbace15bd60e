/*
 * Chooses between attacking and standing idle; the attack goes ahead only once attackCooldown,
 * which process counts down each frame, is zero or below.
 */
package com.bratazo.timeFrozen.systems.characters.klink;

import com.bratazo.timeFrozen.systems.characters.Task;

public class CanAttack extends Task<KlinkBehaviorSystem>
{

	public CanAttack(KlinkBehaviorSystem source)
	{
		super(source);
	}

	@Override
	public void execute()
	{
		if(source.klinkComponent.attackCooldown <= 0)
            source.attack.execute();
        else
            source.idle.execute();
	}

}
