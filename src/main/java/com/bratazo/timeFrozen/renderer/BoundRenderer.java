/*
 * a debug pass that outlines, in green, each entity having a Bound and a body, in the units of the
 * given camera. begin opens the shared Global.shapeRenderer once per frame, process adds one
 * rectangle per entity, and end closes it. No other pass may hold that renderer open in between.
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
import com.bratazo.timeFrozen.components.Bound;
import com.bratazo.timeFrozen.components.PhysicsComponent;
import com.bratazo.timeFrozen.utils.Global;

// debugging: the outline of each bound
public class BoundRenderer extends EntityProcessingSystem {
    @Mapper
    ComponentMapper<Bound> boundMapper;
    @Mapper
    ComponentMapper<PhysicsComponent> physicsMapper;

    OrthographicCamera camera;

    public BoundRenderer(OrthographicCamera camera) {
        super(Aspect.getAspectForAll(Bound.class, PhysicsComponent.class));
        this.camera = camera;
    }

    @Override
    protected void begin() {
        Global.shapeRenderer.setProjectionMatrix(camera.combined);
        Global.shapeRenderer.begin(ShapeRenderer.ShapeType.Line);
        Global.shapeRenderer.setColor(Color.GREEN);
    }

    @Override
    protected void process(Entity e) {
        Bound b = boundMapper.get(e);
        Vector2 p = physicsMapper.get(e).body.getPosition();
        // the bound is centred on the body: a body at (3, 2) with half sizes 0.5 and 1 gives a
        // rectangle from (2.5, 1) that is 1 wide and 2 high.
        Global.shapeRenderer.rect(p.x - b.halfWidth, p.y - b.halfHeight, 2 * b.halfWidth, 2 * b.halfHeight);
    }

    @Override
    protected void end() {
        Global.shapeRenderer.end();
    }
}
