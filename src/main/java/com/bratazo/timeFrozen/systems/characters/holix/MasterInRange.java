/*
 * Root of the holix tree. A trip to the player, once started, continues until GotoMaster reports
 * arrival. Otherwise a distance above 4 starts a trip and cancels any random action, so a fresh
 * one starts later, and anything closer runs the random idle-or-fly choice.
 */
package com.bratazo.timeFrozen.systems.characters.holix;

import com.bratazo.timeFrozen.systems.characters.Task;

class MasterInRange extends Task<HolixBehaviorSystem> {

    float distance;

    public MasterInRange(HolixBehaviorSystem source) {
        super(source);
    }

    @Override
    public void execute() {
        if (source.holixComponent.goingtoMaster) {
            source.gotoMaster.execute();
        } else {
            distance = source.playerPhysics.body.getPosition().dst(source.holixPhysics.body.getPosition());
            if (distance > 4) {
                source.gotoMaster.execute();
                source.holixComponent.inRandomAction = false;
            } else {
                source.inRandomAction.execute();
            }
        }
    }
}
