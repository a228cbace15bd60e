/*
 * Runs a 0.6-second melee swing over several frames. The first call starts it, and InAttack routes
 * every later frame here while inAttack is set. Those frames count it down and test for a hit near
 * the end, then start a one-second cooldown and hand over to Idle.
 */
package com.bratazo.timeFrozen.systems.characters.kat2;

import com.badlogic.gdx.math.Vector2;
import com.bratazo.timeFrozen.systems.characters.Task;
import com.bratazo.timeFrozen.utils.Constants;

class Attack extends Task<Kat2BehaviorSystem> {
    float deltaX, deltaY;
    public Vector2 target = new Vector2();

    public Attack(Kat2BehaviorSystem source) {
        super(source);
    }

    @Override
    public void execute() {
        if (!source.katComponent.inAttack) {
            source.katComponent.inAttack = true;
            source.katComponent.attackTime = 0.6f;
            source.katAnimation.state = Constants.ANIMATION_STATES.ATTACK;
            target.set(source.playerPhysics.body.getPosition());
            // Horizontal velocity is zeroed but vertical velocity is kept, so the cat stops in
            // place without cancelling a fall.
            source.katPhysics.body.setLinearVelocity(0, source.katPhysics.body.getLinearVelocity().y);
        } else if (source.katComponent.attackTime > 0) {
            source.katComponent.attackTime -= source.getDelta();
            // attackTime starts at 0.6, so this window opens after 0.4 seconds and the hit test
            // repeats every frame until the swing ends.
            if (source.katComponent.attackTime < 0.2f) {
                deltaY = Math.abs(source.playerPhysics.body.getPosition().y - source.katPhysics.body.getPosition().y);
                deltaX = source.playerPhysics.body.getPosition().x - source.katPhysics.body.getPosition().x;

                // A hit needs the player within 1 unit vertically and up to 3.5 units ahead on the
                // facing side; for example a deltaX of 2 counts when facing right, but -2 does
                // not.
                if (source.katAnimation.right) {
                    if (deltaY < 1 && deltaX > 0 && deltaX < 3.5f) source.playerComponent.beingAttacked = true;
                } else {
                    if (deltaY < 1 && deltaX < 0 && deltaX > -3.5f) source.playerComponent.beingAttacked = true;
                }

            }
            if (source.katComponent.attackTime <= 0) {
                source.katComponent.inAttack = false;
                source.katComponent.attackCoolDown = 1;
                source.idle.execute();
            }
        }
    }
}
