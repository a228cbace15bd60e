/*
 * Drives each entity that has ThunderWitch, Sprite, PhysicsComponent and AnimationState
 * components. Each frame it loads that entity's components into fields and runs a tree of tasks
 * that read and change them through this system. It then handles hits and death, advances the
 * animation and picks the sprite frames. The fields hold only the current entity's state, so the
 * tasks work only when called from within process.
 */
package com.bratazo.timeFrozen.systems.characters.thunderwitch;

import com.artemis.Aspect;
import com.artemis.ComponentMapper;
import com.artemis.Entity;
import com.artemis.annotations.Mapper;
import com.bratazo.timeFrozen.components.AnimationState;
import com.bratazo.timeFrozen.components.Enemy;
import com.bratazo.timeFrozen.components.PhysicsComponent;
import com.bratazo.timeFrozen.components.Sprite;
import com.bratazo.timeFrozen.components.ThunderWitch;
import com.bratazo.timeFrozen.components.TimeFrozenComponent;
import com.bratazo.timeFrozen.systems.behaviors.BaseBehaviorSystem;
import com.bratazo.timeFrozen.systems.characters.Task;
import com.bratazo.timeFrozen.utils.Constants;
import com.bratazo.timeFrozen.utils.Global;
import com.bratazo.timeFrozen.utils.spriteNames.ThunderWitchSprite;

public class ThunderWitchBehaviorSystem extends BaseBehaviorSystem {
	
	// Components
	Enemy enemy;
	@Mapper ComponentMapper<AnimationState> animationStateMapper;
	@Mapper ComponentMapper<Enemy> enemyMapper;
	@Mapper ComponentMapper<ThunderWitch> thunderWitchMapper;
	@Mapper ComponentMapper<PhysicsComponent> physicsMapper;
	@Mapper ComponentMapper<Sprite> spriteMapper;
	AnimationState thunderwitchAnimation;
	ThunderWitch thunderwitchComponent;
	PhysicsComponent thunderwitchPhysics;
	Sprite thunderwitchSprite;
	
	// Behavior Tree Tasks
	Task<?> root = new InAttack(this);
	Task<?> closeToPlayer = new CloseToPlayer(this);
	Task<?> canAttack = new CanAttack(this);
	Task<?> idle = new Idle(this);
	Task<?> attack = new Attack(this);
	Task<?> gotoPlayer = new GotoPlayer(this);

	public ThunderWitchBehaviorSystem() {
		super(Aspect.getAspectForAll(ThunderWitch.class, Sprite.class, PhysicsComponent.class, AnimationState.class));
	}

	@Override
	protected void begin() {
		// Calls reloadPlayer once per pass, before any witch is processed, because the tasks read
		// the player's physics body.
		super.begin();
		reloadPlayer();
	}
	
	@Override
	protected void process(Entity e) {
		thunderwitchPhysics = physicsMapper.get(e);
		thunderwitchAnimation = animationStateMapper.get(e);
		thunderwitchComponent = thunderWitchMapper.get(e);
		thunderwitchSprite = spriteMapper.get(e);
		enemy = enemyMapper.get(e);
		
		// Snapshot taken before the tree runs, so the check below sees any state change made this
		// frame by the tasks or by death.
		thunderwitchAnimation.prevState = thunderwitchAnimation.state;
		if (enemy.hp > 0) {
			root.execute();
			// Counts down only while not yet negative. After Attack sets 2, the value ends just
			// below zero, which CanAttack treats as ready.
			if (thunderwitchComponent.attackCoolDown >= 0) {
				thunderwitchComponent.attackCoolDown -= world.delta;
			}
		}
		// Consumes the flag so each hit is handled once, starts a 0.5-second blink and lowers
		// green and blue to 0.5.
		if (enemy.beingAttacked) {
			enemy.beingAttacked = false;
			thunderwitchSprite.blinkTime = 0.5f;
			thunderwitchSprite.g = 0.5f;
			thunderwitchSprite.b = 0.5f;
			// A lethal hit shows DIE and deactivates the body. The tree no longer runs once hp is
			// at most zero, so the state stays DIE.
			if (enemy.hp <= 0) {
				thunderwitchAnimation.state = Constants.ANIMATION_STATES.DIE;
				e.getComponent(TimeFrozenComponent.class).enable = false;
				thunderwitchPhysics.body.setActive(false);
			}
		}
		
		// A new state restarts its animation from the first frame.
		if (thunderwitchAnimation.state != thunderwitchAnimation.prevState) {
			thunderwitchAnimation.spriteNumber = 0;
			thunderwitchAnimation.time = 0;
		}
		
		thunderwitchAnimation.time += world.delta;
		// Advances one frame per 0.15 seconds and drops the leftover time. Example: with delta
		// 0.1, time reaches 0.2 on the second frame, resets to 0, and spriteNumber becomes 1.
		if (thunderwitchAnimation.time > 0.15f) {
			thunderwitchAnimation.time = 0;
			thunderwitchAnimation.spriteNumber++;
		}
		
		if (thunderwitchAnimation.right) {
			// @formatter:off
			switch (thunderwitchAnimation.state) {
				case RUN: updateSprite(thunderwitchSprite, thunderwitchAnimation, ThunderWitchSprite.walk_right); break;
				case IDLE: updateSprite(thunderwitchSprite, thunderwitchAnimation, ThunderWitchSprite.idle_right); break;
				case ATTACK: updateSprite(thunderwitchSprite, thunderwitchAnimation, ThunderWitchSprite.attack_right); break;
				case DIE: updateSprite(thunderwitchSprite, thunderwitchAnimation, ThunderWitchSprite.die_right); thunderwitchSprite.tranY = -0.25f; break;
				// Any other state falls back to the jump frames.
				default: updateSprite(thunderwitchSprite, thunderwitchAnimation, ThunderWitchSprite.jump_right); break;
			}
			// @formatter:on
		} else {
			// @formatter:off
			switch (thunderwitchAnimation.state) {
				case RUN: updateSprite(thunderwitchSprite, thunderwitchAnimation, ThunderWitchSprite.walk_left); break;
				case IDLE: updateSprite(thunderwitchSprite, thunderwitchAnimation, ThunderWitchSprite.idle_left); break;
				case ATTACK: updateSprite(thunderwitchSprite, thunderwitchAnimation, ThunderWitchSprite.attack_left); break;
				case DIE: updateSprite(thunderwitchSprite, thunderwitchAnimation, ThunderWitchSprite.die_left); thunderwitchSprite.tranY = -0.25f; break;
				default: updateSprite(thunderwitchSprite, thunderwitchAnimation, ThunderWitchSprite.jump_left); break;
			}
			// @formatter:on
		}
	}

	@Override
	protected boolean checkProcessing () {
		return !Global.stop;
	}
	
}
