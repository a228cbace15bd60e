/*
 * Drives entities that have StaticFireWitch, PhysicsComponent, Sprite, AnimationState and Enemy
 * components, whose attack calls CharacterFactory.fire toward the player. Each frame, for a witch
 * that is on camera or mid-attack, process loads its components into shared fields and runs the
 * task tree from InAttack while its hp is above zero. It then handles a hit reported through
 * Enemy.beingAttacked and advances the animation and sprite choice. The tasks are shared by all
 * witches and act on those fields, so the fields must be set before root.execute runs.
 */
package com.bratazo.timeFrozen.systems.characters.staticfirewitch;

import com.artemis.Aspect;
import com.artemis.ComponentMapper;
import com.artemis.Entity;
import com.artemis.annotations.Mapper;
import com.bratazo.timeFrozen.components.AnimationState;
import com.bratazo.timeFrozen.components.Enemy;
import com.bratazo.timeFrozen.components.PhysicsComponent;
import com.bratazo.timeFrozen.components.Sprite;
import com.bratazo.timeFrozen.components.StaticFireWitch;
import com.bratazo.timeFrozen.components.TimeFrozenComponent;
import com.bratazo.timeFrozen.systems.behaviors.BaseBehaviorSystem;
import com.bratazo.timeFrozen.systems.characters.Task;
import com.bratazo.timeFrozen.utils.Constants;
import com.bratazo.timeFrozen.utils.Global;
import com.bratazo.timeFrozen.utils.Helpers;
import com.bratazo.timeFrozen.utils.spriteNames.FireWitchSprite;

public class StaticFireWitchBehaviorSystem extends BaseBehaviorSystem {

    @Mapper ComponentMapper<AnimationState> ma;
    @Mapper ComponentMapper<Enemy> me;
    @Mapper ComponentMapper<StaticFireWitch> mf;
    @Mapper ComponentMapper<PhysicsComponent> mp;
    @Mapper ComponentMapper<Sprite> ms;
    /**
     * Components of the witch currently being processed, reassigned in process; the tasks read and
     * write them.
     */
    AnimationState witchAnimation;
    StaticFireWitch witchComponent;
    PhysicsComponent witchPhysics;
    Sprite witchSprite;
    Enemy enemy;

    /**
     * Task nodes created once and shared by every witch; root is where each frame's decision
     * starts.
     */
    Task<?> root = new InAttack(this);
    Task<?> closeToPlayer = new CloseToPlayer(this);
    Task<?> canAttack = new CanAttack(this);
    Task<?> idle = new Idle(this);
    Task<?> attack = new Attack(this);

    public StaticFireWitchBehaviorSystem() {
        super(Aspect.getAspectForAll(StaticFireWitch.class, PhysicsComponent.class, Sprite.class, AnimationState.class, Enemy.class));
    }

    @Override
    protected void begin(){
        super.begin();
        reloadPlayer();
    }

    @Override
    protected void process(Entity e) {
        witchPhysics = mp.get(e);
        witchAnimation = ma.get(e);
        // Off-camera witches are skipped unless an attack is running, so an attack that has
        // started still counts down and fires. witchPhysics and witchAnimation are loaded first
        // because this test needs them.
        if(Helpers.isInCamera(witchPhysics.body.getPosition())|| witchAnimation.state == Constants.ANIMATION_STATES.ATTACK) {
            witchComponent = mf.get(e);
            witchSprite = ms.get(e);
            enemy = me.get(e);

            witchAnimation.prevState = witchAnimation.state;
            // Dead witches make no decisions. The cooldown is reduced after the tree, and only
            // while it is not negative, so it ends slightly below zero, which CanAttack's test
            // requires.
            if(enemy.hp > 0) {
                root.execute();
                if (witchComponent.attackCoolDown >= 0) witchComponent.attackCoolDown -= world.delta;
            }

            // A reported hit is handled once: the flag is cleared, a 0.5 s blink starts, and green
            // and blue are set to 0.5.
            if(enemy.beingAttacked){
                enemy.beingAttacked = false;
                witchSprite.blinkTime = 0.5f;
                witchSprite.g = witchSprite.b = 0.5f;
                // Death is checked only here, on a frame with a reported hit. The witch switches
                // to DIE, its TimeFrozenComponent is disabled and its body deactivated.
                if(enemy.hp <= 0){
                    witchAnimation.state = Constants.ANIMATION_STATES.DIE;
                    e.getComponent(TimeFrozenComponent.class).enable = false;
                    witchPhysics.body.setActive(false);
                }
            }

            // A state change restarts the animation from frame 0.
            if(witchAnimation.state != witchAnimation.prevState){
                witchAnimation.spriteNumber = 0;
                witchAnimation.time = 0f;
            }
            witchAnimation.time += world.delta;
            // The frame advances once more than 0.15 s has built up, and leftover time is dropped.
            // With delta 0.04, time goes 0.04, 0.08, 0.12, 0.16, so each frame lasts four updates.
            if(witchAnimation.time > 0.15f){
                witchAnimation.time = 0;
                witchAnimation.spriteNumber ++;
            }
            // The offset is cleared every frame so that only the attack frames below shift the
            // sprite.
            witchSprite.tranX = 0;
            if(witchAnimation.right)//facing right
            {
                switch (witchAnimation.state){
                    case IDLE:
                        updateSprite(witchSprite, witchAnimation, FireWitchSprite.idle_right);
                        break;
                    case ATTACK:
                        updateSprite(witchSprite, witchAnimation, FireWitchSprite.attack_right);
                        // When facing right, attack frames 2 and 3 are shifted by -0.25 and -0.5
                        // on x; the left branch uses the same sizes with a positive sign.
                        if(witchAnimation.spriteNumber == 3)witchSprite.tranX = -0.5f;
                        if(witchAnimation.spriteNumber == 2)witchSprite.tranX = -0.25f;
                        break;
                    case DIE:
                        updateSprite(witchSprite, witchAnimation, FireWitchSprite.die_right);
                        break;
                    default:
                        // States without their own case, such as WALK, show the jump sprites.
                        updateSprite(witchSprite, witchAnimation, FireWitchSprite.jump_right);
                }
            }
            else{
                switch (witchAnimation.state){
                    case IDLE:
                        updateSprite(witchSprite, witchAnimation, FireWitchSprite.idle_left);
                        break;
                    case ATTACK:
                        updateSprite(witchSprite, witchAnimation, FireWitchSprite.attack_left);
                        if(witchAnimation.spriteNumber == 3)witchSprite.tranX = 0.5f;
                        if(witchAnimation.spriteNumber == 2)witchSprite.tranX = 0.25f;
                        break;
                    case DIE:
                        updateSprite(witchSprite, witchAnimation, FireWitchSprite.die_left);
                        break;
                    default:
                        updateSprite(witchSprite, witchAnimation, FireWitchSprite.jump_left);
                }
            }
        }
    }

    /**
     * The whole system is skipped while Global.stop is set.
     */
    @Override
    protected boolean checkProcessing() {
        return !Global.stop;
    }
}
