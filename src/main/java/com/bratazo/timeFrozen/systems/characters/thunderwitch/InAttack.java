/*
 * Root of the witch's decision tree. An attack in progress continues without turning; otherwise
 * the witch first turns to face the player, then the range check runs.
 */
package com.bratazo.timeFrozen.systems.characters.thunderwitch;

import com.bratazo.timeFrozen.systems.characters.Task;

class InAttack extends Task<ThunderWitchBehaviorSystem> {

	public InAttack(ThunderWitchBehaviorSystem source) {
		super(source);
	}

	@Override
	public void execute() {
		if (source.thunderwitchComponent.inAttack) {
			source.attack.execute();
		} else {
			source.thunderwitchAnimation.right = source.playerPhysics.body.getPosition().x > source.thunderwitchPhysics.body.getPosition().x;
			source.closeToPlayer.execute();
		}
	}
}
