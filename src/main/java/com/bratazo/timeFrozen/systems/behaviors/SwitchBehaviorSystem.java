/*
 * Animates switch entities between two resting rotations: -45 when state is true and 45 when it is
 * false. inserted sets the starting angle. A switched flag starts a one-second turn at 90 degrees
 * per second and plays a sound. At the end the state is flipped and the angle snapped to its
 * resting value. checkProcessing pauses the sound while Global.stop is set and resumes it when
 * Global.prevStatus is set.
 */
package com.bratazo.timeFrozen.systems.behaviors;

import com.artemis.Aspect;
import com.artemis.ComponentMapper;
import com.artemis.Entity;
import com.artemis.annotations.Mapper;
import com.artemis.systems.EntityProcessingSystem;
import com.badlogic.gdx.audio.Sound;
import com.bratazo.timeFrozen.components.Sprite;
import com.bratazo.timeFrozen.components.Switch;
import com.bratazo.timeFrozen.utils.Global;

public class SwitchBehaviorSystem extends EntityProcessingSystem {
    @Mapper
    ComponentMapper<Sprite> mSprite;
    @Mapper
    ComponentMapper<Switch> switchMapper;

    Switch switchComponent;
    Sprite sprite;
    /**
     * Loaded as the system is constructed, so Global.manager must already hold this sound by then.
     */
    Sound sound = Global.manager.get("data/sounds/switch.mp3", Sound.class);

    public SwitchBehaviorSystem() {
        // Sprite is not part of the aspect, so every switch entity must also carry a Sprite, since
        // both methods read it.
        super(Aspect.getAspectForAll(Switch.class));
    }

    @Override
    protected void inserted(Entity e) {
        super.inserted(e);
        Switch switchComponent = switchMapper.get(e);
        Sprite sprite = mSprite.get(e);
        if (switchComponent.state) {
            sprite.rotation = -45;

        } else {
            sprite.rotation = 45f;
        }
    }

    @Override
    protected void process(Entity e) {
        switchComponent = switchMapper.get(e);
        sprite = mSprite.get(e);
        if (switchComponent.switched) {
            switchComponent.switched = false;
            // changingState counts down the seconds left in the turn; 1 second at 90 degrees per
            // second covers the full 90 degrees between rest angles.
            switchComponent.changingState = 1;
            sound.play();
        }
        if (switchComponent.changingState > 0) {
            switchComponent.changingState -= world.delta;
            // With state true it turns from -45 toward 45; after 1 s it reaches about 45 before
            // the snap below.
            if (switchComponent.state) {
                sprite.rotation += world.delta * 90;
            } else {
                sprite.rotation -= world.delta * 90;
            }
            // Snapping removes the overshoot left by the last frame's delta; the state flips only
            // now, so the turn direction stays the same during the animation.
            if (switchComponent.changingState <= 0) {
                switchComponent.state = !switchComponent.state;
                if (switchComponent.state) {
                    sprite.rotation = -45;
                } else {
                    sprite.rotation = 45f;
                }
            }
        }
    }

    @Override
    protected boolean checkProcessing() {
        if (Global.stop) {
            sound.pause();
        } else {
            if (Global.prevStatus) {
                sound.resume();
            }
        }
        return !Global.stop;
    }
}
