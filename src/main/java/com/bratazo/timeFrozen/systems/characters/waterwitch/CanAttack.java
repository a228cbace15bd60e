/*
 * Chooses between firing and closing in: an attack starts only once the cooldown has gone
 * negative, otherwise the witch walks toward the player.
 */
package com.bratazo.timeFrozen.systems.characters.waterwitch;

import com.bratazo.timeFrozen.systems.characters.Task;

class CanAttack extends Task<WaterWitchBehaviorSystem> {

	public CanAttack(WaterWitchBehaviorSystem source) {
		super(source);
	}

	@Override
	public void execute() {
		if (source.waterwitchComponent.attackCoolDown < 0) source.attack.execute();
		else source.gotoPlayer.execute();
	}
	
}
