/*
 * Builds the playing screen for map 2.1. It fetches the tiled map, makes a renderer for it, and
 * sets borders and collision boxes from the map. It then places fires, two gear yoyos, soldiers,
 * fire witches and a teleport door at fixed map coordinates. Two nested instructors each set y to
 * one value while x and y fall inside their box.
 */
package com.bratazo.timeFrozen.screens.level2;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.maps.tiled.renderers.OrthogonalTiledMapRenderer;
import com.badlogic.gdx.math.Vector2;
import com.bratazo.timeFrozen.renderer.clouds.Level0201Clouds;
import com.bratazo.timeFrozen.screens.BasePlayingScreen;
import com.bratazo.timeFrozen.utils.CameraInstructor;
import com.bratazo.timeFrozen.utils.Constants;
import com.bratazo.timeFrozen.utils.Global;
import com.bratazo.timeFrozen.utils.factory.CharacterFactory;
import com.bratazo.timeFrozen.utils.factory.CommonFactory;
import com.bratazo.timeFrozen.utils.factory.EntityFactory;

public class Level0201 extends BasePlayingScreen {

	public Level0201(OrthographicCamera camera) {
		super(camera);
		map = Global.manager.get("data/maps/level2/2.1.tmx");
		// The unit scale 1 / METER_TO_PIXEL makes the renderer draw tiles in the same meter units
		// as the coordinates passed to the factories below. It shares the screen's batch.
		mapRenderer = new OrthogonalTiledMapRenderer(map,
				1 / Constants.METER_TO_PIXEL, batch);
		setBorderAndCameraForMap();
		createCollisionBoxesFromMap();
		Global.BG = Constants.blueSky;
		
		CharacterFactory.createFires(b2World, world);
		
		// The two yoyo calls match in every argument but the last (0 and 2). Both use the point
		// (31, 11), the Vector2(55, 11) and the values 4 and 90.
		EntityFactory.createGearRepeatYoyo(world, b2World, 31, 11, new Vector2(55, 11), 4, 90, 0);
		EntityFactory.createGearRepeatYoyo(world, b2World, 31, 11, new Vector2(55, 11), 4, 90, 2);

		EntityFactory.createSoldier(b2World, world, 45, 9);
		
			EntityFactory.createSoldier(b2World, world, 19, 27);
			EntityFactory.createSoldier(b2World, world, 25, 27);
			
		EntityFactory.createSoldier(b2World, world, 30, 19);
		EntityFactory.createSoldier(b2World, world, 22, 19);
		
		CharacterFactory.createStaticFireWitch(b2World, world, 69, 16);
		CharacterFactory.createStaticFireWitch(b2World, world, 82, 22);
		CharacterFactory.createStaticFireWitch(b2World, world, 69, 28);
		CharacterFactory.createStaticFireWitch(b2World, world, 88, 36);
		CharacterFactory.createStaticFireWitch(b2World, world, 71, 50);
		CharacterFactory.createStaticFireWitch(b2World, world, 39, 45);
		CharacterFactory.createStaticFireWitch(b2World, world, 37, 47);
		CharacterFactory.createStaticFireWitch(b2World, world, 30, 49);
		CharacterFactory.createStaticFireWitch(b2World, world, 20, 49);
		
			CharacterFactory.createStaticFireWitch(b2World, world, 23, 27);
		
		CharacterFactory.createStaticFireWitch(b2World, world, 26, 19);
			CommonFactory.createTeleportDoor(b2World, world, 25, 20.5f);

		cms.addInstructor(new CameraInstructor1());
		cms.addInstructor(new CameraInstructor2());
		cloudsData = new Level0201Clouds();
	}
	
	class CameraInstructor1 extends CameraInstructor {
		@Override
		public boolean isInRange() {
			// There is no lower bound on x, only x < 65, so x = 40, y = 8 is in range while y = 17
			// or x = 65 is not.
			return y > 0 && y < 17 && x<65;
		}
		
		@Override
		public boolean instruct() {
			if (isInRange()) {
				y = 12;				
				return true;
			}
			else {
				return false;
			}
		}
	}
	
	class CameraInstructor2 extends CameraInstructor {
		@Override
		public boolean isInRange() {
			// Example: x = 50, y = 42 passes and instruct sets y to 43, while x = 31 fails because
			// both x bounds are strict. This y range does not touch CameraInstructor1's range
			// below 17, so at most one of the two matches any point.
			return y > 39 && y < 46.5f && x<70 && x>31;
		}
		
		@Override
		public boolean instruct() {
			if (isInRange()) {
				y = 43;				
				return true;
			}
			else {
				return false;
			}
		}
	}
}
