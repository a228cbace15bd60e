/*
 * Builds the playing screen for map 4.2; it leaves Global.BG untouched, so the background from the
 * last screen that set it stays on.
 */
package com.bratazo.timeFrozen.screens.level4;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.maps.tiled.renderers.OrthogonalTiledMapRenderer;
import com.bratazo.timeFrozen.components.PhysicsComponent;
import com.bratazo.timeFrozen.screens.BasePlayingScreen;
import com.bratazo.timeFrozen.utils.Constants;
import com.bratazo.timeFrozen.utils.Global;

public class Level0402 extends BasePlayingScreen {

	public Level0402(OrthographicCamera camera) {
		super(camera);
		map = Global.manager.get("data/maps/level4/4.2.tmx");
		mapRenderer = new OrthogonalTiledMapRenderer(map, 1 / Constants.METER_TO_PIXEL, batch);
		setBorderAndCameraForMap();
		createCollisionBoxesFromMap();
		// Moves the player's body to x 3, y 65 with no rotation.
		player.getComponent(PhysicsComponent.class).body.setTransform(3, 65, 0);

	}

}
