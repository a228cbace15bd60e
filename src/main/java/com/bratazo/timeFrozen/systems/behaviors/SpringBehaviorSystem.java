/*
 * Runs each spring entity through a fixed cycle of sprite names and timers. When playerOnTop is
 * seen, the spring shows its compressed sprite for 0.1 s. When that time runs out, go is set, and
 * the next frame launches the first entity in the "Player" group upward. It then shows the
 * extended sprite for 0.1 s before going back to normal. Each frame takes at most one branch of
 * the else-if chain, so the phases run in order.
 */
package com.bratazo.timeFrozen.systems.behaviors;

import com.artemis.Aspect;
import com.artemis.ComponentMapper;
import com.artemis.Entity;
import com.artemis.annotations.Mapper;
import com.artemis.managers.GroupManager;
import com.artemis.systems.EntityProcessingSystem;
import com.artemis.utils.ImmutableBag;
import com.bratazo.timeFrozen.components.PhysicsComponent;
import com.bratazo.timeFrozen.components.Spring;
import com.bratazo.timeFrozen.components.Sprite;

public class SpringBehaviorSystem extends EntityProcessingSystem {
    @Mapper
    ComponentMapper<Sprite> mSprite;
    @Mapper
    ComponentMapper<Spring> springMapper;
    PhysicsComponent physics;
    ImmutableBag<Entity> players;

    Spring spring;
    Sprite sprite;

    public SpringBehaviorSystem() {
        super(Aspect.getAspectForAll(Spring.class, Sprite.class));
    }

    @Override
    protected void process(Entity e) {
        spring = springMapper.get(e);
        sprite = mSprite.get(e);
        // This branch comes first, so a new contact restarts the 0.1 s compression even partway
        // through a cycle; the flag is only cleared here.
        if (spring.playerOnTop) {
            spring.playerOnTop = false;
            spring.downTime = 0.1f;
            sprite.name = "spring/mushroom-spring-down";
        } else if (spring.downTime > 0) {
            spring.downTime -= world.delta;
            if (spring.downTime <= 0) {
                spring.go = true;
            }
        } else if (spring.go) {
            players = world.getManager(GroupManager.class).getEntities("Player");
            // If the group is empty, go stays true and the launch is tried again next frame.
            if (players.size() > 0) {
                physics = players.get(0).getComponent(PhysicsComponent.class);
                // Velocity is zeroed before the impulse, so the jump is spring.f no matter how
                // fast the player was falling; the impulse is applied at the body's position and
                // wakes the body.
                physics.body.setLinearVelocity(0, 0);
                physics.body.applyLinearImpulse(0, spring.f, physics.body.getPosition().x, physics.body.getPosition().y, true);

                spring.go = false;
                sprite.name = "spring/mushroom-spring-up";
                spring.upTime = 0.1f;
            }
        } else if (spring.upTime > 0) {
            spring.upTime -= world.delta;
            if (spring.upTime <= 0) {
                sprite.name = "spring/mushroom-spring-normal";
            }
        }
    }
}
