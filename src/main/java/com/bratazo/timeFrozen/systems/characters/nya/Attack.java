/*
 * Runs a timed attack for the Nya entity being processed, spread over several frames.
 */
package com.bratazo.timeFrozen.systems.characters.nya;

import com.badlogic.gdx.math.Vector2;
import com.bratazo.timeFrozen.systems.characters.Task;
import com.bratazo.timeFrozen.utils.Constants;

class Attack extends Task<NyaBehaviorSystem>{
	

	public Attack(NyaBehaviorSystem source) {
		super(source);
	}
	public Vector2 target = new Vector2();
	
	@Override
	public void execute(){
		// The first call starts the attack: a 0.75 second timer, the player's position stored, and
		// horizontal speed zeroed while vertical speed is kept.
		if(!source.nyaComponent.inAttack){
			source.nyaComponent.inAttack = true;
			source.nyaComponent.attackTime = 0.75f;
			source.nyaAnimation.state = Constants.ANIMATION_STATES.ATTACK;
			target.set(source.playerPhysics.body.getPosition());
			//stand still while attack
			source.nyaPhysics.body.setLinearVelocity(0, source.nyaPhysics.body.getLinearVelocity().y);
		}else{
			if(source.nyaComponent.attackTime > 0){
				// Later calls count down by the frame delta; at 0.25 per frame the third call ends
				// it, setting a 2 second cooldown and the idle pose.
				source.nyaComponent.attackTime -= source.getDelta();
				if(source.nyaComponent.attackTime <= 0){
					source.nyaComponent.inAttack = false;
					source.nyaComponent.attackCoolDown = 2f;
					source.idle.execute();
				}
			}
		}
	}
}
