package com.bratazo.timeFrozen.screens.level2;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.maps.tiled.renderers.OrthogonalTiledMapRenderer;
import com.bratazo.timeFrozen.components.PhysicsComponent;
import com.bratazo.timeFrozen.renderer.clouds.Level0202Clouds;
import com.bratazo.timeFrozen.screens.BasePlayingScreen;
import com.bratazo.timeFrozen.utils.CameraInstructor;
import com.bratazo.timeFrozen.utils.Constants;
import com.bratazo.timeFrozen.utils.Global;
import com.bratazo.timeFrozen.utils.factory.CharacterFactory;
import com.bratazo.timeFrozen.utils.factory.CommonFactory;
import com.bratazo.timeFrozen.utils.factory.EntityFactory;

public class Level0202 extends BasePlayingScreen {

	public Level0202(OrthographicCamera camera) {
		super(camera);
		map = Global.manager.get("data/maps/level2/2.2.tmx");
		mapRenderer = new OrthogonalTiledMapRenderer(map,
				1 / Constants.METER_TO_PIXEL, batch);
		setBorderAndCameraForMap();
		createCollisionBoxesFromMap();

		EntityFactory.createSpring(world, b2World, 9.5f, 21.5f, 200);

		CharacterFactory.createFires(b2World, world);

		CharacterFactory.createStaticFireWitch(b2World, world, 25, 9);
		CharacterFactory.createStaticFireWitch(b2World, world, 35, 9);
		EntityFactory.createSoldier(b2World, world, 45, 9);
		CharacterFactory.createStaticFireWitch(b2World, world, 47, 9);
		EntityFactory.createSoldier(b2World, world, 58, 9);
		CharacterFactory.createStaticFireWitch(b2World, world, 60, 9);
		EntityFactory.createSoldier(b2World, world, 71, 9);
		EntityFactory.createSoldier(b2World, world, 72, 9);
		CharacterFactory.createStaticFireWitch(b2World, world, 74, 9);
		EntityFactory.createSoldier(b2World, world, 100, 9);
		CharacterFactory.createStaticFireWitch(b2World, world, 102, 9);
		EntityFactory.createSoldier(b2World, world, 104, 9);
		CharacterFactory.createStaticFireWitch(b2World, world, 121, 9);
		CharacterFactory.createStaticFireWitch(b2World, world, 123, 9);
		CharacterFactory.createStaticFireWitch(b2World, world, 140, 9);
		CharacterFactory.createStaticFireWitch(b2World, world, 142, 9);
		CharacterFactory.createStaticFireWitch(b2World, world, 143, 9);
		CharacterFactory.createStaticFireWitch(b2World, world, 145, 9);
		EntityFactory.createSoldier(b2World, world, 34, 22);
		CharacterFactory.createStaticFireWitch(b2World, world, 30, 22);
		EntityFactory.createSoldier(b2World, world, 24, 44);
		CharacterFactory.createStaticFireWitch(b2World, world, 26, 44);
		CharacterFactory.createStaticFireWitch(b2World, world, 74, 36);
		CharacterFactory.createStaticFireWitch(b2World, world, 92, 40);
		CharacterFactory.createStaticFireWitch(b2World, world, 117, 40);
		CharacterFactory.createStaticFireWitch(b2World, world, 114, 35);

		CharacterFactory.createStaticFireWitch(b2World, world, 151, 37);
		CharacterFactory.createStaticFireWitch(b2World, world, 154, 37);
		CharacterFactory.createStaticFireWitch(b2World, world, 157, 37);

		CharacterFactory.createStaticFireWitch(b2World, world, 190, 28);
		CharacterFactory.createStaticFireWitch(b2World, world, 190, 20);
		CharacterFactory.createStaticFireWitch(b2World, world, 190, 13);

		CharacterFactory.createStaticFireWitch(b2World, world, 164, 9);
		CharacterFactory.createStaticFireWitch(b2World, world, 165, 9);

		// The first pair of points (40.5, 42.5) repeats the position given just before it, and the
		// last pair is (55.5, 42.5), so all three points share y = 42.5.
		EntityFactory.createCarrier(world, b2World, 40.5f, 42.5f, 40.5f, 42.5f,
				55.5f, 42.5f);

		CommonFactory.createTeleportDoor(b2World, world, 164.5f, 10.5f);

		cms.addInstructor(new CameraInstructor1());
		cms.addInstructor(new CameraInstructor2());
		cms.addInstructor(new CameraInstructor3());
		cms.addInstructor(new CameraInstructor4());
		
		cloudsData = new Level0202Clouds();
		// resetPlayer runs last, after every entity exists, so the override below places the
		// player at (4, 9) when the screen is built.
		resetPlayer();
	}

	class CameraInstructor1 extends CameraInstructor {
		@Override
		public boolean isInRange() {
			// Only y is tested here, so any x with 0 < y < 16 matches; for y = 12, instruct sets y
			// to 10.
			return y > 0 && y < 16;
		}

		@Override
		public boolean instruct() {
			if (isInRange()) {
				y = 10;
				return true;
			} else {
				return false;
			}
		}
	}

	class CameraInstructor2 extends CameraInstructor {
		@Override
		public boolean isInRange() {
			// The four boxes use disjoint y ranges (0-16, 20-30, 31-40, 42-52), so no point
			// satisfies two instructors. Gaps such as y = 18 or y = 41 match none and leave y
			// unchanged.
			return y > 20 && y < 30 && x > 5 && x < 45;
		}

		@Override
		public boolean instruct() {
			if (isInRange()) {
				y = 24;
				return true;
			} else {
				return false;
			}
		}
	}

	class CameraInstructor3 extends CameraInstructor {
		@Override
		public boolean isInRange() {
			return y > 31 && y < 40 && x > 11 && x < 38;
		}

		@Override
		public boolean instruct() {
			if (isInRange()) {
				y = 35;
				return true;
			} else {
				return false;
			}
		}
	}

	class CameraInstructor4 extends CameraInstructor {
		@Override
		public boolean isInRange() {
			// Example: x = 20, y = 50 is inside, so instruct sets y to 46, while x = 14 fails
			// since both x bounds are strict.
			return y > 42 && y < 52 &&  x > 14 && x < 36;
		}

		@Override
		public boolean instruct() {
			if (isInRange()) {
				y = 46;
				return true;
			} else {
				return false;
			}
		}
	}

	@Override
	public void resetPlayer() {
		// The base reset runs first and the transform after it, so whatever the base reset leaves,
		// the body ends at (4, 9) with angle 0. Swapping the two calls would lose that position.
		super.resetPlayer();
		player.getComponent(PhysicsComponent.class).body.setTransform(4, 9, 0);
	}
}
