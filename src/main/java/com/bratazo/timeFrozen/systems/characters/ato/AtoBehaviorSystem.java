/*
 * Runs a behaviour tree for each matching enemy and turns the resulting state into an animation
 * frame. process loads the entity's components into fields, and the Task objects read and write
 * those fields through their source reference, so they act on whichever entity was loaded last.
 * While hp is above zero, root runs and the attack cooldown counts down. A hit taken this frame
 * starts a blink, and at zero hp it switches to the dying state. Finally the frame timer advances
 * and a sprite sheet is picked from facing and state.
 */
package com.bratazo.timeFrozen.systems.characters.ato;

import com.artemis.Aspect;
import com.artemis.ComponentMapper;
import com.artemis.Entity;
import com.artemis.annotations.Mapper;
import com.bratazo.timeFrozen.components.AnimationState;
import com.bratazo.timeFrozen.components.Ato;
import com.bratazo.timeFrozen.components.Enemy;
import com.bratazo.timeFrozen.components.PhysicsComponent;
import com.bratazo.timeFrozen.components.Sprite;
import com.bratazo.timeFrozen.components.TimeFrozenComponent;
import com.bratazo.timeFrozen.systems.behaviors.BaseBehaviorSystem;
import com.bratazo.timeFrozen.systems.characters.Task;
import com.bratazo.timeFrozen.utils.Constants;
import com.bratazo.timeFrozen.utils.Global;
import com.bratazo.timeFrozen.utils.spriteNames.AtoSprite;

public class AtoBehaviorSystem extends BaseBehaviorSystem {

	@Mapper
	ComponentMapper<AnimationState> animationMapper;

	@Mapper
	ComponentMapper<Enemy> enemyMapper;

	@Mapper
	ComponentMapper<Ato> atoMapper;

	@Mapper
	ComponentMapper<PhysicsComponent> physicsMapper;

	@Mapper
	ComponentMapper<Sprite> spriteMapper;

	PhysicsComponent atoPhysics;
	Sprite atoSprite;
	AnimationState atoAnimation;
	Ato atoComponent;
	Enemy enemy;

	/**
	 * Tasks chain by calling each other's execute. closeToPlayer leads to canAttack or idle,
	 * canAttack leads to attack or gotoPlayer, and a finished attack hands over to idle.
	 */
	Task<?> root = new InAttack(this);
	Task<?> closeToPlayer = new CloseToPlayer(this);
	Task<?> canAttack = new CanAttack(this);
	Task<?> idle = new Idle(this);
	Task<?> attack = new Attack(this);
	Task<?> gotoPlayer = new GotoPlayer(this);

	public AtoBehaviorSystem() {
		super(Aspect.getAspectForAll(Ato.class, Sprite.class,
				AnimationState.class, PhysicsComponent.class));
	}

	@Override
	protected void begin() {
		super.begin();
		// Runs once per pass, ahead of every process call for this system.
		reloadPlayer();
	}

	@Override
	protected void process(Entity e) {

		atoPhysics = physicsMapper.get(e);
		atoAnimation = animationMapper.get(e);
		atoComponent = atoMapper.get(e);
		atoSprite = spriteMapper.get(e);
		enemy = enemyMapper.get(e);

		// The previous state is saved so that a change made below, by the tasks or by the death
		// check, can be detected.
		atoAnimation.prevState = atoAnimation.state;
		if (enemy.hp > 0) {
			root.execute();

			// The cooldown counts down only while it is not negative, so it settles just below
			// zero, and CanAttack needs a negative value. After the 2 second cooldown set by
			// Attack, it turns negative after about 2 seconds of frames.
			if (atoComponent.attackCoolDown >= 0)
				atoComponent.attackCoolDown -= world.delta;
		}

		if (enemy.beingAttacked) {
			enemy.beingAttacked = false;
			atoSprite.blinkTime = 0.5f;
			atoSprite.g = 0.5f;
			atoSprite.b = 0.5f;
			// A dying enemy has its time-frozen component disabled and its body deactivated. With
			// hp at zero, the tree above no longer runs.
			if (enemy.hp <= 0) {
				atoAnimation.state = Constants.ANIMATION_STATES.DIE;
				e.getComponent(TimeFrozenComponent.class).enable = false;
				atoPhysics.body.setActive(false);
			}
		}

		// A new state restarts from frame 0 with a cleared timer.
		if (atoAnimation.state != atoAnimation.prevState) {
			atoAnimation.spriteNumber = 0;
			atoAnimation.time=0;
		}

		atoAnimation.time += world.delta;
		// Frames change every 0.15 seconds here.
		if (atoAnimation.time > 0.15f) {
			atoAnimation.time = 0;
			atoAnimation.spriteNumber += 1;
		}

		if (atoAnimation.right) {
			switch (atoAnimation.state) {
			case RUN:
				updateSprite(atoSprite, atoAnimation, AtoSprite.run_right);
				break;
			case IDLE:
				updateSprite(atoSprite, atoAnimation, AtoSprite.idle_right);
				break;
			case ATTACK:
				updateSprite(atoSprite, atoAnimation, AtoSprite.attack_right);
				break;
			case DIE:
				updateSprite(atoSprite, atoAnimation, AtoSprite.die_right);
				break;
			// Any state other than RUN, IDLE, ATTACK or DIE uses the jump sheet.
			default:
				updateSprite(atoSprite, atoAnimation, AtoSprite.jump_right);
				break;
			}
		} else {
			switch (atoAnimation.state) {
			case RUN:
				updateSprite(atoSprite, atoAnimation, AtoSprite.run_left);
				break;
			case IDLE:
				updateSprite(atoSprite, atoAnimation, AtoSprite.idle_left);
				break;
			case ATTACK:
				updateSprite(atoSprite, atoAnimation, AtoSprite.attack_left);
				break;
			case DIE:
				updateSprite(atoSprite, atoAnimation, AtoSprite.die_left);
				break;
			default:
				updateSprite(atoSprite, atoAnimation, AtoSprite.jump_left);
				break;
			}
		}
	}

	@Override
	protected boolean checkProcessing() {
		return !Global.stop;
	}
}
