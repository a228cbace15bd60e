/*
 * Root of the witch's tree: an attack in progress continues without re-aiming, and only a witch
 * that is not attacking is turned toward the player before the range check in CloseToPlayer.
 */
package com.bratazo.timeFrozen.systems.characters.staticfirewitch;

import com.bratazo.timeFrozen.systems.characters.Task;

class InAttack extends Task<StaticFireWitchBehaviorSystem> {

    public InAttack(StaticFireWitchBehaviorSystem source) {
        super(source);
    }

    @Override
    public void execute() {
        if(source.witchComponent.inAttack)source.attack.execute();
        else{
            source.witchAnimation.right = source.playerPhysics.body.getPosition().x > source.witchPhysics.body.getPosition().x;
            source.closeToPlayer.execute();
        }
    }
}
