package com.bratazo.timeFrozen.renderer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.bratazo.timeFrozen.renderer.clouds.Cloud;
import com.bratazo.timeFrozen.utils.Constants;
import com.bratazo.timeFrozen.utils.Global;

// draws the clouds of a level behind its map, drifting to the right and coming round again
public class CloudRenderer {
    public static final float PARALLAX_X = 0.5f;
    public static final float PARALLAX_Y = 1f;
    // a cloud's speed is in tenths of a metre a second
    static final float SPEED_UNIT = 0.1f;
    // a cloud that drifts past RIGHT_END comes back at LEFT_END
    static final float LEFT_END = -15f;
    static final float RIGHT_END = 110f;

    SpriteBatch batch = Global.batch;
    TextureRegion[] regions = new TextureRegion[4];

    public CloudRenderer() {
        TextureAtlas architecture = Global.manager.get(Constants.spritePath + "architecture.txt", TextureAtlas.class);
        for (int i = 0; i < regions.length; i++) {
            regions[i] = architecture.findRegion("cloud/cloud-" + i);
        }
    }

    public void draw(Cloud[] clouds) {
        float delta = Gdx.graphics.getDeltaTime();
        batch.setProjectionMatrix(Global.camera.calculateParallaxMatrix(PARALLAX_X, PARALLAX_Y));
        batch.begin();
        for (Cloud cloud : clouds) {
            cloud.x += cloud.speed * SPEED_UNIT * delta;
            if (cloud.x > RIGHT_END) {
                cloud.x = LEFT_END;
            }
            TextureRegion region = regions[cloud.type];
            batch.draw(region, cloud.x, cloud.y, region.getRegionWidth() / Constants.METER_TO_PIXEL,
                    region.getRegionHeight() / Constants.METER_TO_PIXEL);
        }
        batch.end();
        batch.setProjectionMatrix(Global.camera.combined);
    }
}
