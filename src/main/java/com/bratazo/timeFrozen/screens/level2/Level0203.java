package com.bratazo.timeFrozen.screens.level2;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.maps.tiled.renderers.OrthogonalTiledMapRenderer;
import com.bratazo.timeFrozen.components.PhysicsComponent;
import com.bratazo.timeFrozen.renderer.clouds.Level0203Clouds;
import com.bratazo.timeFrozen.screens.BasePlayingScreen;
import com.bratazo.timeFrozen.utils.CameraInstructor;
import com.bratazo.timeFrozen.utils.Constants;
import com.bratazo.timeFrozen.utils.Global;
import com.bratazo.timeFrozen.utils.factory.CharacterFactory;
import com.bratazo.timeFrozen.utils.factory.CommonFactory;
import com.bratazo.timeFrozen.utils.factory.EntityFactory;

public class Level0203 extends BasePlayingScreen {

	public Level0203(OrthographicCamera camera) {
		super(camera);
		map = Global.manager.get("data/maps/level2/2.3.tmx");
		mapRenderer = new OrthogonalTiledMapRenderer(map,
				1 / Constants.METER_TO_PIXEL, batch);
		setBorderAndCameraForMap();
		createCollisionBoxesFromMap();

		CharacterFactory.createFires(b2World, world);
		CommonFactory.createTeleportDoor(b2World, world, 43.5f, 32.5f);

		EntityFactory.createSpring(world, b2World, 0.5f, 27.5f, 169);

		EntityFactory.createSoldier(b2World, world, 13, 9);
		CharacterFactory.createStaticFireWitch(b2World, world, 15, 9);
		CharacterFactory.createStaticFireWitch(b2World, world, 17, 9);
		EntityFactory.createSoldier(b2World, world, 19, 9);
		EntityFactory.createSoldier(b2World, world, 29, 9);
		EntityFactory.createSoldier(b2World, world, 31, 9);
		CharacterFactory.createStaticFireWitch(b2World, world, 33, 9);
		CharacterFactory.createStaticFireWitch(b2World, world, 36, 9);
		EntityFactory.createSoldier(b2World, world, 38, 9);
		EntityFactory.createSoldier(b2World, world, 40, 9);
		CharacterFactory.createStaticFireWitch(b2World, world, 54, 9);
		CharacterFactory.createStaticFireWitch(b2World, world, 56, 9);

		CharacterFactory.createStaticFireWitch(b2World, world, 34, 20);
		CharacterFactory.createStaticFireWitch(b2World, world, 14, 24);

		CharacterFactory.createStaticFireWitch(b2World, world, 25, 31);
		CharacterFactory.createStaticFireWitch(b2World, world, 30, 31);
		CharacterFactory.createStaticFireWitch(b2World, world, 35, 31);
		CharacterFactory.createStaticFireWitch(b2World, world, 40, 31);
		CharacterFactory.createStaticFireWitch(b2World, world, 45, 31);
		// Three soldiers stand side by side at x = 42, 43 and 44 on the y = 31 row, between the
		// witches at 40 and 45.
		EntityFactory.createSoldier(b2World, world, 42, 31);
		EntityFactory.createSoldier(b2World, world, 43, 31);
		EntityFactory.createSoldier(b2World, world, 44, 31);

		cloudsData = new Level0203Clouds();
		// Called once the entities exist, so the override below moves the player body to (2, 9)
		// while the screen is built.
		resetPlayer();
		
		cms.addInstructor(new CameraInstructor1());
		cms.addInstructor(new CameraInstructor2());
		
	}
	
	@Override
	public void resetPlayer() {
		super.resetPlayer();
		// Runs after super.resetPlayer(), so the final position is (2, 9) at angle 0.
		player.getComponent(PhysicsComponent.class).body.setTransform(2, 9, 0);
	}

	class CameraInstructor1 extends CameraInstructor {
		@Override
		public boolean isInRange() {
			return y > 0 && y < 16;
		}
		
		@Override
		public boolean instruct() {
			if (isInRange()) {
				y = 11;				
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
			// Example: x = 20, y = 35 matches and instruct sets y to 33, while x = 48 or y = 39
			// fails because every bound is strict.
			return y > 29 && y < 39 && x>12 && x<48;
		}
		
		@Override
		public boolean instruct() {
			if (isInRange()) {
				y = 33;				
				return true;
			}
			else {
				return false;
			}
		}
	}
}
