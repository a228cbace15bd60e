/*
 * Chase task: it sets the FLY animation and drives the body at speed 4 toward the side it faces,
 * keeping the current vertical velocity.
 */
package com.bratazo.timeFrozen.systems.characters.easyklink;

import com.bratazo.timeFrozen.systems.characters.Task;
import com.bratazo.timeFrozen.utils.Constants;

class GotoPlayer extends Task<EasyKlinkBehaviorSystem> {

	public GotoPlayer(EasyKlinkBehaviorSystem source) {
		super(source);
	}

	@Override
	public void execute() {
		source.klinkAnimation.state = Constants.ANIMATION_STATES.FLY;
		source.klinkPhysics.body.setLinearVelocity((source.klinkAnimation.right) ? 4f : -4f,
				source.klinkPhysics.body.getLinearVelocity().y);
	}

}
