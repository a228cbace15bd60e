/*
 * Plays the thunder explosion animation for each matching entity and shuts the entity down once
 * its frames have run. Frames advance every 0.1 seconds of world time. When the frame counter
 * reaches 14, the explosion component is switched off, the body is halted and deactivated, and the
 * entity is disabled so this system stops seeing it. Nothing runs while Global.stop is set.
 */
package com.bratazo.timeFrozen.systems.behaviors.attack;

import com.artemis.Aspect;
import com.artemis.ComponentMapper;
import com.artemis.Entity;
import com.artemis.annotations.Mapper;
import com.bratazo.timeFrozen.components.AnimationState;
import com.bratazo.timeFrozen.components.PhysicsComponent;
import com.bratazo.timeFrozen.components.Sprite;
import com.bratazo.timeFrozen.components.ThunderExplode;
import com.bratazo.timeFrozen.components.TimeFrozenComponent;
import com.bratazo.timeFrozen.systems.behaviors.BaseBehaviorSystem;
import com.bratazo.timeFrozen.utils.Global;
import com.bratazo.timeFrozen.utils.spriteNames.ThunderWitchSprite;

public class ThunderBehaviorSystem extends BaseBehaviorSystem {

	float angle;
	AnimationState animation;
	@Mapper
	ComponentMapper<AnimationState> animationMapper;
	@Mapper
	ComponentMapper<ThunderExplode> thunderExplodeMapper;
	@Mapper
	ComponentMapper<PhysicsComponent> physicsMapper;
	@Mapper
	ComponentMapper<Sprite> spriteMapper;
	PhysicsComponent physics;
	Sprite sprite;
	ThunderExplode thunderExplode;
	float x;
	float y;

	public ThunderBehaviorSystem() {
		super(Aspect.getAspectForAll(ThunderExplode.class, Sprite.class,
				PhysicsComponent.class, TimeFrozenComponent.class,
				AnimationState.class));
	}

	@Override
	protected void process(Entity e) {
		thunderExplode = thunderExplodeMapper.get(e);
		physics = physicsMapper.get(e);
		sprite = spriteMapper.get(e);
		animation = animationMapper.get(e);

		sprite = spriteMapper.get(e);
		animation = animationMapper.get(e);

		animation.time += world.delta;
		if (animation.time > 0.1f) {
			animation.time = 0;
			animation.spriteNumber++;
			// This is checked only at the moment of increment, so the counter must climb through
			// 14 one step at a time. Starting from 0, it fires after a little over 1.4 seconds.
			if (animation.spriteNumber == 14) {
				thunderExplode.enable = false;
				physics.body.setLinearVelocity(0, 0);
				physics.body.setAwake(false);
				physics.body.setActive(false);
				e.disable();
			}
		}

		// A fixed vertical offset is set every frame before updateSprite is called.
		sprite.tranY = 1.5f;
		updateSprite(sprite, animation, ThunderWitchSprite.attack_explode);
	}

	@Override
	protected boolean checkProcessing() {
		return !Global.stop;
	}
}
