/*
 * Chooses between attacking and closing in: the pun attacks once the cooldown is at or below zero,
 * otherwise it keeps walking toward the player.
 */
package com.bratazo.timeFrozen.systems.characters.pun;

import com.bratazo.timeFrozen.systems.characters.Task;

class CanAttack extends Task<PunBehaviorSystem> {

    public CanAttack(PunBehaviorSystem source) {
        super(source);
    }

    @Override
    public void execute() {
        if(source.punComponent.attackCooldown <= 0)source.attack.execute();
        else source.gotoPlayer.execute();
    }
}
