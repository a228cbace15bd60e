/*
 * Moves gear entities along tweened paths and animates them. When an entity is added, inserted
 * builds tweens for its body from the Gear settings and starts them on the one TweenManager this
 * system owns. end then advances that manager by the frame delta once per pass, after process has
 * stepped each gear's animation. Artemis skips begin, process and end while checkProcessing
 * returns false, so the tweens pause whenever Global.stop is set.
 */
package com.bratazo.timeFrozen.systems.behaviors.attack;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenManager;

import com.artemis.Aspect;
import com.artemis.ComponentMapper;
import com.artemis.Entity;
import com.artemis.annotations.Mapper;
import com.bratazo.timeFrozen.components.AnimationState;
import com.bratazo.timeFrozen.components.Gear;
import com.bratazo.timeFrozen.components.PhysicsComponent;
import com.bratazo.timeFrozen.components.Sprite;
import com.bratazo.timeFrozen.systems.behaviors.BaseBehaviorSystem;
import com.bratazo.timeFrozen.utils.Global;
import com.bratazo.timeFrozen.utils.spriteNames.AttackSprite;

public class GearBehaviorSystem extends BaseBehaviorSystem {
	@Mapper
	ComponentMapper<AnimationState> animationMapper;
	@Mapper
	ComponentMapper<Gear> gearMapper;
	@Mapper
	ComponentMapper<PhysicsComponent> physicsMapper;
	@Mapper
	ComponentMapper<Sprite> spriteMapper;

	PhysicsComponent physics;
	Sprite tweenSprite;
	Sprite sprite;
	AnimationState animation;
	Gear gear;
	Timeline timeline;
	/**
	 * This manager runs the tweens of every gear and is advanced only in end.
	 */
	TweenManager manager = new TweenManager();

	public GearBehaviorSystem() {
		super(Aspect.getAspectForAll(Gear.class, PhysicsComponent.class,
				Sprite.class, AnimationState.class));
	}

	@Override
	protected void inserted(Entity e) {
		super.inserted(e);

		physics = physicsMapper.get(e);
		gear = gearMapper.get(e);
		tweenSprite = spriteMapper.get(e);

		if (gear.type == Gear.GearType.Circular) {
			timeline = Timeline.createSequence();
			// points holds flattened x, y pairs, so a length of 6 gives three tweens. An odd
			// trailing value is dropped by the integer division.
			for (int i = 0, l = gear.points.length / 2; i < l; i++) {
				timeline.push(
						Tween.to(physics, 3,
								gear.duration).target(gear.points[i * 2],
								gear.points[i * 2 + 1]).delay(gear.delay));
			}
			// A count of -1 repeats the sequence without end, with a 0.5 second pause between
			// rounds.
			timeline.repeat(-1, 0.5f).start(manager);
		} else if (gear.type == Gear.GearType.RepeatYoyo) {
			// The body goes to endPos and back without end. GearCallback flips the sprite each
			// time the configured callback trigger fires.
			Tween.to(physics, 3, gear.duration)
					.delay(gear.delay).target(gear.endPos.x, gear.endPos.y)
					.repeatYoyo(-1, 0.5f).setCallbackTriggers(4)
					.setCallback(new GearCallback(tweenSprite)).start(manager);
		} else if (gear.type == Gear.GearType.Custom) {

		}
	}

	@Override
	protected void removed(Entity e) {
		super.removed(e);
	}

	@Override
	protected void process(Entity e) {
		sprite = spriteMapper.get(e);
		animation = animationMapper.get(e);

		animation.time += world.delta;
		if (animation.time > 0.1f) {
			animation.time = 0;
			animation.spriteNumber++;
		}
		updateSprite(sprite, animation, AttackSprite.fireball);
		// The next-layer sprite spins at 180 degrees per second.
		sprite.next.rotation = (sprite.next.rotation + world.delta * 180) % 360;
	}

	@Override
	protected void end() {
		manager.update(world.delta);
		super.end();
	}

	@Override
	protected boolean checkProcessing() {
		return !Global.stop;
	}

	/**
	 * The callback holds the sprite captured at insertion. Each gear's callback therefore turns
	 * its own sprite, even though later insertions overwrite the system's tweenSprite field.
	 */
	class GearCallback implements TweenCallback {
		Sprite tweenSprite;

		public GearCallback(Sprite tweenSprite) {
			this.tweenSprite = tweenSprite;
		}

		@Override
		public void onEvent(int type, BaseTween<?> source) {
			// Adds half a turn, so 90 becomes 270 and 270 becomes 90.
			tweenSprite.rotation = (180 + tweenSprite.rotation) % 360;

		}
	}
}
