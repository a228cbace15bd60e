/*
 * Stops horizontal movement, keeping the body's vertical velocity, and shows the idle animation;
 * several branches of the task tree end here as their fallback.
 */
package com.bratazo.timeFrozen.systems.characters.waterwitch;

import com.bratazo.timeFrozen.systems.characters.Task;
import com.bratazo.timeFrozen.utils.Constants;

class Idle extends Task<WaterWitchBehaviorSystem> {
	public Idle(WaterWitchBehaviorSystem source) {
		super(source);
	}

	@Override
	public void execute() {
		source.waterwitchPhysics.body.setLinearVelocity(0, source.waterwitchPhysics.body.getLinearVelocity().y);
		source.waterwitchAnimation.state = Constants.ANIMATION_STATES.IDLE;
	}

	
}
