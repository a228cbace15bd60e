package com.bratazo.timeFrozen.systems.characters.ato;

import com.bratazo.timeFrozen.systems.characters.Task;

class CanAttack extends Task<AtoBehaviorSystem> {

	public CanAttack(AtoBehaviorSystem source) {
		super(source);
	}

	@Override
	public void execute() {
		if (source.atoComponent.attackCoolDown < 0)
			source.attack.execute();
		else
			source.gotoPlayer.execute();
	}

}
