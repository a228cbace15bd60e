/*
 * While Ato's inAttack flag is set, this task keeps running the attack task; otherwise it turns
 * Ato to face the player and hands control to the closeToPlayer task.
 */
package com.bratazo.timeFrozen.systems.characters.ato;

import com.bratazo.timeFrozen.systems.characters.Task;

class InAttack extends Task<AtoBehaviorSystem> {

	public InAttack(AtoBehaviorSystem source) {
		super(source);
	}

	@Override
	public void execute() {
		
		if(source.atoComponent.inAttack)
		{
			source.attack.execute();
		}
		else
		{
			source.atoAnimation.right = (source.playerPhysics.body.getPosition().x > source.atoPhysics.body.getPosition().x);
			source.closeToPlayer.execute();
		}
			
	}

}
