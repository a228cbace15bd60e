package com.bratazo.timeFrozen.systems.characters.nya;

import com.bratazo.timeFrozen.systems.characters.Task;

class CloseToPlayer extends Task<NyaBehaviorSystem>{


	public CloseToPlayer(NyaBehaviorSystem source) {
		super(source);
	}

	/**
	 * These fields are reused on every call and hold absolute gaps in world units.
	 */
	float distanceX, distanceY;
	@Override
	public void execute(){
		//calculate the distance between target and this
		distanceX = Math.abs(source.nyaPhysics.body.getPosition().x-source.playerPhysics.body.getPosition().x);
		distanceY = Math.abs(source.nyaPhysics.body.getPosition().y-source.playerPhysics.body.getPosition().y);
		//is player close enough and on the same floor?
		if(distanceX < 10f && distanceY < 2f){
			source.canAttack.execute();
		}else{
			source.idle.execute();
		}
	}
}
