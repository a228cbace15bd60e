/*
 * Registers a system for entities having Jem, Sprite, PhysicsComponent and AnimationState
 * components. Its process leaves each matched entity unchanged, so those entities get no behaviour
 * or animation from this system.
 */
package com.bratazo.timeFrozen.systems.characters.jem;

import com.artemis.Aspect;
import com.artemis.Entity;
import com.bratazo.timeFrozen.components.AnimationState;
import com.bratazo.timeFrozen.components.Jem;
import com.bratazo.timeFrozen.components.PhysicsComponent;
import com.bratazo.timeFrozen.components.Sprite;
import com.bratazo.timeFrozen.systems.behaviors.BaseBehaviorSystem;

public class JemBehaviorSystem extends BaseBehaviorSystem {
    public JemBehaviorSystem() {
        super(Aspect.getAspectForAll(Jem.class, Sprite.class, PhysicsComponent.class, AnimationState.class));
    }

    @Override
    protected void process(Entity e) {

    }
}
