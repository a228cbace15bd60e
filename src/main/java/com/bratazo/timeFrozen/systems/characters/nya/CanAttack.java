package com.bratazo.timeFrozen.systems.characters.nya;

import com.bratazo.timeFrozen.systems.characters.Task;

class CanAttack extends Task<NyaBehaviorSystem>{

	public CanAttack(NyaBehaviorSystem source) {
		super(source);
	}
	
	@Override
	public void execute(){
		//if weapon cool down finished then attack
		if(source.nyaComponent.attackCoolDown < 0){
			source.attack.execute();
		}else{
			//go to player
			source.gotoPlayer.execute();
		}
	}
}
