/*
 * Runs the enemy in its facing direction at 3.5 units per second while it is more than 0.5 units
 * from the player horizontally, keeping its vertical speed. Within that range it stops and goes
 * idle.
 */
package com.bratazo.timeFrozen.systems.characters.ato;

import com.bratazo.timeFrozen.systems.characters.Task;
import com.bratazo.timeFrozen.utils.Constants;

class GotoPlayer extends Task<AtoBehaviorSystem> {

	float distance;

	public GotoPlayer(AtoBehaviorSystem source) {
		super(source);
	}

	@Override
	public void execute() {
		distance = Math.abs(source.atoPhysics.body.getPosition().x
				- source.playerPhysics.body.getPosition().x);
		if (distance > 0.5f) {
			source.atoAnimation.state = Constants.ANIMATION_STATES.RUN;
			// The direction comes from the current facing flag, which this task does not change.
			source.atoPhysics.body.setLinearVelocity(source.atoAnimation.right?
							3.5f: -3.5f,
					source.atoPhysics.body.getLinearVelocity().y);
		} else {
			source.atoAnimation.state = Constants.ANIMATION_STATES.IDLE;
			source.atoPhysics.body.setLinearVelocity(0,
					source.atoPhysics.body.getLinearVelocity().y);
		}
	}

}
