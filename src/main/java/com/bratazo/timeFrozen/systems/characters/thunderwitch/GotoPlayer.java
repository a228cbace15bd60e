/*
 * Chases the player at horizontal speed 4 in the facing direction that InAttack set this frame.
 * Once within 0.5 horizontally it stops in the idle pose. Vertical velocity is always kept, so
 * only horizontal motion changes.
 */
package com.bratazo.timeFrozen.systems.characters.thunderwitch;

import com.bratazo.timeFrozen.systems.characters.Task;
import com.bratazo.timeFrozen.utils.Constants;

class GotoPlayer extends Task<ThunderWitchBehaviorSystem> {
	float distance;
	
	public GotoPlayer(ThunderWitchBehaviorSystem source) {
		super(source);
	}

	@Override
	public void execute() {
		distance = Math.abs(source.thunderwitchPhysics.body.getPosition().x - source.playerPhysics.body.getPosition().x);
		// Example: with the witch at x 3 and the player at x 10 the distance is 7, so she runs
		// right at speed 4.
		if (distance > 0.5f) {
			source.thunderwitchAnimation.state = Constants.ANIMATION_STATES.RUN;
			source.thunderwitchPhysics.body.setLinearVelocity(source.thunderwitchAnimation.right ? 4 : -4,
				source.thunderwitchPhysics.body.getLinearVelocity().y);
		} else {
			source.thunderwitchAnimation.state = Constants.ANIMATION_STATES.IDLE;
			source.thunderwitchPhysics.body.setLinearVelocity(0,
				source.thunderwitchPhysics.body.getLinearVelocity().y);
		}
	}
}
