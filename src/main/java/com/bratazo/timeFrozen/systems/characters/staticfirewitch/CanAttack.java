/*
 * Attacks once the cooldown has dropped below zero; otherwise turns the witch toward the player
 * and keeps it idle.
 */
package com.bratazo.timeFrozen.systems.characters.staticfirewitch;

import com.bratazo.timeFrozen.systems.characters.Task;

class CanAttack extends Task<StaticFireWitchBehaviorSystem> {
    public CanAttack(StaticFireWitchBehaviorSystem source) {
        super(source);
    }

    @Override
    public void execute() {
        // The test is strictly below zero, so a cooldown of exactly 0 waits one more frame for the
        // system to decrement it.
        if(source.witchComponent.attackCoolDown < 0)source.attack.execute();
        else{
            source.witchAnimation.right = source.playerPhysics.body.getPosition().x > source.witchPhysics.body.getPosition().x;
            source.idle.execute();
        }
    }
}
