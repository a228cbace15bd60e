/*
 * Builds a boss-stage playing screen. A Tiled map is loaded and drawn through the inherited batch
 * at pixel-to-meter scale. Static bodies are then added to b2World: a floor strip, left and right
 * walls, and several small boxes used as platforms. All geometry is created in the constructor,
 * after setBorderAndCameraForMap has run on the loaded map.
 */
package com.bratazo.timeFrozen.screens.level8;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.maps.tiled.TmxMapLoader;
import com.badlogic.gdx.maps.tiled.renderers.OrthogonalTiledMapRenderer;
import com.bratazo.timeFrozen.screens.BasePlayingScreen;
import com.bratazo.timeFrozen.utils.Constants;
import com.bratazo.timeFrozen.utils.factory.EntityFactory;

public class Level08Boss extends BasePlayingScreen {

	public Level08Boss(OrthographicCamera camera) {
		super(camera);
		map = new TmxMapLoader().load(Gdx.files.internal("data/maps/level1/boss1.tmx").path());
		// Dividing by METER_TO_PIXEL draws the tiles in world units, so the map lines up with the
		// physics bodies created below.
		mapRenderer = new OrthogonalTiledMapRenderer(map, 1f / Constants.METER_TO_PIXEL, batch);
		
		setBorderAndCameraForMap();
		// Create border
		float leftX = 0, rightX = 30, upY = 30, bottomY = 7;
		float borderWidth = 1;
		
		//bottom
		float[] bottom = new float[] {0, 0,    0, borderWidth,    rightX -leftX, borderWidth,    rightX - leftX, 0};
		EntityFactory.createStaticPolygon(b2World, leftX, bottomY, bottom);
		//left
		float[] left = new float[] {0, 0, 0, upY - bottomY, borderWidth, upY - bottomY, borderWidth, 0};
		EntityFactory.createStaticPolygon(b2World, leftX, bottomY, left);
		//right
		float[] right = new float[] {0, 0, 0, upY - bottomY, borderWidth, upY - bottomY, borderWidth, 0};
		// Shifting the origin to x 29 keeps the 1-unit-wide right wall inside the 30-unit play
		// area, spanning x 29..30.
		EntityFactory.createStaticPolygon(b2World, leftX + rightX - 1, bottomY, right);
		
		EntityFactory.createStaticBoxFromConner(b2World, 1f, 11f, 1f, 1f);
		EntityFactory.createStaticBoxFromConner(b2World, 1f, 11f, 1f, 1f);
		EntityFactory.createStaticBoxFromConner(b2World, 3f, 15f, 1f, 1f);
		EntityFactory.createStaticBoxFromConner(b2World, 1f, 19f, 1f, 1f);
		EntityFactory.createStaticBoxFromConner(b2World, 5f, 23f, 3f, 1f);
	}

}
