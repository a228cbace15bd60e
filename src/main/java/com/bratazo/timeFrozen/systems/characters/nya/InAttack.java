/*
 * Root of the Nya decision tree: an attack already under way runs to its end whatever the
 * distance; otherwise proximity is checked.
 */
package com.bratazo.timeFrozen.systems.characters.nya;

import com.bratazo.timeFrozen.systems.characters.Task;

class InAttack extends Task<NyaBehaviorSystem>{
	

	public InAttack(NyaBehaviorSystem source) {
		super(source);
	}
	
	@Override
	public void execute(){
		if(source.nyaComponent.inAttack){
			source.attack.execute();
		}else{
			source.closeToPlayer.execute();
		}
	}
}
