/*
 * Idle task for Ato: it stops horizontal motion but keeps the current vertical velocity, and sets
 * the animation state to IDLE.
 */
package com.bratazo.timeFrozen.systems.characters.ato;

import com.bratazo.timeFrozen.systems.characters.Task;
import com.bratazo.timeFrozen.utils.Constants;

class Idle extends Task<AtoBehaviorSystem> {

	public Idle(AtoBehaviorSystem source) {
		super(source);
	}
		
	@Override
	public void execute() {
		source.atoPhysics.body.setLinearVelocity(0, source.atoPhysics.body.getLinearVelocity().y);
		source.atoAnimation.state = Constants.ANIMATION_STATES.IDLE;
	}
}
