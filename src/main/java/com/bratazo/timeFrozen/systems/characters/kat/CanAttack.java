package com.bratazo.timeFrozen.systems.characters.kat;

import com.bratazo.timeFrozen.systems.characters.Task;

class CanAttack extends Task<KatBehaviorSystem> {
    public CanAttack(KatBehaviorSystem source) {
        super(source);
    }

    @Override
    public void execute() {
        if (source.katComponent.attackCoolDown < 0) source.attack.execute();
        else source.gotoPlayer.execute();
    }
}
