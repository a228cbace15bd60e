/*
 * Drives each entity that has Klink, Sprite, PhysicsComponent and AnimationState components. Every
 * frame it loads that entity's components into fields and counts down the attack cooldown. It then
 * runs a tree of Task objects, starting at InAttack, that sets velocity and animation state.
 * Finally it advances the sprite animation and picks a sprite set from the state and facing. The
 * tasks are built once and shared, so per-entity progress lives in the components.
 */
package com.bratazo.timeFrozen.systems.characters.klink;

import com.artemis.Aspect;
import com.artemis.ComponentMapper;
import com.artemis.Entity;
import com.artemis.annotations.Mapper;
import com.bratazo.timeFrozen.components.AnimationState;
import com.bratazo.timeFrozen.components.Klink;
import com.bratazo.timeFrozen.components.PhysicsComponent;
import com.bratazo.timeFrozen.components.Sprite;
import com.bratazo.timeFrozen.systems.behaviors.BaseBehaviorSystem;
import com.bratazo.timeFrozen.systems.characters.Task;
import com.bratazo.timeFrozen.utils.Global;
import com.bratazo.timeFrozen.utils.spriteNames.KlinkSprite;

public class KlinkBehaviorSystem extends BaseBehaviorSystem 
{
    @Mapper
    ComponentMapper<Klink> mk;
    @Mapper
    ComponentMapper<AnimationState> ma;
    @Mapper
    ComponentMapper<PhysicsComponent> mp;
    @Mapper
    ComponentMapper<Sprite> ms;

    /**
     * These hold the entity being processed; they are set at the top of process and read by the
     * tasks, so they are meaningful only during a call to process.
     */
    Klink klinkComponent;
    PhysicsComponent klinkPhysics;
    AnimationState klinkAnimation;
    Sprite klinkSprite;

    /**
     * There is one shared instance of each task; each frame's decision starts at root, and the
     * other tasks are reached through it.
     */
    Task<?> root = new InAttack(this);
    Task<?> playerInRange = new PlayerInRange(this);
    Task<?> canAttack = new CanAttack(this);
    Task<?> idle = new Idle(this);
    Task<?> inRandomAction = new InRandomAction(this);
    Task<?> gotoPlayer = new GotoPlayer(this);
    Task<?> idleForAWhile = new IdleForAWhile(this);
    Task<?> flyForAWhile = new FlyForAWhile(this);
    Task<?> attack = new Attack(this);

    public KlinkBehaviorSystem()
    {
        super(Aspect.getAspectForAll(Klink.class,Sprite.class,PhysicsComponent.class,AnimationState.class));
    }

	@Override
	protected void begin()
    {
        // reloadPlayer runs once per pass, before any Klink is processed.
        reloadPlayer();
        super.begin();
    }

    @Override
    protected void process(Entity e)
    {
        klinkComponent = mk.get(e);
        klinkAnimation = ma.get(e);
        klinkPhysics = mp.get(e);
        klinkSprite = ms.get(e);

        // Saving the state before the tree runs lets the check after it detect a state change made
        // this frame.
        klinkAnimation.prevState = klinkAnimation.state;
        // The decrement stops once the cooldown is negative, so it settles just below zero instead
        // of falling further.
        if(klinkComponent.attackCooldown >= 0)
            klinkComponent.attackCooldown -= world.delta;

        root.execute();

        // A new state restarts its animation from the first frame.
        if(klinkAnimation.state != klinkAnimation.prevState)
        {
            klinkAnimation.spriteNumber = 0;
            klinkAnimation.time = 0;
        }

        klinkAnimation.time += world.delta;

        // Frames advance every 0.1 seconds. For example, at a delta of 0.016 the time reaches
        // 0.112 on the seventh frame, so spriteNumber goes up by one.
        if(klinkAnimation.time > 0.1f)
        {
            klinkAnimation.time = 0;
            klinkAnimation.spriteNumber++;
        }

        if(klinkAnimation.right)
        {
            switch (klinkAnimation.state)
            {
                case IDLE:
                    updateSprite(klinkSprite, klinkAnimation, KlinkSprite.idle_right); break;
                case ATTACK:
                    updateSprite(klinkSprite, klinkAnimation, KlinkSprite.attack_right); break;
                case DIE:
                    updateSprite(klinkSprite, klinkAnimation, KlinkSprite.die); break;
                case FLY:
                    updateSprite(klinkSprite, klinkAnimation, KlinkSprite.fly_right); break;
                default:
                    updateSprite(klinkSprite, klinkAnimation, KlinkSprite.idle_right);
            }
        }
        else
        {
            switch (klinkAnimation.state)
            {
                case IDLE:updateSprite(klinkSprite, klinkAnimation, KlinkSprite.idle_left); break;
                case ATTACK:
                    updateSprite(klinkSprite, klinkAnimation, KlinkSprite.attack_left); break;
                case DIE:
                    updateSprite(klinkSprite, klinkAnimation, KlinkSprite.die); break;
                case FLY:
                    updateSprite(klinkSprite, klinkAnimation, KlinkSprite.fly_left); break;
                default:
                    updateSprite(klinkSprite, klinkAnimation, KlinkSprite.idle_left);
            }
        }
    }
    /**
     * The system skips processing while Global.stop is true.
     */
    @Override
    protected boolean checkProcessing()
    {
        return !Global.stop;
    }
}
