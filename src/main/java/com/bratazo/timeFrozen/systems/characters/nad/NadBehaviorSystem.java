/*
 * Selects entities with Nad, Sprite, PhysicsComponent and AnimationState components via the aspect
 * given to the base behavior system; process gets each matched entity and leaves it unchanged.
 */
package com.bratazo.timeFrozen.systems.characters.nad;

import com.artemis.Aspect;
import com.artemis.Entity;
import com.bratazo.timeFrozen.components.AnimationState;
import com.bratazo.timeFrozen.components.Nad;
import com.bratazo.timeFrozen.components.PhysicsComponent;
import com.bratazo.timeFrozen.components.Sprite;
import com.bratazo.timeFrozen.systems.behaviors.BaseBehaviorSystem;

public class NadBehaviorSystem extends BaseBehaviorSystem{

	public NadBehaviorSystem() {
		super(Aspect.getAspectForAll(
				Nad.class,
				Sprite.class,
				PhysicsComponent.class,
				AnimationState.class));
	}

	@Override
	protected void process(Entity e) {
	}
}
