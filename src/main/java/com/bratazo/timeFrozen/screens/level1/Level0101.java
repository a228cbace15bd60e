/*
 * Sets up a playing screen. It loads a Tiled map and draws it through the base screen's batch at a
 * unit scale of 1 / METER_TO_PIXEL, so that each map pixel maps to physics units. It then adds
 * static collision shapes and one carrier to b2World. The fields it fills (map, mapRenderer,
 * b2World, world, batch) all come from BasePlayingScreen.
 */
package com.bratazo.timeFrozen.screens.level1;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.maps.tiled.TmxMapLoader;
import com.badlogic.gdx.maps.tiled.renderers.OrthogonalTiledMapRenderer;
import com.bratazo.timeFrozen.screens.BasePlayingScreen;
import com.bratazo.timeFrozen.utils.Constants;
import com.bratazo.timeFrozen.utils.factory.EntityFactory;

public class Level0101 extends BasePlayingScreen {
    public Level0101(OrthographicCamera camera) {
        super(camera);

        //Prepare Map
        map = new TmxMapLoader().load(Gdx.files.internal("data/maps/level1/1.1.tmx").path());
        mapRenderer = new OrthogonalTiledMapRenderer(map, 1f / Constants.METER_TO_PIXEL, this.batch);

        //Set border and camera boundaries
        setBorderAndCameraForMap();
        EntityFactory.createStaticBox(b2World, 7f, 4f, 14f, 8f);
        EntityFactory.createStaticPolygon(b2World, 27f, 0f, 0f, 0f, 0f, 8f, 5f, 8f, 5f, 0f);
        EntityFactory.createStaticPolygon(b2World, 27f, 0f, 5f, 0f, 5f, 15f, 21f, 15f, 21f, 0f);
        EntityFactory.createCarrier(world, b2World, 17.5f, 7.5f, 15.5f, 7.5f, 25.5f, 7.5f);
    }

    /**
     * This only delegates, so any cleanup for this level happens in BasePlayingScreen.
     */
    @Override
    public void dispose() {
        super.dispose();
    }
}
