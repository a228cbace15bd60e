/*
 * Base for behavior systems, adding a sprite frame picker and a cached player lookup that
 * reloadPlayer fills from the "Player" group.
 */
package com.bratazo.timeFrozen.systems.behaviors;

import com.artemis.Aspect;
import com.artemis.Entity;
import com.artemis.managers.GroupManager;
import com.artemis.systems.EntityProcessingSystem;
import com.artemis.utils.ImmutableBag;
import com.bratazo.timeFrozen.components.AnimationState;
import com.bratazo.timeFrozen.components.PhysicsComponent;
import com.bratazo.timeFrozen.components.Player;
import com.bratazo.timeFrozen.components.Sprite;

public abstract class BaseBehaviorSystem extends EntityProcessingSystem {

	protected ImmutableBag<Entity>	players;
	protected Entity				player;
	public PhysicsComponent			playerPhysics;
	public Player					playerComponent;

	public BaseBehaviorSystem(Aspect aspect) {
		super(aspect);
	}

	/**
	 * Wraps spriteNumber into the list, then picks that name, so with 4 frames index 5 becomes 1.
	 * An empty list makes int % 0 throw ArithmeticException.
	 */
	protected void updateSprite(Sprite sprite, AnimationState animState, String[] spriteList) {
		animState.spriteNumber = animState.spriteNumber % spriteList.length;
		sprite.name = spriteList[animState.spriteNumber];
	}

	public float getDelta() {
		return world.getDelta();
	}

	/**
	 * Takes the first entity of the group, and an empty group sets all three fields to null.
	 */
	public void reloadPlayer() {
		players = world.getManager(GroupManager.class).getEntities("Player");
		if (players.size() > 0) {
			player = players.get(0);
			playerPhysics = player.getComponent(PhysicsComponent.class);
			playerComponent = player.getComponent(Player.class);
		} else {
			player = null;
			playerPhysics = null;
			playerComponent = null;
		}
	}

}
