/*
 * Picks the next action by distance to the player. Attack range is a horizontal gap under 3, chase
 * range is under 8, and both need a vertical gap under 2; anything else idles.
 */
package com.bratazo.timeFrozen.systems.characters.kat2;

import com.bratazo.timeFrozen.systems.characters.Task;

class CloseToPlayer extends Task<Kat2BehaviorSystem> {
    float distanceX, distanceY;
    public CloseToPlayer(Kat2BehaviorSystem source) {
        super(source);
    }

    @Override
    public void execute() {
        distanceX = Math.abs(source.katPhysics.body.getPosition().x - source.playerPhysics.body.getPosition().x);
        distanceY = Math.abs(source.katPhysics.body.getPosition().y - source.playerPhysics.body.getPosition().y);

        // Checked nearest first, so a horizontal gap of 5 with a vertical gap of 1 goes to
        // gotoPlayer.
        if (distanceX < 3 && distanceY < 2) {
            source.canAttack.execute();
        } else if (distanceX < 8 && distanceY < 2) {
            source.gotoPlayer.execute();
        } else {
            source.idle.execute();
        }
    }
}
