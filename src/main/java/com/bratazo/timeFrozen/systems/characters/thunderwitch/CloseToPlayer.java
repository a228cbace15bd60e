/*
 * Allows the attack branch only when the player is less than 11 away horizontally and less than 2
 * vertically; otherwise the witch idles. Example: distances 7 and 1 lead to CanAttack, while 12
 * and 0 lead to Idle.
 */
package com.bratazo.timeFrozen.systems.characters.thunderwitch;

import com.bratazo.timeFrozen.systems.characters.Task;

class CloseToPlayer extends Task<ThunderWitchBehaviorSystem> {
	float distanceX, distanceY;
	
	public CloseToPlayer(ThunderWitchBehaviorSystem source) {
		super(source);
	}

	@Override
	public void execute() {
		distanceX = Math.abs(source.thunderwitchPhysics.body.getPosition().x - source.playerPhysics.body.getPosition().x);
		distanceY = Math.abs(source.thunderwitchPhysics.body.getPosition().y - source.playerPhysics.body.getPosition().y);
		if (distanceX < 11 && distanceY < 2) {
			source.canAttack.execute();
		} else {
			source.idle.execute();
		}
	}
}
