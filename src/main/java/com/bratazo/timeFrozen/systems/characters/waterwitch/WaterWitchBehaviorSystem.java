/*
 * Runs each water witch once per frame. It loads her components into shared fields and, while she
 * has hp, runs the task tree from InAttack and ticks the attack cooldown. It then handles a hit
 * flash and death, and advances and picks the animation frame. The task objects read and write
 * those shared fields through their source reference, so they only see valid data during process
 * for the current entity. Nothing runs while the global stop flag is set.
 */
package com.bratazo.timeFrozen.systems.characters.waterwitch;

import com.artemis.Aspect;
import com.artemis.ComponentMapper;
import com.artemis.Entity;
import com.artemis.annotations.Mapper;
import com.bratazo.timeFrozen.components.AnimationState;
import com.bratazo.timeFrozen.components.Enemy;
import com.bratazo.timeFrozen.components.PhysicsComponent;
import com.bratazo.timeFrozen.components.Sprite;
import com.bratazo.timeFrozen.components.TimeFrozenComponent;
import com.bratazo.timeFrozen.components.WaterWitch;
import com.bratazo.timeFrozen.systems.behaviors.BaseBehaviorSystem;
import com.bratazo.timeFrozen.systems.characters.Task;
import com.bratazo.timeFrozen.utils.Constants;
import com.bratazo.timeFrozen.utils.Global;
import com.bratazo.timeFrozen.utils.spriteNames.WaterWitchSprite;

public class WaterWitchBehaviorSystem extends BaseBehaviorSystem {	
	Enemy enemy;
    
    @Mapper ComponentMapper<AnimationState> animationMapper;
    @Mapper ComponentMapper<Enemy> enemyMapper;
    @Mapper ComponentMapper<WaterWitch> waterWitchMapper;
	@Mapper ComponentMapper<PhysicsComponent> physicsMapper;
	@Mapper ComponentMapper<Sprite> spriteMapper;
	
    /**
     * Scratch fields, overwritten at the start of each process call for the entity being handled.
     */
    AnimationState waterwitchAnimation;
    WaterWitch waterwitchComponent;
    PhysicsComponent waterwitchPhysics;
    Sprite waterwitchSprite;
    
    //states
    Task<?> root = new InAttack(this);
    /**
     * Each task holds this system and calls the others through these fields. The tree goes from
     * InAttack to CloseToPlayer, then to CanAttack, and from there to Attack or GotoPlayer, with
     * Idle as the fallback.
     */
    Task<?> closeToPlayer = new CloseToPlayer(this);
    Task<?> canAttack = new CanAttack(this);
    Task<?> idle = new Idle(this);
    Task<?> attack = new Attack(this);
    Task<?> gotoPlayer = new GotoPlayer(this);
    
	@SuppressWarnings("unchecked")
	public WaterWitchBehaviorSystem (){
		// Only entities with all four components are processed; process also reads an Enemy
		// component through enemyMapper, so each witch needs one as well.
		super(Aspect.getAspectForAll(WaterWitch.class, Sprite.class, PhysicsComponent.class, AnimationState.class));
	}
	
	@Override
    protected void begin(){
        super.begin();
        // Called once per frame, before any witch is processed.
        reloadPlayer();
    }

    @Override
    protected void process(Entity entity) {
        waterwitchPhysics = physicsMapper.get(entity);
        waterwitchAnimation = animationMapper.get(entity);
        waterwitchComponent = waterWitchMapper.get(entity);
        waterwitchSprite = spriteMapper.get(entity);
        enemy = enemyMapper.get(entity);

        // Saving the state before the tree runs lets the frame counter reset below when this frame
        // changes it.
        waterwitchAnimation.prevState = waterwitchAnimation.state;
        // Dead witches skip the tree and cooldown but still animate. The cooldown is decremented
        // only while not negative, so it settles just below zero, which is what CanAttack checks
        // for.
        if(enemy.hp > 0) {        
        	//Root logic        
	        root.execute();
	        
	        //Update cooldown
	        if(waterwitchComponent.attackCoolDown >= 0)
	        	waterwitchComponent.attackCoolDown -= world.delta;
        }
       // A hit starts a half-second blink and lowers green and blue to 0.5. Clearing the flag
       // means each hit is handled only once.
       if(enemy.beingAttacked) {
        	enemy.beingAttacked = false;
        	waterwitchSprite.blinkTime = 0.5f;
        	waterwitchSprite.g = 0.5f;
        	waterwitchSprite.b = 0.5f;

        	//Check died
        	if(enemy.hp <= 0) {
        		
        		// Death is detected only on the frame a hit is flagged; the body is deactivated
        		// and the bow overlay hidden.
        		waterwitchAnimation.state = Constants.ANIMATION_STATES.DIE;
        		entity.getComponent(TimeFrozenComponent.class).enable = false;
        		waterwitchPhysics.body.setActive(false);

        		waterwitchSprite.next.enable = false;
        	}
        }
        
        
      //Update animation state
        if (waterwitchAnimation.state != waterwitchAnimation.prevState) {
            // A state change restarts the animation from its first frame.
            waterwitchAnimation.spriteNumber = 0;
            waterwitchAnimation.time = 0;
        }
        waterwitchAnimation.time += world.delta;
        // The counter steps once per 0.1 seconds of accumulated time; any time beyond 0.1 is
        // discarded by resetting to zero.
        if (waterwitchAnimation.time > 0.1f) {
            waterwitchAnimation.time = 0;
            waterwitchAnimation.spriteNumber++;
        } 


        //Update animation
        if(waterwitchAnimation.right) {
        	// Facing selects the right or left sprite set; states without a case fall to the jump
        	// frames.
        	switch(waterwitchAnimation.state) {
        	case RUN:
        		updateSprite(waterwitchSprite, waterwitchAnimation, WaterWitchSprite.run_right);
        		break;
    		case IDLE:
    			updateSprite(waterwitchSprite, waterwitchAnimation, WaterWitchSprite.idle_right);
    			break;
			case ATTACK:
				updateSprite(waterwitchSprite, waterwitchAnimation, WaterWitchSprite.attack_right);
				// This runs after updateSprite has wrapped spriteNumber, but uses it unhalved. The
				// overlay therefore changes every 0.1 seconds and needs at least twice as many
				// frames as the attack sequence.
				waterwitchSprite.next.name = WaterWitchSprite.waterybow_right[waterwitchAnimation.spriteNumber];
				// The overlay sits 1.75 units ahead of the witch in her facing direction and 0.25
				// up.
				waterwitchSprite.next.tranX = 1.75f;
				waterwitchSprite.next.tranY = 0.25f;
				break;
			case DIE:
				updateSprite(waterwitchSprite, waterwitchAnimation, WaterWitchSprite.die_right);
				// Death frames are drawn 0.25 units lower.
				waterwitchSprite.tranY = -0.25f;
				break;
			default:
				updateSprite(waterwitchSprite, waterwitchAnimation, WaterWitchSprite.jump_right);
				break;
        	}
        } else {
        	switch(waterwitchAnimation.state) {
        	case RUN:
        		updateSprite(waterwitchSprite, waterwitchAnimation, WaterWitchSprite.run_left);
        		break;
    		case IDLE:
    			updateSprite(waterwitchSprite, waterwitchAnimation, WaterWitchSprite.idle_left);
    			break;
			case ATTACK:
				updateSprite(waterwitchSprite, waterwitchAnimation, WaterWitchSprite.attack_left);
				waterwitchSprite.next.name = WaterWitchSprite.waterybow_left[waterwitchAnimation.spriteNumber];
				waterwitchSprite.next.tranX = -1.75f;
				waterwitchSprite.next.tranY = 0.25f;
				break;
			case DIE:
				updateSprite(waterwitchSprite, waterwitchAnimation, WaterWitchSprite.die_left);
				waterwitchSprite.tranY = -0.25f;
				break;
			default:
				updateSprite(waterwitchSprite, waterwitchAnimation, WaterWitchSprite.jump_left);
				break;
        	}	        	
        }      
    }
    
    @Override
    protected boolean checkProcessing() {
        // While stopped, every witch's timers, cooldown and animation freeze.
        return !Global.stop;
    }

    @Override
    protected void updateSprite(Sprite sprite, AnimationState animation, String[] spriteList) {
        // Each frame stays for two counter steps, 0.2 seconds. For example, with 4 frames the
        // counter wraps at 8, and counter 5 shows frame 2.
        animation.spriteNumber %= spriteList.length * 2;
        sprite.name = spriteList[animation.spriteNumber / 2];
    }
}
