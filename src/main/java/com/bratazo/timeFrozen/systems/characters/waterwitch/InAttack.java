/*
 * Root of the witch's task tree. An attack already in progress always continues. Otherwise she
 * first turns to face the player, and then the range check decides what happens.
 */
package com.bratazo.timeFrozen.systems.characters.waterwitch;

import com.bratazo.timeFrozen.systems.characters.Task;

class InAttack extends Task<WaterWitchBehaviorSystem> {
	public InAttack(WaterWitchBehaviorSystem source) {
		super(source);
	}

	@Override
	public void execute() {
		if(source.waterwitchComponent.inAttack) {
			source.attack.execute();
		} else {			
    		source.waterwitchAnimation.right = source.playerPhysics.body.getPosition().x > source.waterwitchPhysics.body.getPosition().x;
			source.closeToPlayer.execute();
		} 
	}
}
