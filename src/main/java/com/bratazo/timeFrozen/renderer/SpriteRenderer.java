/*
 * draws each entity's chain of Sprite parts at its body's position, sorted by layer. The entities
 * are split in two: renderBack draws only those in the BACK layer, and the world's usual pass
 * draws all the rest, both through the same sorted batch pass. Along the way it runs each part's
 * blink timer and greys the entities that have a TimeFrozenComponent while Global.stop is set. It
 * also caches texture regions by name, found in whatever atlases the asset manager has loaded.
 */
package com.bratazo.timeFrozen.renderer;

import com.artemis.Aspect;
import com.artemis.ComponentMapper;
import com.artemis.Entity;
import com.artemis.EntitySystem;
import com.artemis.annotations.Mapper;
import com.artemis.utils.ImmutableBag;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;
import com.bratazo.timeFrozen.components.PhysicsComponent;
import com.bratazo.timeFrozen.components.Sprite;
import com.bratazo.timeFrozen.components.TimeFrozenComponent;
import com.bratazo.timeFrozen.utils.Constants;
import com.bratazo.timeFrozen.utils.Global;
import com.bratazo.timeFrozen.utils.GrayscaleShader;

import java.util.Comparator;

// draws the sprites of the entities at their bodies, layer by layer
public class SpriteRenderer extends EntitySystem {
    static final float BLINK_SPEED = 10f;

    @Mapper
    ComponentMapper<Sprite> spriteMapper;
    @Mapper
    ComponentMapper<PhysicsComponent> physicsMapper;
    @Mapper
    ComponentMapper<TimeFrozenComponent> timeFrozenMapper;

    SpriteBatch batch;
    /**
     * true only while renderBack runs; it decides which half of the entities processEntities
     * keeps.
     */
    boolean back;
    Array<Entity> sorted = new Array<Entity>();
    ObjectMap<String, TextureRegion> regions = new ObjectMap<String, TextureRegion>();

    /**
     * ascending layer id, so lower ids are drawn first and end up underneath.
     */
    Comparator<Entity> byLayer = new Comparator<Entity>() {
        @Override
        public int compare(Entity a, Entity b) {
            return spriteMapper.get(a).layer.getLayerId() - spriteMapper.get(b).layer.getLayerId();
        }
    };

    public SpriteRenderer(SpriteBatch batch) {
        super(Aspect.getAspectForAll(Sprite.class, PhysicsComponent.class));
        this.batch = batch;
    }

    // draws the BACK layer, the one behind the map
    public void renderBack() {
        back = true;
        process();
        back = false;
    }

    @Override
    protected boolean checkProcessing() {
        return true;
    }

    @Override
    protected void processEntities(ImmutableBag<Entity> entities) {
        sorted.clear();
        for (int i = 0; i < entities.size(); i++) {
            Entity e = entities.get(i);
            if ((spriteMapper.get(e).layer == Sprite.Layer.BACK) == back) {
                sorted.add(e);
            }
        }
        sorted.sort(byLayer);

        batch.setProjectionMatrix(Global.camera.combined);
        batch.begin();
        for (Entity e : sorted) {
            draw(e);
        }
        batch.end();
        // draw changes the shader and colour per entity, so both are put back after end for
        // whatever uses the shared batch next.
        batch.setShader(null);
        batch.setColor(1, 1, 1, 1);
    }

    void draw(Entity e) {
        // what time stops is shown frozen, as the map is
        batch.setShader(Global.stop && timeFrozenMapper.has(e) ? GrayscaleShader.grayscaleShader : null);
        Vector2 position = physicsMapper.get(e).body.getPosition();

        for (Sprite s = spriteMapper.get(e); s != null; s = s.next) {
            // the timer counts down by the frame's delta even for disabled parts, as the enable
            // check comes after; once it runs out the part is set back to opaque white so no blink
            // tint stays.
            if (s.blinkTime > 0) {
                s.blinkTime -= world.getDelta();
                Sprite.blink(s, world.getDelta() * BLINK_SPEED);
                if (s.blinkTime <= 0) {
                    s.rbga(1, 1, 1, 1);
                }
            }
            if (!s.enable) {
                continue;
            }
            TextureRegion region = findRegion(s.name);
            float width = region.getRegionWidth() / Constants.METER_TO_PIXEL;
            float height = region.getRegionHeight() / Constants.METER_TO_PIXEL;
            batch.setColor(s.r, s.g, s.b, s.a);
            // origin is a fraction of the size: with originX 0.5 and a region 2 units wide, the
            // part is drawn from x - 1 and turns about its centre.
            batch.draw(region, position.x + s.tranX - width * s.originX, position.y + s.tranY - height * s.originY,
                    width * s.originX, height * s.originY, width, height, s.scaleX, s.scaleY, s.rotation);
        }
    }

    // the region of that name in whichever loaded atlas holds it
    TextureRegion findRegion(String name) {
        TextureRegion region = regions.get(name);
        if (region == null) {
            // a miss searches the atlases in the manager's order and caches the first match; a
            // name found in none is not cached, is searched again on each call, and gives null.
            for (TextureAtlas atlas : Global.manager.getAll(TextureAtlas.class, new Array<TextureAtlas>())) {
                region = atlas.findRegion(name);
                if (region != null) {
                    regions.put(name, region);
                    break;
                }
            }
        }
        return region;
    }
}
