/*
 * Drives water-arrow projectiles each frame. An arrow whose body has left the camera's reach is
 * halted, deactivated and disabled. Any other arrow advances one frame per 0.1 seconds and is
 * drawn from the left-facing water sheet with a fixed offset. inCamera reads the physics field
 * that process has just loaded, so it must be called after that assignment, and nothing runs while
 * Global.stop is set.
 */
package com.bratazo.timeFrozen.systems.behaviors.attack;

import com.artemis.Aspect;
import com.artemis.ComponentMapper;
import com.artemis.Entity;
import com.artemis.annotations.Mapper;
import com.bratazo.timeFrozen.components.AnimationState;
import com.bratazo.timeFrozen.components.PhysicsComponent;
import com.bratazo.timeFrozen.components.Sprite;
import com.bratazo.timeFrozen.components.TimeFrozenComponent;
import com.bratazo.timeFrozen.components.WaterArrow;
import com.bratazo.timeFrozen.systems.behaviors.BaseBehaviorSystem;
import com.bratazo.timeFrozen.utils.Constants;
import com.bratazo.timeFrozen.utils.Global;
import com.bratazo.timeFrozen.utils.spriteNames.WaterWitchSprite;

public class WaterArrowBehaviorSystem extends BaseBehaviorSystem {

	float angle;
	AnimationState animation;
	@Mapper
	ComponentMapper<AnimationState> animationMapper;
	@Mapper
	ComponentMapper<WaterArrow> waterArrowMapper;
	@Mapper
	ComponentMapper<PhysicsComponent> physicsMapper;
	@Mapper
	ComponentMapper<Sprite> spriteMapper;
	PhysicsComponent physics;
	Sprite sprite;
	WaterArrow waterArrow;
	float x;
	float y;

	public WaterArrowBehaviorSystem() {
		super(Aspect.getAspectForAll(WaterArrow.class, Sprite.class,
				PhysicsComponent.class, TimeFrozenComponent.class,
				AnimationState.class));
	}

	@Override
	protected void process(Entity e) {
		waterArrow = waterArrowMapper.get(e);
		physics = physicsMapper.get(e);
		sprite = spriteMapper.get(e);
		animation = animationMapper.get(e);
		// Halting and deactivating the body before disabling the entity keeps the arrow from
		// moving or colliding while out of view.
		if (!inCamera()) {
			waterArrow.enable = false;
			physics.body.setLinearVelocity(0, 0);
			physics.body.setAwake(false);
			physics.body.setActive(false);
			e.disable();
		} else {
			sprite = spriteMapper.get(e);
			animation = animationMapper.get(e);

			animation.time += world.delta;
			if (animation.time > 0.1f) {
				animation.time = 0;
				animation.spriteNumber++;
			}

			// The offsets are set every frame before updateSprite is called.
			sprite.tranX = 1.25f;
			sprite.tranY = 0.125f;
			updateSprite(sprite, animation, WaterWitchSprite.wateryball_left);
		}

	}

	@Override
	protected boolean checkProcessing() {
		return !Global.stop;
	}

	/**
	 * The bounds match the fireball check: more than 15 units horizontally, or more than half a
	 * screen height vertically, from the camera counts as out of view.
	 */
	boolean inCamera() {
		x = Math.abs(Global.camera.position.x - physics.body.getPosition().x);
		y = Math.abs(Global.camera.position.y - physics.body.getPosition().y);
		if (x > 15)
			return false;
		if (y > Constants.METER_PER_SCREEN_HEIGHT / 2)
			return false;
		return true;
	}
}
