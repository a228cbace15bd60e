/*
 * Attacks only when the cooldown has gone negative and the player is within 3.5 units
 * horizontally; otherwise gotoPlayer runs.
 */
package com.bratazo.timeFrozen.systems.characters.ato;

import com.bratazo.timeFrozen.systems.characters.Task;

class CanAttack extends Task<AtoBehaviorSystem> {

	public CanAttack(AtoBehaviorSystem source) {
		super(source);
	}

	@Override
	public void execute() {
		if (source.atoComponent.attackCoolDown < 0
				&& Math.abs(source.playerPhysics.body.getPosition().x - source.atoPhysics.body.getPosition().x) < 3.5f)
			source.attack.execute();
		else
			source.gotoPlayer.execute();
	}

}
