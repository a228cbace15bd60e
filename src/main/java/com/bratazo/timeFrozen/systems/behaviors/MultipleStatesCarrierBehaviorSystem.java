/*
 * Moves each multi-state carrier to the point pos[state] whenever its state index changes. The
 * move uses a tween manager shared by all such carriers, which end advances once per frame.
 * Everything pauses while Global.stop is set.
 */
package com.bratazo.timeFrozen.systems.behaviors;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;

import com.artemis.Aspect;
import com.artemis.ComponentMapper;
import com.artemis.Entity;
import com.artemis.annotations.Mapper;
import com.artemis.systems.EntityProcessingSystem;
import com.bratazo.timeFrozen.components.MultipleStatesCarrier;
import com.bratazo.timeFrozen.components.PhysicsComponent;
import com.bratazo.timeFrozen.utils.Global;

public class MultipleStatesCarrierBehaviorSystem extends EntityProcessingSystem {
    @Mapper
    ComponentMapper<MultipleStatesCarrier> carrierMapper;

    @Mapper
    ComponentMapper<PhysicsComponent> physicsMapper;

    MultipleStatesCarrier carrier;
    PhysicsComponent physics;
    TweenManager manager = new TweenManager();

    public MultipleStatesCarrierBehaviorSystem() {
        super(Aspect.getAspectForAll(MultipleStatesCarrier.class, PhysicsComponent.class));
    }

    @Override
    protected boolean checkProcessing() {
        return !Global.stop;
    }

    @Override
    protected void process(Entity e) {
        carrier = carrierMapper.get(e);
        physics = physicsMapper.get(e);
        // Compared with the previous frame's state, so each change starts exactly one tween.
        // killTarget first drops any move still running, so a new state replaces an unfinished
        // move instead of fighting it. Tween type 3 drives the two target values over 3.
        if (carrier.state != carrier.previousState) {
            manager.killTarget(physics);
            Tween.to(physics, 3, 3).target(carrier.pos[carrier.state].x, carrier.pos[carrier.state].y)
                    .start(manager);
        }
        carrier.previousState = carrier.state;
    }

    @Override
    protected void end() {
        manager.update(world.delta);
        super.end();
    }
}
