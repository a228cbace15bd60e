/*
 * Behavior system that matches entities holding Cid, Sprite, PhysicsComponent and AnimationState
 * components; its per-entity process step takes no action, so matched entities get no behavior
 * from it.
 */
package com.bratazo.timeFrozen.systems.characters.cid;

import com.artemis.Aspect;
import com.artemis.Entity;
import com.bratazo.timeFrozen.components.AnimationState;
import com.bratazo.timeFrozen.components.Cid;
import com.bratazo.timeFrozen.components.PhysicsComponent;
import com.bratazo.timeFrozen.components.Sprite;
import com.bratazo.timeFrozen.systems.behaviors.BaseBehaviorSystem;

public class CidBehaviorSystem extends BaseBehaviorSystem {

	public CidBehaviorSystem() {
		super(Aspect.getAspectForAll(Cid.class, Sprite.class, PhysicsComponent.class, AnimationState.class));
	}
	
	@Override
	protected void process(Entity e) {
	}

}
