/*
 * Stops horizontal movement, keeps vertical velocity and shows the idle pose; reached when the
 * player is out of range and when an attack fires.
 */
package com.bratazo.timeFrozen.systems.characters.thunderwitch;

import com.bratazo.timeFrozen.systems.characters.Task;
import com.bratazo.timeFrozen.utils.Constants;

class Idle extends Task<ThunderWitchBehaviorSystem> {

	public Idle (ThunderWitchBehaviorSystem source) {
		super(source);
	}

	@Override
	public void execute () {
		source.thunderwitchPhysics.body.setLinearVelocity(0, source.thunderwitchPhysics.body.getLinearVelocity().y);
		source.thunderwitchAnimation.state = Constants.ANIMATION_STATES.IDLE;
	}
}
