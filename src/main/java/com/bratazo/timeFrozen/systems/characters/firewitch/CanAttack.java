/*
 * Chooses between attacking and approaching: the attack starts only once attackCoolDown has
 * dropped below zero, otherwise GotoPlayer moves the witch toward the player.
 */
package com.bratazo.timeFrozen.systems.characters.firewitch;

import com.bratazo.timeFrozen.systems.characters.Task;

class CanAttack extends Task<FireWitchBehaviorSystem> {

    public CanAttack(FireWitchBehaviorSystem source) {
        super(source);

    }

    @Override
    public void execute() {
        if (source.firewitchComponent.attackCoolDown < 0) {
            source.attack.execute();
        } else {
            source.gotoPlayer.execute();
        }
    }


}
