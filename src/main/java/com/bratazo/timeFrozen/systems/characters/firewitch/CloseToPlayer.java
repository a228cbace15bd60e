/*
 * Range check on the shared body positions: when the player is within 10 units horizontally and 2
 * vertically the decision passes to CanAttack, otherwise the witch idles.
 */
package com.bratazo.timeFrozen.systems.characters.firewitch;

import com.bratazo.timeFrozen.systems.characters.Task;

class CloseToPlayer extends Task<FireWitchBehaviorSystem> {

    float distanceX, distanceY;

    public CloseToPlayer(FireWitchBehaviorSystem source) {
        super(source);
    }

    @Override
    public void execute() {
        distanceX = Math.abs(source.firewitchPhysics.body.getPosition().x - source.playerPhysics.body.getPosition().x);
        distanceY = Math.abs(source.firewitchPhysics.body.getPosition().y - source.playerPhysics.body.getPosition().y);

        // Both limits are strict, so a player exactly 10 units away leaves the witch idle.
        if (distanceX < 10f && distanceY < 2f) {
            source.canAttack.execute();
        } else {
            source.idle.execute();
        }
    }


}
