/*
 * Drives fireball entities each frame while Global.stop is not set. A projectile that strays too
 * far from the camera is stopped, put to sleep and disabled. Otherwise its animation advances and
 * its sprite is turned to face its direction of travel. inCamera reads the physics field that
 * process has just loaded, so it must run after that assignment.
 */
package com.bratazo.timeFrozen.systems.behaviors.attack;

import com.artemis.Aspect;
import com.artemis.ComponentMapper;
import com.artemis.Entity;
import com.artemis.annotations.Mapper;
import com.badlogic.gdx.math.MathUtils;
import com.bratazo.timeFrozen.components.AnimationState;
import com.bratazo.timeFrozen.components.Fire;
import com.bratazo.timeFrozen.components.PhysicsComponent;
import com.bratazo.timeFrozen.components.Sprite;
import com.bratazo.timeFrozen.components.TimeFrozenComponent;
import com.bratazo.timeFrozen.systems.behaviors.BaseBehaviorSystem;
import com.bratazo.timeFrozen.utils.Constants;
import com.bratazo.timeFrozen.utils.Global;
import com.bratazo.timeFrozen.utils.spriteNames.AttackSprite;

public class FireBehaviorSystem extends BaseBehaviorSystem {

	float angle;
	AnimationState animation;
	Fire fire;
	@Mapper
	ComponentMapper<AnimationState> animationMapper;
	@Mapper
	ComponentMapper<Fire> fireMapper;
	@Mapper
	ComponentMapper<PhysicsComponent> physicsMapper;
	@Mapper
	ComponentMapper<Sprite> spriteMapper;
	PhysicsComponent physics;
	Sprite sprite;
	float x;
	float y;

	public FireBehaviorSystem() {
		super(Aspect.getAspectForAll(Fire.class, Sprite.class,
				PhysicsComponent.class, TimeFrozenComponent.class,
				AnimationState.class));
	}

	@Override
	protected void process(Entity e) {
		fire = fireMapper.get(e);
		physics = physicsMapper.get(e);
		sprite = spriteMapper.get(e);
		animation = animationMapper.get(e);
		// Off-screen projectiles are halted and their bodies deactivated before the entity is
		// disabled, so they stop colliding and drop out of this system.
		if (!inCamera()) {
			fire.enable = false;
			physics.body.setLinearVelocity(0, 0);
			physics.body.setAwake(false);
			physics.body.setActive(false);
			e.disable();
		} else {
			sprite = spriteMapper.get(e);
			animation = animationMapper.get(e);

			animation.time += world.delta;
			// One frame is added for each 0.1 seconds of world time.
			if (animation.time > 0.1f) {
				animation.time = 0;
				animation.spriteNumber++;
			}

			// The arguments are passed as (x, y), so the angle is measured from the +y axis, and
			// multiplying by 57.295 turns radians into degrees. Velocity (1, 0) gives 90 and
			// rotation 90. Velocity (0, -1) gives 180 and rotation 0. Velocity (-1, 0) gives -90
			// and rotation 270.
			angle = MathUtils.atan2(physics.body.getLinearVelocity().x,
					physics.body.getLinearVelocity().y);
			angle = (float) (angle * 57.295);
			sprite.rotation = 180 - angle;
			if (sprite.rotation < 0)
				sprite.rotation += 360;
			updateSprite(sprite, animation, AttackSprite.fireball);
			// The next-layer sprite spins at 180 degrees per second and is kept within 0 to 360.
			sprite.next.rotation = (sprite.next.rotation + world.delta * 180) % 360;
		}

	}

	@Override
	protected boolean checkProcessing() {
		return !Global.stop;
	}

	/**
	 * In view means within 15 units horizontally and within half a screen height vertically of the
	 * camera centre. With the camera at x 10, a body at x 26 is out of view.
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
