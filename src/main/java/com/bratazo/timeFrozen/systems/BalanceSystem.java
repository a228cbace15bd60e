/*
 * Keeps every entity with a physics body upright each frame by clearing its spin and forcing its
 * angle to zero.
 */
package com.bratazo.timeFrozen.systems;

import com.artemis.Aspect;
import com.artemis.ComponentMapper;
import com.artemis.Entity;
import com.artemis.annotations.Mapper;
import com.artemis.systems.EntityProcessingSystem;
import com.bratazo.timeFrozen.components.PhysicsComponent;

public class BalanceSystem extends EntityProcessingSystem {
    @Mapper ComponentMapper<PhysicsComponent> mp;

    public BalanceSystem() {
        super(Aspect.getAspectForAll(PhysicsComponent.class));
    }

    @Override
    protected void process(Entity e) {
        PhysicsComponent p = mp.get(e);
        p.body.setAngularVelocity(0);
        // Passing the current position keeps the body where it is, so only the angle is reset to
        // zero radians.
        p.body.setTransform(p.body.getPosition(), 0);
    }
}
