package com.bratazo.timeFrozen.screens.level2;

import com.artemis.Entity;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.maps.tiled.renderers.OrthogonalTiledMapRenderer;
import com.bratazo.timeFrozen.components.Enemy;
import com.bratazo.timeFrozen.components.PhysicsComponent;
import com.bratazo.timeFrozen.renderer.clouds.Level02bossClouds;
import com.bratazo.timeFrozen.screens.BasePlayingScreen;
import com.bratazo.timeFrozen.systems.characters.pun.PunBehaviorSystem;
import com.bratazo.timeFrozen.utils.CameraInstructor;
import com.bratazo.timeFrozen.utils.Constants;
import com.bratazo.timeFrozen.utils.Global;
import com.bratazo.timeFrozen.utils.factory.CharacterFactory;
import com.bratazo.timeFrozen.utils.factory.CommonFactory;

public class Level02Boss extends BasePlayingScreen {
	Entity firewitch1, firewitch2, teleport;
	/**
	 * Set after the first revive, so the witches come back only once even if hp stays at 5 for
	 * several frames.
	 */
	boolean reborn1;

	public Level02Boss(OrthographicCamera camera) {
		super(camera);
		world.setSystem(new PunBehaviorSystem());
		map = Global.manager.get("data/maps/level2/boss2.tmx");
		mapRenderer = new OrthogonalTiledMapRenderer(map,
				1 / Constants.METER_TO_PIXEL, batch);
		setBorderAndCameraForMap();
		createCollisionBoxesFromMap();
		player.getComponent(PhysicsComponent.class).body
				.setTransform(11.5f, 9, 0);

		Enemy enemy = CharacterFactory.createKat(b2World, world, 21, 9)
				.getComponent(Enemy.class);
		// render() reads hp from this Enemy, so both checks there depend on this assignment.
		this.hpRenderer.boss = enemy;
		enemy.maxHp = 10;
		enemy.hp = 10;

		firewitch1 = CharacterFactory.createStaticFireWitch(b2World, world,
				1.5f, 9);
		firewitch2 = CharacterFactory.createStaticFireWitch(b2World, world, 22,
				9);

		CharacterFactory.createFires(b2World, world);

		teleport = CommonFactory.createTeleportDoor(b2World, world, 11.5f, 10.5f);
		teleport.disable();
		
		cms.addInstructor(new CameraInstructor1());
		
		cloudsData  = new Level02bossClouds();
	}

	@Override
	public void render(float delta) {
		super.render(delta);
		// The test is for hp equal to 5, so the revive fires only on a frame where that exact
		// value is seen.
		if (reborn1 == false && hpRenderer.boss.hp == 5) {
			CharacterFactory.reborn(firewitch1);
			CharacterFactory.reborn(firewitch2);
			reborn1 = true;
		}
		// Checking isEnabled first keeps enable() from being called again on every later frame
		// once hp is 0.
		if (!teleport.isEnabled() && hpRenderer.boss.hp == 0) {
			teleport.enable();
		}
	}
	

	class CameraInstructor1 extends CameraInstructor {
		@Override
		public boolean isInRange() {
			return y > 0 && y < 16;				
		}
		
		@Override
		public boolean instruct() {
			if (isInRange()) {			
				y = 10;
				return true;
			}
			else {
				return false;
			}
		}
	}
	

}
