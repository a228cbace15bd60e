/*
 * Runs one kat attack lasting 0.6 seconds. The first call stops horizontal motion, sets ATTACK and
 * copies the player's position into target; later calls count attackTime down. In the last 0.2
 * seconds the player is marked as hit if they are within 1 unit vertically and less than 3.5 units
 * ahead on the side the kat faces. When the timer runs out, the attack ends, a two-second cooldown
 * starts and the kat switches to Idle.
 */
package com.bratazo.timeFrozen.systems.characters.kat;

import com.badlogic.gdx.math.Vector2;
import com.bratazo.timeFrozen.systems.characters.Task;
import com.bratazo.timeFrozen.utils.Constants;

class Attack extends Task<KatBehaviorSystem> {
    float distanceX;
    float distanceY;
    public Vector2 target = new Vector2();

    public Attack(KatBehaviorSystem source) {
        super(source);
    }

    @Override
    public void execute() {
        if (!source.katComponent.inAttack) {
            source.katComponent.inAttack = true;
            source.katComponent.attackTime = 0.6F;
            source.katAnimation.state = Constants.ANIMATION_STATES.ATTACK;
            target.set(source.playerPhysics.body.getPosition());
            // Only the horizontal velocity is zeroed; the current vertical velocity is kept.
            source.katPhysics.body.setLinearVelocity(0, source.katPhysics.body.getLinearVelocity().y);
        } else {
            if (source.katComponent.attackTime > 0) {
                source.katComponent.attackTime -= source.getDelta();

                // For example, a kat facing right with the player 2 units to the right and 0.5
                // higher sets beingAttacked, while a player 4 units to the right is missed. The
                // test repeats on every tick in this window, so the flag can be set on several
                // ticks in a row.
                if (source.katComponent.attackTime < 0.2F) {
                    distanceY = Math.abs(source.playerPhysics.body.getPosition().y - source.katPhysics.body.getPosition().y);
                    distanceX = source.playerPhysics.body.getPosition().x - source.katPhysics.body.getPosition().x;
                    if (source.katAnimation.right) {
                        if (distanceY < 1 && distanceX > 0 && distanceX < 3.5F) source.playerComponent.beingAttacked = true;
                    } else {
                        if (distanceY < 1 && distanceX < 0 && distanceX > -3.5F) source.playerComponent.beingAttacked = true;
                    }
                }
                // This check runs in the same tick as the last decrement, so the attack ends on
                // the tick the timer reaches zero or below.
                if (source.katComponent.attackTime <= 0) {
                    source.katComponent.inAttack = false;
                    source.katComponent.attackCoolDown = 2;
                    source.idle.execute();
                }
            }
        }
    }
}
