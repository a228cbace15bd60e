/*
 * Moves the Nya entity sideways toward the player, or halts it once within half a unit on the x
 * axis.
 */
package com.bratazo.timeFrozen.systems.characters.nya;

import com.bratazo.timeFrozen.systems.characters.Task;
import com.bratazo.timeFrozen.utils.Constants;

class GotoPlayer extends Task<NyaBehaviorSystem>{


	public GotoPlayer(NyaBehaviorSystem source) {
		super(source);
	}

	float distance;
	
	@Override
	public void execute(){
		//check for distance between target and this
		distance = Math.abs(source.nyaPhysics.body.getPosition().x-source.playerPhysics.body.getPosition().x);
		if(distance > 0.5f){
			//go to target
			source.nyaAnimation.state = Constants.ANIMATION_STATES.RUN;
			// Direction comes from nyaAnimation.right, which NyaBehaviorSystem sets from both
			// positions before the tree runs; vertical velocity is kept so falling continues.
			source.nyaPhysics.body.setLinearVelocity(source.nyaAnimation.right ? 4f : -4f, source.nyaPhysics.body.getLinearVelocity().y);
		}else{
			//stop moving
			source.nyaAnimation.state = Constants.ANIMATION_STATES.IDLE;
			source.nyaPhysics.body.setLinearVelocity(0, source.nyaPhysics.body.getLinearVelocity().y);
		}
	}
}
