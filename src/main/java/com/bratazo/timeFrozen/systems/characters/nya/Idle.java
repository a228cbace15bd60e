/*
 * Stops sideways movement and shows the idle animation, keeping vertical velocity; runs when the
 * player is out of range and when an attack ends.
 */
package com.bratazo.timeFrozen.systems.characters.nya;

import com.bratazo.timeFrozen.systems.characters.Task;
import com.bratazo.timeFrozen.utils.Constants;

class Idle extends Task<NyaBehaviorSystem>{

	public Idle(NyaBehaviorSystem source) {
		super(source);
	}
	
	@Override
	public void execute(){
		//stand still
		source.nyaPhysics.body.setLinearVelocity(0, source.nyaPhysics.body.getLinearVelocity().y);
		source.nyaAnimation.state = Constants.ANIMATION_STATES.IDLE;
	}
}
