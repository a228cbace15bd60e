/*
 * Runs each EasyKlink enemy once per frame. It caches the entity's components in fields, counts
 * down the attack cooldown and runs the PlayerInRange task tree while hp is above zero. It then
 * handles a hit and advances the animation frame. Last, it picks the sprite region from the state
 * and the facing. The tasks read and write the cached fields through their source, so they may
 * only run inside process.
 */
package com.bratazo.timeFrozen.systems.characters.easyklink;

import com.artemis.Aspect;
import com.artemis.ComponentMapper;
import com.artemis.Entity;
import com.artemis.annotations.Mapper;
import com.bratazo.timeFrozen.components.AnimationState;
import com.bratazo.timeFrozen.components.EasyKlink;
import com.bratazo.timeFrozen.components.Enemy;
import com.bratazo.timeFrozen.components.PhysicsComponent;
import com.bratazo.timeFrozen.components.Sprite;
import com.bratazo.timeFrozen.components.TimeFrozenComponent;
import com.bratazo.timeFrozen.systems.behaviors.BaseBehaviorSystem;
import com.bratazo.timeFrozen.systems.characters.Task;
import com.bratazo.timeFrozen.utils.Constants;
import com.bratazo.timeFrozen.utils.Global;
import com.bratazo.timeFrozen.utils.spriteNames.KlinkSprite;

public class EasyKlinkBehaviorSystem extends BaseBehaviorSystem {

	@Mapper
	ComponentMapper<AnimationState> ma;
	@Mapper
	ComponentMapper<Enemy> me;
	@Mapper
	ComponentMapper<EasyKlink> mk;
	@Mapper
	ComponentMapper<PhysicsComponent> mp;
	@Mapper
	ComponentMapper<Sprite> ms;

	public EasyKlinkBehaviorSystem() {
		super(Aspect.getAspectForAll(EasyKlink.class, Sprite.class, PhysicsComponent.class, AnimationState.class));
	}

	/**
	 * These fields are refilled at the top of process for each entity; between calls they still
	 * refer to the last entity processed.
	 */
	EasyKlink klinkComponent;
	AnimationState klinkAnimation;
	PhysicsComponent klinkPhysics;
	Sprite klinkSprite;
	Enemy enemy;
	
	@Override
	protected void begin() {
		reloadPlayer();
		
		super.begin();
	}

	@Override
	protected void process(Entity e) {
		klinkComponent = mk.get(e);
		klinkAnimation = ma.get(e);
		klinkPhysics = mp.get(e);
		klinkSprite = ms.get(e);
		enemy = me.get(e);
		
		// The state is saved before the tasks change it, so the check further down sees only
		// changes made during this frame.
		klinkAnimation.prevState = klinkAnimation.state;

		
		//attack cooldown
		if(klinkComponent.attackCooldown >= 0)
			klinkComponent.attackCooldown -= world.delta;
		
		//behavior
		if (enemy.hp > 0)
			root.execute();
		
		
		//when being attacked
		if (enemy.beingAttacked) 
		{
			// Clearing the flag means each hit is handled once: the blink lasts .5, and green and
			// blue drop to .5.
			enemy.beingAttacked = false;
			klinkSprite.blinkTime = .5f;
			klinkSprite.g = .5f;
			klinkSprite.b = .5f;
			
			if (enemy.hp <= 0) 
			{
				// A killing hit switches the state to DIE, turns off the TimeFrozenComponent and
				// deactivates the body; with hp at or below zero, the task tree stops running on
				// later frames.
				klinkAnimation.state = Constants.ANIMATION_STATES.DIE;
				e.getComponent(TimeFrozenComponent.class).enable = false;
				klinkPhysics.body.setActive(false);
			}
		}
		
		//state changes -> sprite changes -> spriteNumber changes
		if(klinkAnimation.state != klinkAnimation.prevState)
		{
			// A new state restarts its animation from frame 0.
			klinkAnimation.spriteNumber = 0;
			klinkAnimation.time = 0;
		}
		
		klinkAnimation.time += world.delta;
		// The frame steps once time passes 0.1; with a delta of 0.016, the seventh frame reaches
		// 0.112, and resetting time to 0 drops the 0.012 remainder.
		if(klinkAnimation.time > 0.1f)
		{
			klinkAnimation.time = 0;
			klinkAnimation.spriteNumber++;
		}
		
		//change sprite region
		if(klinkAnimation.right)
		{
			switch (klinkAnimation.state) {
				case IDLE:
					updateSprite(klinkSprite, klinkAnimation, KlinkSprite.idle_right);
					break;
				case ATTACK:
					updateSprite(klinkSprite, klinkAnimation, KlinkSprite.attack_right);
					break;
				case DIE:
					updateSprite(klinkSprite, klinkAnimation, KlinkSprite.die);
					break;
				case FLY:
					updateSprite(klinkSprite, klinkAnimation, KlinkSprite.fly_right);
					break;
	
				// Any other state falls back to the idle frames for the current facing.
				default:
					updateSprite(klinkSprite, klinkAnimation, KlinkSprite.idle_right);
					break;
			}
		}
		else
		{
			switch (klinkAnimation.state) {
				case IDLE:
					updateSprite(klinkSprite, klinkAnimation, KlinkSprite.idle_left);
					break;
				case ATTACK:
					updateSprite(klinkSprite, klinkAnimation, KlinkSprite.attack_left);
					break;
				case DIE:
					updateSprite(klinkSprite, klinkAnimation, KlinkSprite.die);
					break;
				case FLY:
					updateSprite(klinkSprite, klinkAnimation, KlinkSprite.fly_left);
					break;
	
				default:
					updateSprite(klinkSprite, klinkAnimation, KlinkSprite.idle_left);
					break;
			}
		}
	}
	
	/**
	 * PlayerInRange is the root and picks either gotoPlayer or idle; all three tasks take this
	 * system as their source.
	 */
	Task<?> root = new PlayerInRange(this);
	Task<?> idle = new Idle(this);
	Task<?> gotoPlayer = new GotoPlayer(this);
	
	@Override
	protected boolean checkProcessing() {
		// When Global.stop is set, Artemis skips the whole system, including begin and process.
		return !Global.stop;
	}

}
