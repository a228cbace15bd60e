/*
 * Steers the holix toward the player's body each tick it runs. It stops once the two are less than
 * one unit apart and keeps goingtoMaster true until then, so MasterInRange keeps choosing this
 * task until the holix arrives.
 */
package com.bratazo.timeFrozen.systems.characters.holix;

import com.badlogic.gdx.math.Vector2;
import com.bratazo.timeFrozen.systems.characters.Task;

class GotoMaster extends Task<HolixBehaviorSystem> {
    Vector2 playerPos;
    Vector2 holixPos;
    float distance;
    float distanceX;
    float distanceY;
    boolean goRight;
    boolean goUp;
    float vX;
    float vY;

    public GotoMaster(HolixBehaviorSystem source) {
        super(source);
    }

    @Override
    public void execute() {
        playerPos = source.playerPhysics.body.getPosition();
        holixPos = source.holixPhysics.body.getPosition();

        distance = playerPos.dst(holixPos);

        if (distance < 1) {
            source.holixComponent.goingtoMaster = false;
            source.holixPhysics.body.setLinearVelocity(0, 0);
        } else {
            source.holixComponent.goingtoMaster = true;
            // Differences are holix minus player, so a negative value means the player is to the
            // right or above. Each axis moves only when it is off by more than 0.5, at fixed
            // speeds of 3 across and 1 vertically; for example, dx -2 and dy 0.3 give velocity (3,
            // 0).
            distanceX = holixPos.x - playerPos.x;
            distanceY = holixPos.y - playerPos.y;
            goRight = distanceX < 0;
            goUp = distanceY < 0;
            vX = 0;
            vY = 0;

            if (Math.abs(distanceX) > 0.5F) {
                vX = goRight ? 3 : -3;
            }

            if (Math.abs(distanceY) > 0.5F) {
                vY = goUp ? 1 : -1;
            }
            source.holixPhysics.body.setLinearVelocity(vX, vY);
        }
    }
}
