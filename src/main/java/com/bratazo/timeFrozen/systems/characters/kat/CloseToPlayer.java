/*
 * Decides whether the kat pursues. The player counts as close within 20 units across and under 2
 * units vertically, which hands control to CanAttack; otherwise the kat idles. For example, 15
 * units across and 3 units up gives idle.
 */
package com.bratazo.timeFrozen.systems.characters.kat;

import com.bratazo.timeFrozen.systems.characters.Task;

class CloseToPlayer extends Task<KatBehaviorSystem>{

    float distanceX;
    float distanceY;

    public CloseToPlayer(KatBehaviorSystem source) {
        super(source);
    }

    @Override
    public void execute() {
        distanceX = Math.abs(source.katPhysics.body.getPosition().x - source.playerPhysics.body.getPosition().x);
        distanceY = Math.abs(source.katPhysics.body.getPosition().y - source.playerPhysics.body.getPosition().y);

        if (distanceX < 20 && distanceY < 2) {
            source.canAttack.execute();
        } else {
            source.idle.execute();
        }
    }
}
