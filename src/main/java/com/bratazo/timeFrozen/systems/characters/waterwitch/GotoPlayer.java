/*
 * Walks the witch toward the player at 4 units per second in her facing direction. She idles
 * instead once within 0.5 units horizontally, or when she would walk further past a patrol limit.
 */
package com.bratazo.timeFrozen.systems.characters.waterwitch;

import com.bratazo.timeFrozen.systems.characters.Task;
import com.bratazo.timeFrozen.utils.Constants;

class GotoPlayer extends Task<WaterWitchBehaviorSystem> {
	float distance;
	boolean canMove;
	
	public GotoPlayer(WaterWitchBehaviorSystem source) {
		super(source);
	}

	@Override
	public void execute() {
		distance = Math.abs(source.waterwitchPhysics.body.getPosition().x - source.playerPhysics.body.getPosition().x);
		
		canMove = true;
		// A negative limit disables that side. A limit blocks movement only when she is already
		// beyond it and still facing outward, so she can still walk back inside once she turns.
		if (source.waterwitchComponent.limitLeft >= 0 && source.waterwitchPhysics.body.getPosition().x < source.waterwitchComponent.limitLeft && !source.waterwitchAnimation.right)
			canMove = false;
		if (source.waterwitchComponent.limitRight >= 0 && source.waterwitchPhysics.body.getPosition().x > source.waterwitchComponent.limitRight && source.waterwitchAnimation.right)
			canMove = false;
		
		if(distance > 0.5f && canMove) {
			source.waterwitchAnimation.state = Constants.ANIMATION_STATES.RUN;
			// Only the horizontal velocity is replaced; the body's current vertical velocity is
			// passed through unchanged.
			source.waterwitchPhysics.body.setLinearVelocity(source.waterwitchAnimation.right ? 4f : -4f, source.waterwitchPhysics.body.getLinearVelocity().y);
		} else source.idle.execute();
	}
}
