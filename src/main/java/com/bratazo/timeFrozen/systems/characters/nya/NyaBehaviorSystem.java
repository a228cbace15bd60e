/*
 * Drives each Nya enemy once per frame: it caches the entity's components in fields, runs a tree
 * of Task objects that read and change them, ticks the attack cooldown, reacts to hits and death,
 * then advances the animation frame and picks a sprite set by facing and state. The tasks reach
 * the cached components and playerPhysics through their source reference, so they only see valid
 * data during process.
 */
package com.bratazo.timeFrozen.systems.characters.nya;

import com.artemis.Aspect;
import com.artemis.ComponentMapper;
import com.artemis.Entity;
import com.artemis.annotations.Mapper;
import com.bratazo.timeFrozen.components.AnimationState;
import com.bratazo.timeFrozen.components.Enemy;
import com.bratazo.timeFrozen.components.Nya;
import com.bratazo.timeFrozen.components.PhysicsComponent;
import com.bratazo.timeFrozen.components.Sprite;
import com.bratazo.timeFrozen.components.TimeFrozenComponent;
import com.bratazo.timeFrozen.systems.behaviors.BaseBehaviorSystem;
import com.bratazo.timeFrozen.systems.characters.Task;
import com.bratazo.timeFrozen.utils.Constants;
import com.bratazo.timeFrozen.utils.Global;
import com.bratazo.timeFrozen.utils.spriteNames.NyaSprite;

public class NyaBehaviorSystem extends BaseBehaviorSystem{

	public NyaBehaviorSystem() {
		super(Aspect.getAspectForAll(
				Nya.class,
				Sprite.class,
				PhysicsComponent.class,
				AnimationState.class));
	}

	@Mapper
	ComponentMapper<PhysicsComponent> physicsMapper;
	@Mapper
	ComponentMapper<AnimationState> animationMapper;
	@Mapper
	ComponentMapper<Sprite> spriteMapper;
	@Mapper
	ComponentMapper<Nya> nyaMapper;
	@Mapper
	ComponentMapper<Enemy> enemyMapper;
	
	/**
	 * Overwritten at the start of each process call; every task acts on whichever entity was
	 * assigned last, so entities are handled strictly one at a time.
	 */
	AnimationState nyaAnimation;
	PhysicsComponent nyaPhysics;
	Sprite nyaSprite;
	Nya nyaComponent;
	Enemy enemy;
	
	/**
	 * One instance of each task is shared by all Nya entities. Tree: InAttack goes to Attack or
	 * CloseToPlayer; CloseToPlayer (within 10 on x and 2 on y) goes to CanAttack, else Idle;
	 * CanAttack goes to Attack once cooldown is below zero, else GotoPlayer.
	 */
	Task<?> root = new InAttack(this);
	Task<?> closeToPlayer = new CloseToPlayer(this);
	Task<?> canAttack = new CanAttack(this);
	Task<?> idle = new Idle(this);
	Task<?> attack = new Attack(this);
	Task<?> gotoPlayer = new GotoPlayer(this);
	
	@Override
	protected void begin(){
		super.begin();
		reloadPlayer();
	}
	
	@Override
	protected void process(Entity e) {
		nyaPhysics = physicsMapper.get(e);
		nyaAnimation = animationMapper.get(e);
		nyaComponent = nyaMapper.get(e);
		nyaSprite = spriteMapper.get(e);
		// Enemy is not part of the aspect, yet its hp is read below, so every matched entity must
		// also carry an Enemy component.
		enemy = enemyMapper.get(e);

		// Saved before the tree and death handling so any state change they make is caught below.
		nyaAnimation.prevState = nyaAnimation.state;
		if(enemy.hp > 0){
			nyaAnimation.right = playerPhysics.body.getPosition().x > nyaPhysics.body.getPosition().x;
			root.execute();
			// Stops once below zero, the value CanAttack needs: from 2 with a 0.5 delta it goes
			// 1.5, 1, 0.5, 0, -0.5, allowing an attack after five frames.
			if(nyaComponent.attackCoolDown >= 0)
				nyaComponent.attackCoolDown -= world.delta;
		}
		// A hit starts a half-second blink and halves green and blue. At zero hp the entity also
		// needs a TimeFrozenComponent; since the tree is skipped afterwards, DIE stays set.
		if(enemy.beingAttacked){
			enemy.beingAttacked = false;
			nyaSprite.blinkTime = 0.5f;
			nyaSprite.g = 0.5f;
			nyaSprite.b = 0.5f;
			if(enemy.hp <= 0){
				nyaAnimation.state = Constants.ANIMATION_STATES.DIE;
				e.getComponent(TimeFrozenComponent.class).enable = false;
				nyaPhysics.body.setActive(false);
			}
		}
		// Restarts the new animation from its first frame.
		if(nyaAnimation.state != nyaAnimation.prevState){
			nyaAnimation.spriteNumber = 0;
			nyaAnimation.time = 0;
		}
		// The timer drops any excess past 0.15 seconds: with a 0.1 delta it reads 0.1, then 0.2,
		// so the frame advances every second call.
		nyaAnimation.time += world.delta;
		if(nyaAnimation.time > 0.15f){
			nyaAnimation.time = 0;
			nyaAnimation.spriteNumber++; 
		}
		// Facing is only updated while alive, so a dead Nya keeps its last direction; states
		// without a case use the jump sprites.
		if(nyaAnimation.right){
			switch(nyaAnimation.state){
			case RUN:
				updateSprite(nyaSprite, nyaAnimation, NyaSprite.run_right);
				break;
			case IDLE:
				updateSprite(nyaSprite, nyaAnimation, NyaSprite.idle_right);
				break;
			case ATTACK:
				updateSprite(nyaSprite, nyaAnimation, NyaSprite.attack_right);
				break;
			case DIE:
				updateSprite(nyaSprite, nyaAnimation, NyaSprite.die_right);
				break;
			default:
				updateSprite(nyaSprite, nyaAnimation, NyaSprite.jump_right);
				break;
			}
		}else{
			switch(nyaAnimation.state){
			case RUN:
				updateSprite(nyaSprite, nyaAnimation, NyaSprite.run_left);
				break;
			case IDLE:
				updateSprite(nyaSprite, nyaAnimation, NyaSprite.idle_left);
				break;
			case ATTACK:
				updateSprite(nyaSprite, nyaAnimation, NyaSprite.attack_left);
				break;
			case DIE:
				updateSprite(nyaSprite, nyaAnimation, NyaSprite.die_left);
				break;
			default:
				updateSprite(nyaSprite, nyaAnimation, NyaSprite.jump_left);
				break;
			}
		}
	}
	
	/**
	 * While Global.stop is set the whole pass is skipped, so timers, cooldowns and animation
	 * frames hold their values.
	 */
	@Override
	protected boolean checkProcessing(){
		return !Global.stop;
	}
}
