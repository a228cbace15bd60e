/*
 * a debug pass that draws in yellow, for each entity with an AnimationState and a body, a line
 * from the body's position the way it faces. It shares Global.shapeRenderer with the other debug
 * passes, opening it in begin and closing it in end around the per-entity calls.
 */
package com.bratazo.timeFrozen.renderer;

import com.artemis.Aspect;
import com.artemis.ComponentMapper;
import com.artemis.Entity;
import com.artemis.annotations.Mapper;
import com.artemis.systems.EntityProcessingSystem;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector2;
import com.bratazo.timeFrozen.components.AnimationState;
import com.bratazo.timeFrozen.components.PhysicsComponent;
import com.bratazo.timeFrozen.utils.Global;

// debugging: a line from each body towards the way it faces
public class DirectionRenderer extends EntityProcessingSystem {
    @Mapper
    ComponentMapper<AnimationState> animationStateMapper;
    @Mapper
    ComponentMapper<PhysicsComponent> physicsMapper;

    OrthographicCamera camera;

    public DirectionRenderer(OrthographicCamera camera) {
        super(Aspect.getAspectForAll(AnimationState.class, PhysicsComponent.class));
        this.camera = camera;
    }

    @Override
    protected void begin() {
        Global.shapeRenderer.setProjectionMatrix(camera.combined);
        Global.shapeRenderer.begin(ShapeRenderer.ShapeType.Line);
        Global.shapeRenderer.setColor(Color.YELLOW);
    }

    @Override
    protected void process(Entity e) {
        Vector2 p = physicsMapper.get(e).body.getPosition();
        // the line is always one camera unit long and level: facing right it ends at x + 1,
        // otherwise at x - 1.
        Global.shapeRenderer.line(p.x, p.y, p.x + (animationStateMapper.get(e).right ? 1 : -1), p.y);
    }

    @Override
    protected void end() {
        Global.shapeRenderer.end();
    }
}
