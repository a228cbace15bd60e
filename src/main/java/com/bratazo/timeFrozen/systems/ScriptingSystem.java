/*
 * Runs each entity's script once per frame with the frame time and skips entities that have none.
 */
package com.bratazo.timeFrozen.systems;

import com.artemis.Aspect;
import com.artemis.ComponentMapper;
import com.artemis.Entity;
import com.artemis.annotations.Mapper;
import com.artemis.systems.EntityProcessingSystem;
import com.bratazo.timeFrozen.components.ScriptComponent;
import com.bratazo.timeFrozen.utils.Global;

public class ScriptingSystem extends EntityProcessingSystem{
    @Mapper
    ComponentMapper<ScriptComponent> ms;
    public ScriptingSystem() {
        super(Aspect.getAspectForAll(ScriptComponent.class));
    }

    @Override
    protected void process(Entity e) {
        ScriptComponent sc = ms.get(e);
        if(sc.script != null)
            sc.script.process(world.delta);
    }

    @Override
    protected boolean checkProcessing() {
        // Returning false makes Artemis skip the whole system that frame, so no script advances
        // while Global.stop is set.
        if(!Global.stop)
            return true;
        return false;
    }
}
