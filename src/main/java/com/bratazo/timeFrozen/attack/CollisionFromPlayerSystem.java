/*
 * deals the player's hit to every entity with a body and either an Enemy or a Switch that stands
 * in a box ahead of him. It acts on each frame in which the first entity of the PLAYER group has
 * attacked set. Enemies in the box lose one hp and are marked as attacked, and switches in it are
 * switched on. checkProcessing stores the player's position and facing in fields that process
 * reads for each entity, so it must run before any process call of the frame.
 */
package com.bratazo.timeFrozen.attack;

import com.artemis.Aspect;
import com.artemis.ComponentMapper;
import com.artemis.Entity;
import com.artemis.annotations.Mapper;
import com.artemis.managers.GroupManager;
import com.artemis.systems.EntityProcessingSystem;
import com.artemis.utils.ImmutableBag;
import com.badlogic.gdx.math.Vector2;
import com.bratazo.timeFrozen.components.AnimationState;
import com.bratazo.timeFrozen.components.Enemy;
import com.bratazo.timeFrozen.components.PhysicsComponent;
import com.bratazo.timeFrozen.components.Player;
import com.bratazo.timeFrozen.components.Switch;
import com.bratazo.timeFrozen.utils.Constants;

// on the frame of the player's hit, hurts the enemies and flips the switches within his reach
public class CollisionFromPlayerSystem extends EntityProcessingSystem {
    // as far as the soldiers reach: ahead, and up or down
    public static final float REACH_X = 2f;
    public static final float REACH_Y = 1f;

    @Mapper
    ComponentMapper<PhysicsComponent> physicsMapper;
    @Mapper
    ComponentMapper<Enemy> enemyMapper;
    @Mapper
    ComponentMapper<Switch> switchMapper;

    Vector2 playerPosition;
    boolean right;

    public CollisionFromPlayerSystem() {
        super(Aspect.getAspectForAll(PhysicsComponent.class).one(Enemy.class, Switch.class));
    }

    @Override
    protected boolean checkProcessing() {
        ImmutableBag<Entity> players = world.getManager(GroupManager.class).getEntities(Constants.EntityGroups.PLAYER);
        // with no player, or with no attack this frame, this returns false and process runs for no
        // entity.
        if (players.size() == 0 || !players.get(0).getComponent(Player.class).attacked) {
            return false;
        }
        playerPosition = players.get(0).getComponent(PhysicsComponent.class).body.getPosition();
        right = players.get(0).getComponent(AnimationState.class).right;
        return true;
    }

    @Override
    protected void process(Entity e) {
        Vector2 position = physicsMapper.get(e).body.getPosition();
        // ahead is the distance in front of the player along the way he faces: facing left at x 5,
        // an enemy at x 3.5 is 1.5 ahead and inside REACH_X, while one at x 6 is -1, behind him,
        // and is skipped.
        float ahead = right ? position.x - playerPosition.x : playerPosition.x - position.x;
        if (ahead < 0 || ahead > REACH_X || Math.abs(position.y - playerPosition.y) > REACH_Y) {
            return;
        }
        // an entity let in without an Enemy must hold a Switch; an enemy already at 0 hp is
        // neither hurt nor marked, so this system never takes hp below 0.
        Enemy enemy = enemyMapper.getSafe(e);
        if (enemy == null) {
            switchMapper.get(e).switched = true;
        } else if (enemy.hp > 0) {
            enemy.hp--;
            enemy.beingAttacked = true;
        }
    }
}
