/*
 * Sets up a level screen holding one static shape and one soldier besides the loaded map.
 * Everything after construction is handled by BasePlayingScreen.
 */
package com.bratazo.timeFrozen.screens.level1;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.maps.tiled.TmxMapLoader;
import com.badlogic.gdx.maps.tiled.renderers.OrthogonalTiledMapRenderer;
import com.bratazo.timeFrozen.screens.BasePlayingScreen;
import com.bratazo.timeFrozen.utils.Constants;
import com.bratazo.timeFrozen.utils.factory.EntityFactory;

public class Level0104 extends BasePlayingScreen {
    public Level0104(OrthographicCamera camera) {
        super(camera);

        //Prepare Map
        map = new TmxMapLoader().load(Gdx.files.internal("data/maps/level1/1.4.tmx").path());
        mapRenderer = new OrthogonalTiledMapRenderer(map, 1f / Constants.METER_TO_PIXEL, this.batch);

        //Set border and camera boundaries
        setBorderAndCameraForMap();

        EntityFactory.createStaticPolygon(b2World, 0f, 0f, 0f, 0f, 0f, 8f, 15f, 8f, 15f, 0f);
        // createSoldier takes b2World before world, which is the reverse of the other
        // EntityFactory calls here.
        EntityFactory.createSoldier(b2World, world, 13f, 9f);

    }
}
