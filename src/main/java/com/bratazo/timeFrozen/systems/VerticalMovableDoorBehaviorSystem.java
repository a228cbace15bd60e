/*
 * Slides vertical doors between two positions whenever their boolean state flips, using tweens on
 * the system's own TweenManager. process starts the tweens and end advances them by the frame
 * time. The whole system, tweens included, halts while time is stopped.
 */
package com.bratazo.timeFrozen.systems;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;

import com.artemis.Aspect;
import com.artemis.ComponentMapper;
import com.artemis.Entity;
import com.artemis.annotations.Mapper;
import com.artemis.systems.EntityProcessingSystem;
import com.bratazo.timeFrozen.components.PhysicsComponent;
import com.bratazo.timeFrozen.components.VerticalMovableDoor;
import com.bratazo.timeFrozen.utils.Global;

public class VerticalMovableDoorBehaviorSystem extends EntityProcessingSystem {

    @Mapper ComponentMapper<VerticalMovableDoor> md;
    @Mapper ComponentMapper<PhysicsComponent> mp;

    TweenManager manager = new TweenManager();

    public VerticalMovableDoorBehaviorSystem() {
        super(Aspect.getAspectForAll(VerticalMovableDoor.class, PhysicsComponent.class));
    }

    @Override
    protected void process(Entity e) {
        VerticalMovableDoor d = md.get(e);
        PhysicsComponent p = mp.get(e);

        if (d.state != d.previousState) {
            // Killing the running tweens on the body first means a reversal mid-move starts from
            // the current spot rather than competing with the old tween.
            manager.killTarget(p);
            if (d.state) {
                // Both directions take three seconds.
                Tween.to(p, 3, 3f).target(d.truePos.x, d.truePos.y).start(manager);
            } else {
                Tween.to(p, 3, 3f).target(d.falsePos.x, d.falsePos.y).start(manager);
            }
        }
        d.previousState = d.state;
    }

    @Override
    protected void end() {
        // Tweens advance once per frame after all doors have been processed, not once per door.
        manager.update(world.delta);
        super.end();
    }

    @Override
    protected boolean checkProcessing() {
        if(!Global.stop)
            return true;
        return false;
    }
}
