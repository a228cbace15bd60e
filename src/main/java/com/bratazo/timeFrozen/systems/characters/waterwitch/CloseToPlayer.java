/*
 * Gates the attack branch on range: the witch engages only when the player is under 13 units away
 * horizontally and under 6 vertically, otherwise she idles.
 */
package com.bratazo.timeFrozen.systems.characters.waterwitch;

import com.bratazo.timeFrozen.systems.characters.Task;

class CloseToPlayer extends Task<WaterWitchBehaviorSystem> {
	/**
	 * Overwritten on each call before use.
	 */
	float distanceX;
	float distanceY;
	
	public CloseToPlayer(WaterWitchBehaviorSystem source) {
		super(source);
	}

	@Override
	public void execute() {
		distanceX = Math.abs(source.waterwitchPhysics.body.getPosition().x - source.playerPhysics.body.getPosition().x);
		distanceY = Math.abs(source.waterwitchPhysics.body.getPosition().y - source.playerPhysics.body.getPosition().y);
		if(distanceX < 13 && distanceY < 6) source.canAttack.execute();
		else source.idle.execute();
	}

	
}
