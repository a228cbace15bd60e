/*
 * Allows an attack only when the player is within 10 units sideways, under 2 units vertically, and
 * more than twice as far sideways as vertically; otherwise the witch idles.
 */
package com.bratazo.timeFrozen.systems.characters.staticfirewitch;

import com.bratazo.timeFrozen.systems.characters.Task;

class CloseToPlayer extends Task<StaticFireWitchBehaviorSystem> {
    float distanceX, distanceY;

    public CloseToPlayer(StaticFireWitchBehaviorSystem source) {
        super(source);
    }

    @Override
    public void execute() {
        distanceX = Math.abs(source.witchPhysics.body.getPosition().x - source.playerPhysics.body.getPosition().x);
        distanceY = Math.abs(source.witchPhysics.body.getPosition().y - source.playerPhysics.body.getPosition().y);
        // Example: dx 3 with dy 1.6 fails because 3.2 is not below 3, while dx 4 with the same dy
        // passes.
        if(distanceX < 10 && distanceY < 2 && distanceY*2 < distanceX)source.canAttack.execute();
        else source.idle.execute();
    }
}
