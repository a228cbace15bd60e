/*
 * Root of the tree: an attack already under way keeps running through Attack until its timer
 * expires, otherwise CloseToPlayer decides the next step.
 */
package com.bratazo.timeFrozen.systems.characters.firewitch;

import com.bratazo.timeFrozen.systems.characters.Task;

class InAttack extends Task<FireWitchBehaviorSystem> {

    public InAttack(FireWitchBehaviorSystem source) {
        super(source);

    }

    @Override
    public void execute() {
        if (source.firewitchComponent.inAttack) {

            source.attack.execute();

        } else {

            source.closeToPlayer.execute();
        }
    }


}
