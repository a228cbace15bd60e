/*
 * Branches on horizontal distance only, so height differences are ignored. Within 4 units of the
 * player the pun tries to attack, and farther away it walks toward the player.
 */
package com.bratazo.timeFrozen.systems.characters.pun;

import com.bratazo.timeFrozen.systems.characters.Task;

class CloseToPlayer extends Task<PunBehaviorSystem> {
    float distance;

    public CloseToPlayer(PunBehaviorSystem source) {
        super(source);
    }

    @Override
    public void execute() {
        distance = Math.abs(source.punPhysics.body.getPosition().x - source.playerPhysics.body.getPosition().x);
        if(distance < 4f)source.canAttack.execute();
        else source.gotoPlayer.execute();
    }
}
