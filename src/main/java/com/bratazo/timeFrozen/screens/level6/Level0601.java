/*
 * Builds the playing screen for map 6.1 by loading it, wrapping it in a scaled renderer, then
 * setting up border, camera and collision from it.
 */
package com.bratazo.timeFrozen.screens.level6;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.maps.tiled.renderers.OrthogonalTiledMapRenderer;
import com.bratazo.timeFrozen.screens.BasePlayingScreen;
import com.bratazo.timeFrozen.utils.Constants;
import com.bratazo.timeFrozen.utils.Global;

public class Level0601 extends BasePlayingScreen {

	public Level0601(OrthographicCamera camera) {
		super(camera);
		map = Global.manager.get("data/maps/level6/6.1.tmx");
		mapRenderer = new OrthogonalTiledMapRenderer(map, 1 / Constants.METER_TO_PIXEL, batch);
		setBorderAndCameraForMap();
		createCollisionBoxesFromMap();
	}

}
