/*
 * Root of the cat's decision tree: an ongoing swing always continues, and otherwise the cat turns
 * toward the player and distance decides the next step.
 */
package com.bratazo.timeFrozen.systems.characters.kat2;

import com.bratazo.timeFrozen.systems.characters.Task;

class InAttack extends Task<Kat2BehaviorSystem> {
    public InAttack(Kat2BehaviorSystem source) {
        super(source);
    }

    @Override
    public void execute() {
        if (source.katComponent.inAttack) {
            source.attack.execute();
        } else {
            // Facing is updated only outside a swing, so the hit direction stays fixed for the
            // whole attack.
            source.katAnimation.right = source.playerPhysics.body.getPosition().x > source.katPhysics.body.getPosition().x;
            source.closeToPlayer.execute();
        }
    }
}
