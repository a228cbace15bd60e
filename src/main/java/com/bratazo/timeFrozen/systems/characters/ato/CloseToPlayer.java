/*
 * Engages only when the player is within 20 units horizontally and under 2 units vertically,
 * passing on to canAttack; otherwise idle runs. A player 10 units away on the same level leads to
 * canAttack.
 */
package com.bratazo.timeFrozen.systems.characters.ato;

import com.bratazo.timeFrozen.systems.characters.Task;

class CloseToPlayer extends Task<AtoBehaviorSystem> {

	float distanceX;
	float distanceY;

	public CloseToPlayer(AtoBehaviorSystem source) {
		super(source);
	}

	@Override
	public void execute() {
		distanceX = Math.abs(source.atoPhysics.body.getPosition().x
				- source.playerPhysics.body.getPosition().x);
		distanceY = Math.abs(source.atoPhysics.body.getPosition().y
				- source.playerPhysics.body.getPosition().y);
		if (distanceX < 20 && distanceY < 2)
			source.canAttack.execute();
		else
			source.idle.execute();
	}
}
