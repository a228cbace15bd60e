/*
 * Attacks once the cooldown is below zero and the player is less than 3.5 units away horizontally.
 * Otherwise the kat keeps chasing through GotoPlayer.
 */
package com.bratazo.timeFrozen.systems.characters.kat;

import com.bratazo.timeFrozen.systems.characters.Task;

class CanAttack extends Task<KatBehaviorSystem> {
    public CanAttack(KatBehaviorSystem source) {
        super(source);
    }

    @Override
    public void execute() {
        if (source.katComponent.attackCoolDown < 0
                && Math.abs(source.playerPhysics.body.getPosition().x - source.katPhysics.body.getPosition().x) < 3.5f) source.attack.execute();
        else source.gotoPlayer.execute();
    }
}
