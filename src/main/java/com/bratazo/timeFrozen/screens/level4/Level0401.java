/*
 * Builds the playing screen for map 4.1, then sets the shared background and places the player at
 * a fixed start point.
 */
package com.bratazo.timeFrozen.screens.level4;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.maps.tiled.renderers.OrthogonalTiledMapRenderer;
import com.bratazo.timeFrozen.components.PhysicsComponent;
import com.bratazo.timeFrozen.screens.BasePlayingScreen;
import com.bratazo.timeFrozen.utils.Constants;
import com.bratazo.timeFrozen.utils.Global;

public class Level0401 extends BasePlayingScreen {

	public Level0401(OrthographicCamera camera) {
		super(camera);
		map = Global.manager.get("data/maps/level4/4.1.tmx");
		mapRenderer = new OrthogonalTiledMapRenderer(map, 1 / Constants.METER_TO_PIXEL, batch);
		setBorderAndCameraForMap();
		createCollisionBoxesFromMap();
		
		// Global.BG is static, so this background stays in effect for later screens that don't set
		// it, such as Level0402.
		Global.BG = Constants.blueSky;
		// Moves the player's body to x 10, y 75 with no rotation, after the inherited setup has
		// run.
		player.getComponent(PhysicsComponent.class).body.setTransform(10, 75, 0);
	}

}
