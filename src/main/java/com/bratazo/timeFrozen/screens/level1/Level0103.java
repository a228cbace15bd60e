/*
 * Sets up a level screen that loads its map, fixes borders and camera limits, and adds only two
 * static shapes to b2World. Rendering and disposal are left entirely to BasePlayingScreen.
 */
package com.bratazo.timeFrozen.screens.level1;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.maps.tiled.TmxMapLoader;
import com.badlogic.gdx.maps.tiled.renderers.OrthogonalTiledMapRenderer;
import com.bratazo.timeFrozen.screens.BasePlayingScreen;
import com.bratazo.timeFrozen.utils.Constants;
import com.bratazo.timeFrozen.utils.factory.EntityFactory;

public class Level0103 extends BasePlayingScreen {
    public Level0103(OrthographicCamera camera) {
        super(camera);

        //Prepare Map
        map = new TmxMapLoader().load(Gdx.files.internal("data/maps/level1/1.3.tmx").path());
        mapRenderer = new OrthogonalTiledMapRenderer(map, 1f / Constants.METER_TO_PIXEL, this.batch);

        //Set border and camera boundaries
        setBorderAndCameraForMap();

        EntityFactory.createStaticPolygon(b2World, 0f, 0f, 0f, 0f, 0f, 8f, 30f, 8f, 30f, 0f);
        // Same vertex pattern as the call above, but with 2 in place of 8 and the origin at y 13
        // instead of 0.
        EntityFactory.createStaticPolygon(b2World, 0f, 13f, 0f, 0f, 0f, 2f, 30f, 2f, 30f, 0f);
    }
}
