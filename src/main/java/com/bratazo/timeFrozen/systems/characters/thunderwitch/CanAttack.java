/*
 * Starts an attack once the cooldown, which the system counts down each frame, is below zero;
 * otherwise chases the player.
 */
package com.bratazo.timeFrozen.systems.characters.thunderwitch;

import com.bratazo.timeFrozen.systems.characters.Task;

class CanAttack extends Task<ThunderWitchBehaviorSystem> {
	
	public CanAttack(ThunderWitchBehaviorSystem source) {
		super(source);
	}

	@Override
	public void execute() {
		if (source.thunderwitchComponent.attackCoolDown < 0) {
			source.attack.execute();
		} else {
			source.gotoPlayer.execute();
		}
	}
}
