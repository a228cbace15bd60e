/*
 * Moves each carrier back and forth along x between beginPos and endPos at speed 5. It also passes
 * its x speed to the entity riding it as groundVelocity.
 */
package com.bratazo.timeFrozen.systems.behaviors;

import com.artemis.Aspect;
import com.artemis.ComponentMapper;
import com.artemis.Entity;
import com.artemis.annotations.Mapper;
import com.artemis.systems.EntityProcessingSystem;
import com.bratazo.timeFrozen.components.Carrier;
import com.bratazo.timeFrozen.components.PhysicsComponent;

public class CarrierBehaviorSystem extends EntityProcessingSystem {
    @Mapper
    ComponentMapper<Carrier> carrierMapper;

    @Mapper
    ComponentMapper<PhysicsComponent> physicsMapper;

    Carrier carrier;
    PhysicsComponent physics;

    public CarrierBehaviorSystem() {
        super(Aspect.getAspectForAll(PhysicsComponent.class, Carrier.class));
    }

    @Override
    protected void process(Entity e) {
        physics = physicsMapper.get(e);
        carrier = carrierMapper.get(e);

        float posX = physics.body.getPosition().x;
        // The sign test stops a reversal from repeating. At x 10.2 past endPos 10 with velocity 5
        // it flips to -5, and next frame, still past 10, the velocity is negative so nothing
        // changes. A velocity of zero triggers neither branch.
        if (posX > carrier.endPos.x && carrier.velocity > 0) {
            carrier.velocity = -5.0f;
        }

        if (posX < carrier.beginPos.x && carrier.velocity < 0) {
            carrier.velocity = 5.0f;
        }
        physics.body.setLinearVelocity(carrier.velocity, 0);

        if (carrier.inCarrier != null && carrier.inCarrier.canJump) {
            carrier.inCarrier.groundVelocity = physics.body.getLinearVelocity().x;
        }
    }
}
