/*
 * Counts down each gunner's cooldown while Global.stop is false, and fires from the gunner toward
 * its target's body position once the cooldown has run out and the player is in range.
 */
package com.bratazo.timeFrozen.systems.behaviors;

import com.artemis.Aspect;
import com.artemis.ComponentMapper;
import com.artemis.Entity;
import com.artemis.annotations.Mapper;
import com.artemis.systems.EntityProcessingSystem;
import com.bratazo.timeFrozen.components.Gunner;
import com.bratazo.timeFrozen.components.PhysicsComponent;
import com.bratazo.timeFrozen.utils.Global;
import com.bratazo.timeFrozen.utils.factory.EntityFactory;

public class GunnerBehaviorSystem extends EntityProcessingSystem {
    @Mapper
    ComponentMapper<Gunner> gunnerMapper;

    @Mapper
    ComponentMapper<PhysicsComponent> physicsMapper;

    public GunnerBehaviorSystem() {
        super(Aspect.getAspectForAll(Gunner.class, PhysicsComponent.class));
    }

    @Override
    protected boolean checkProcessing() {
        return !Global.stop;
    }

    @Override
    protected void process(Entity e) {
        Gunner gunner = gunnerMapper.get(e);
        // The timer only runs while it is non-negative, so an expired cooldown stays negative and
        // a shot fires on the first frame the player enters range. After a shot the cooldown
        // restarts at 3.
        if (gunner.coolDown >= 0) {
            gunner.coolDown -= world.getDelta();
        }
        if (gunner.coolDown < 0 && gunner.playerInRange) {
            PhysicsComponent playerPhysics = gunner.target.getComponent(PhysicsComponent.class);
            EntityFactory.fire(e, playerPhysics.body.getPosition());
            gunner.coolDown = 3;
        }
    }
}
