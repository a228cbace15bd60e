/*
 * Root of the pun's decision tree: an attack already under way always runs to its end before
 * distance or cooldown are looked at again.
 */
package com.bratazo.timeFrozen.systems.characters.pun;

import com.bratazo.timeFrozen.systems.characters.Task;

class InAttack extends Task<PunBehaviorSystem> {

    public InAttack(PunBehaviorSystem source) {
        super(source);
    }

    @Override
    public void execute() {
        if(!source.punComponent.inAttack) source.closeToPlayer.execute();
        else source.attack.execute();
    }
}
