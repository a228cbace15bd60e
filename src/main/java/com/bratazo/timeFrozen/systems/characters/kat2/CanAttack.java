/*
 * Starts a swing only once the cooldown, counted down in Kat2BehaviorSystem.process, has dropped
 * below zero; otherwise the cat idles.
 */
package com.bratazo.timeFrozen.systems.characters.kat2;

import com.bratazo.timeFrozen.systems.characters.Task;

class CanAttack extends Task<Kat2BehaviorSystem> {
    public CanAttack(Kat2BehaviorSystem source) {
        super(source);
    }

    @Override
    public void execute() {
        if (source.katComponent.attackCoolDown < 0) {
            source.attack.execute();
        } else {
            source.idle.execute();
        }
    }
}
