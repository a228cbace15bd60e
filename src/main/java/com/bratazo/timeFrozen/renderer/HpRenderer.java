/*
 * draws filled hp bars. Above each enemy that is hurt but alive goes a small bar in world units,
 * and while boss is set, a bar crosses the top of the window in pixels. begin turns blending on
 * and opens the shared shape renderer with the world camera, and process adds the small bars. end
 * closes that batch, reopens it with a pixel matrix for the boss bar, then turns blending off.
 */
package com.bratazo.timeFrozen.renderer;

import com.artemis.Aspect;
import com.artemis.ComponentMapper;
import com.artemis.Entity;
import com.artemis.annotations.Mapper;
import com.artemis.systems.EntityProcessingSystem;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;
import com.bratazo.timeFrozen.components.Bound;
import com.bratazo.timeFrozen.components.Enemy;
import com.bratazo.timeFrozen.components.PhysicsComponent;
import com.bratazo.timeFrozen.utils.Constants;
import com.bratazo.timeFrozen.utils.Global;

// draws the hp bar over each hurt enemy, and the boss's bar across the top of the screen
public class HpRenderer extends EntityProcessingSystem {
    @Mapper
    ComponentMapper<Enemy> enemyMapper;
    @Mapper
    ComponentMapper<PhysicsComponent> physicsMapper;
    @Mapper
    ComponentMapper<Bound> boundMapper;

    /**
     * set from outside; while it is null no top bar is drawn, and the enemy it points to never
     * gets a small bar above it.
     */
    public Enemy boss;

    OrthographicCamera camera;
    ShapeRenderer shapeRenderer = Global.shapeRenderer;
    Matrix4 screenMatrix = new Matrix4();

    public HpRenderer(OrthographicCamera camera) {
        super(Aspect.getAspectForAll(Enemy.class, PhysicsComponent.class, Bound.class));
        this.camera = camera;
    }

    @Override
    protected void begin() {
        Gdx.gl.glEnable(GL20.GL_BLEND);
        shapeRenderer.setProjectionMatrix(camera.combined);
        shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
    }

    @Override
    protected void process(Entity e) {
        Enemy enemy = enemyMapper.get(e);
        // a bar only shows for 0 < hp < maxHp, so dead and unhurt enemies stay unmarked.
        if (enemy == boss || enemy.hp <= 0 || enemy.hp >= enemy.maxHp) {
            return;
        }
        Vector2 position = physicsMapper.get(e).body.getPosition();
        // the bar sits 0.2 above the top of the bound; it is 1 wide, centred on the body, and 0.15
        // high.
        float top = position.y + boundMapper.get(e).halfHeight + 0.2f;
        drawBar(position.x - 0.5f, top, 1f, 0.15f, enemy);
    }

    @Override
    protected void end() {
        shapeRenderer.end();
        if (boss != null) {
            float width = Gdx.graphics.getWidth();
            float height = Gdx.graphics.getHeight();
            shapeRenderer.setProjectionMatrix(screenMatrix.setToOrtho2D(0, 0, width, height));
            shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
            // the boss bar spans the middle half of the window at 92% of its height: on an 800x480
            // window it starts at (200, 441.6) and is 400 wide and 14.4 high.
            drawBar(width / 4, height * 0.92f, width / 2, height * 0.03f, boss);
            shapeRenderer.end();
        }
        Gdx.gl.glDisable(GL20.GL_BLEND);
    }

    void drawBar(float x, float y, float width, float height, Enemy enemy) {
        shapeRenderer.setColor(Constants.lightRed);
        shapeRenderer.rect(x, y, width, height);
        shapeRenderer.setColor(Color.RED);
        // the red part covers hp / maxHp of the light red back: hp 3 of maxHp 4 fills three
        // quarters of the width.
        shapeRenderer.rect(x, y, width * enemy.hp / enemy.maxHp, height);
    }
}
