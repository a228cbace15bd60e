/*
 * Freezes physics for entities whose TimeFrozenComponent is enabled by deactivating their bodies
 * while Global.stop is set, and pauses or resumes the background music to match.
 */
package com.bratazo.timeFrozen.systems;

import com.artemis.Aspect;
import com.artemis.ComponentMapper;
import com.artemis.Entity;
import com.artemis.annotations.Mapper;
import com.artemis.systems.EntityProcessingSystem;
import com.bratazo.timeFrozen.components.PhysicsComponent;
import com.bratazo.timeFrozen.components.TimeFrozenComponent;
import com.bratazo.timeFrozen.utils.Global;

public class TimeFrozenSystem extends EntityProcessingSystem {
    @Mapper ComponentMapper<PhysicsComponent> mp;
    @Mapper ComponentMapper<TimeFrozenComponent> mt;

    public TimeFrozenSystem() {
        super(Aspect.getAspectForAll(PhysicsComponent.class, TimeFrozenComponent.class));
    }

    @Override
    protected void process(Entity e) {
        PhysicsComponent p = mp.get(e);
        TimeFrozenComponent t = mt.get(e);

        // When the component is disabled, the body's active flag is left as it is.
        if(t.enable)
        p.body.setActive(!Global.stop);

        // prevStatus and the music are updated once per matching entity, so with no matching
        // entities neither changes.
        Global.prevStatus = Global.stop;

        if(Global.stop && Global.backgroundMusic.isPlaying())
            Global.backgroundMusic.pause();
        if(!Global.stop && !Global.backgroundMusic.isPlaying())
            Global.backgroundMusic.play();
    }
}
