/*
 * Task that sets the IDLE animation and zeroes horizontal velocity, leaving vertical motion such
 * as falling unchanged.
 */
package com.bratazo.timeFrozen.systems.characters.easyklink;

import com.bratazo.timeFrozen.systems.characters.Task;
import com.bratazo.timeFrozen.utils.Constants;

class Idle extends Task<EasyKlinkBehaviorSystem> {

	public Idle(EasyKlinkBehaviorSystem source) {
		super(source);
	}

	@Override
	public void execute() {
		source.klinkAnimation.state = Constants.ANIMATION_STATES.IDLE;
		source.klinkPhysics.body.setLinearVelocity(0, source.klinkPhysics.body.getLinearVelocity().y);

	}
}
