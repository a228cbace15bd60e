/*
 * Builds the level 5 boss screen from boss5.tmx but, unlike the other screens, skips
 * createCollisionBoxesFromMap and adds fixed static shapes to b2World through EntityFactory.
 */
package com.bratazo.timeFrozen.screens.level5;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.maps.tiled.renderers.OrthogonalTiledMapRenderer;
import com.bratazo.timeFrozen.screens.BasePlayingScreen;
import com.bratazo.timeFrozen.utils.Constants;
import com.bratazo.timeFrozen.utils.Global;
import com.bratazo.timeFrozen.utils.factory.EntityFactory;

public class Level05Boss extends BasePlayingScreen {

	public Level05Boss(OrthographicCamera camera) {
		super(camera);
		map = Global.manager.get("data/maps/level5/boss5.tmx");
		mapRenderer = new OrthogonalTiledMapRenderer(map, 1 / Constants.METER_TO_PIXEL, batch);
		setBorderAndCameraForMap();

		// Collision shapes are built by hand here instead of from the map
		EntityFactory.createStaticPolygon(b2World, 0, 7, new float[] { 0, 0, 0, 1, 30, 1, 30, 0 });
		// These two strips are 1 wide and 23 high, placed at x 0 and x 29, so the right one ends
		// at 30, the bottom strip's right edge.
		EntityFactory.createStaticPolygon(b2World, 0, 7, new float[] { 0, 0, 0, 23, 1, 23, 1, 0 });
		EntityFactory.createStaticPolygon(b2World, 29, 7, new float[] { 0, 0, 0, 23, 1, 23, 1, 0 });
		EntityFactory.createStaticBoxFromConner(b2World, 1, 11, 1, 1);
		EntityFactory.createStaticBoxFromConner(b2World, 1, 11, 1, 1);
		EntityFactory.createStaticBoxFromConner(b2World, 3, 15, 1, 1);
		EntityFactory.createStaticBoxFromConner(b2World, 1, 19, 1, 1);
		EntityFactory.createStaticBoxFromConner(b2World, 5, 23, 3, 1);
		
	}

}
