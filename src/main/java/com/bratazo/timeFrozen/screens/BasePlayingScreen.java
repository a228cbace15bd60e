/*
 * Runs one playing level. The constructor builds a Box2D world with downward gravity and a
 * collision listener, an Artemis world of behaviour systems plus four passive renderers, the
 * player entity, input routing and level music, and sets the shared Global state for play. Each
 * frame, render advances the entity systems and then the physics, draws the scene, and handles the
 * teleport that ends a level; gameFlow then respawns the player or restarts the level after a
 * loss. map and mapRenderer are not assigned in this class and must be set before the map helpers
 * or dispose run.
 */
package com.bratazo.timeFrozen.screens;

import com.artemis.Entity;
import com.artemis.managers.GroupManager;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.FPSLogger;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.maps.MapProperties;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.maps.tiled.renderers.OrthogonalTiledMapRenderer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.bratazo.timeFrozen.attack.CollisionFromPlayerSystem;
import com.bratazo.timeFrozen.collision.CollisionListener;
import com.bratazo.timeFrozen.components.AnimationState;
import com.bratazo.timeFrozen.components.PhysicsComponent;
import com.bratazo.timeFrozen.components.Sprite;
import com.bratazo.timeFrozen.renderer.BoundRenderer;
import com.bratazo.timeFrozen.renderer.DirectionRenderer;
import com.bratazo.timeFrozen.renderer.HpRenderer;
import com.bratazo.timeFrozen.renderer.SpriteRenderer;
import com.bratazo.timeFrozen.renderer.clouds.CloudsData;
import com.bratazo.timeFrozen.renderer.clouds.DefaultClouds;
import com.bratazo.timeFrozen.stages.MobileControllerStage;
import com.bratazo.timeFrozen.systems.BalanceSystem;
import com.bratazo.timeFrozen.systems.CameraMovementSystem;
import com.bratazo.timeFrozen.systems.PlayerInputSystem;
import com.bratazo.timeFrozen.systems.TimeFrozenSystem;
import com.bratazo.timeFrozen.systems.VerticalMovableDoorBehaviorSystem;
import com.bratazo.timeFrozen.systems.behaviors.CarrierBehaviorSystem;
import com.bratazo.timeFrozen.systems.behaviors.MissSGBehaviorSystem;
import com.bratazo.timeFrozen.systems.behaviors.MultipleStatesCarrierBehaviorSystem;
import com.bratazo.timeFrozen.systems.behaviors.PlayerBehaviorSystem;
import com.bratazo.timeFrozen.systems.behaviors.SoldierBehaviorSystem;
import com.bratazo.timeFrozen.systems.behaviors.SpringBehaviorSystem;
import com.bratazo.timeFrozen.systems.behaviors.SwitchBehaviorSystem;
import com.bratazo.timeFrozen.systems.behaviors.TeleportBehaviorSystem;
import com.bratazo.timeFrozen.systems.behaviors.attack.FireBehaviorSystem;
import com.bratazo.timeFrozen.systems.behaviors.attack.GearBehaviorSystem;
import com.bratazo.timeFrozen.systems.behaviors.attack.ThunderBehaviorSystem;
import com.bratazo.timeFrozen.systems.behaviors.attack.WaterArrowBehaviorSystem;
import com.bratazo.timeFrozen.systems.characters.easyklink.EasyKlinkBehaviorSystem;
import com.bratazo.timeFrozen.systems.characters.kat.KatBehaviorSystem;
import com.bratazo.timeFrozen.systems.characters.kat2.Kat2BehaviorSystem;
import com.bratazo.timeFrozen.systems.characters.staticfirewitch.StaticFireWitchBehaviorSystem;
import com.bratazo.timeFrozen.systems.characters.thunderwitch.ThunderWitchBehaviorSystem;
import com.bratazo.timeFrozen.systems.characters.waterwitch.WaterWitchBehaviorSystem;
import com.bratazo.timeFrozen.utils.Constants;
import com.bratazo.timeFrozen.utils.Global;
import com.bratazo.timeFrozen.utils.GoToLevel;
import com.bratazo.timeFrozen.utils.GrayscaleShader;
import com.bratazo.timeFrozen.utils.factory.EntityFactory;

import java.util.ArrayList;
import java.util.List;

public class BasePlayingScreen implements Screen {

	/**
	 * Iteration counts for each Box2D step: more velocity and position iterations give more
	 * accurate contact solving at higher cost.
	 */
	final static int BOX_VELOCITY_ITERATIONS = 6;
	final static int BOX_POSITION_ITERATIONS = 2;
	final static float BOX_STEP = 1 / 60f;

	protected TiledMap map;
	protected MapProperties mapProperties;
	protected OrthogonalTiledMapRenderer mapRenderer;

	Sprite sprite;

	protected OrthographicCamera camera;

	FPSLogger fpsLogger;
	protected SpriteBatch batch;

	protected World b2World;

	protected com.artemis.World world;

	PlayerInputSystem playerInputSystem;
	public CameraMovementSystem cms;
	DirectionRenderer directionRenderer;
	SpriteRenderer spriteRenderer;
	BoundRenderer boundRenderer;
	protected HpRenderer hpRenderer;

	protected Entity player;

	MobileControllerStage mobileController;

	protected CloudsData cloudsData;

	/**
	 * The camera is shared with the camera movement system and three renderers, so moving it
	 * scrolls the whole view.
	 */
	public BasePlayingScreen (OrthographicCamera camera) {
		this.camera = camera;

		fpsLogger = new FPSLogger();

		batch = Global.batch;

		// Gravity points down at 9.81 units per second squared; the true flag lets resting bodies
		// sleep.
		b2World = new World(new Vector2(0f, -9.81f),
			true);
		b2World.setContactListener(new CollisionListener());

		world = new com.artemis.World();

		world.setManager(new GroupManager());

		playerInputSystem = world
			.setSystem(new PlayerInputSystem());
		cms = world.setSystem(new CameraMovementSystem(
			this.camera));

		world.setSystem(new PlayerBehaviorSystem());

		world.setSystem(new SoldierBehaviorSystem());

		world.setSystem(new MissSGBehaviorSystem());

		world.setSystem(new StaticFireWitchBehaviorSystem());

		world.setSystem(new KatBehaviorSystem());

		world.setSystem(new Kat2BehaviorSystem());

		world.setSystem(new EasyKlinkBehaviorSystem());

		world.setSystem(new ThunderWitchBehaviorSystem());

		world.setSystem(new WaterWitchBehaviorSystem());

		world.setSystem(new CarrierBehaviorSystem());

		world.setSystem(new SpringBehaviorSystem());

		world.setSystem(new VerticalMovableDoorBehaviorSystem());

		world.setSystem(new MultipleStatesCarrierBehaviorSystem());

		world.setSystem(new GearBehaviorSystem());

		world.setSystem(new SwitchBehaviorSystem());

		world.setSystem(new TeleportBehaviorSystem());

		world.setSystem(new TimeFrozenSystem());

		world.setSystem(new CollisionFromPlayerSystem());

		world.setSystem(new BalanceSystem());

		world.setSystem(new FireBehaviorSystem());

		world.setSystem(new WaterArrowBehaviorSystem());

		world.setSystem(new ThunderBehaviorSystem());

		// The true flag registers these renderers as passive, so world.process() skips them and
		// render() calls the sprite and HP renderers itself, in drawing order.
		directionRenderer = world
			.setSystem(new DirectionRenderer(
				this.camera), true);
		spriteRenderer = world
			.setSystem(new SpriteRenderer(batch), true);
		boundRenderer = world
			.setSystem(new BoundRenderer(this.camera), true);
		hpRenderer = world.setSystem(new HpRenderer(
			this.camera), true);

		setInputSystem();

		// All systems must be registered before initialize; the player entity is created only
		// after it.
		world.initialize();

		player = EntityFactory.createPlayer(b2World, world);

		mobileController = Global.mobileController;
		Global.gameState = Constants.GameStates.PLAYING;

		if (Global.backgroundMusic != null) {
			Global.backgroundMusic.stop();
		}

		// Tracks cycle through the music list by level number, so level 5 uses index 5 % 4 = 1.
		Global.backgroundMusic = Global.manager
			.get(Global.levelMusics[Global.currentLevel % 4],
				Music.class);

		Global.playMusic();

		// Each new screen instance starts with three lives; gameFlow respawns the player while
		// life stays above zero.
		Global.life = 3;

		cloudsData = new DefaultClouds();

		// the first start of level always stop
		Global.stopTime = 7;
	}

	@Override
	public void render (float delta) {

		if (Global.gameState == Constants.GameStates.PLAYING) {

			// Entity systems run first, then physics advances by the same frame delta, so changes
			// the systems make to bodies take effect in this step.
			world.setDelta(delta);
			world.process();

			b2World.step(delta, BOX_VELOCITY_ITERATIONS,
				BOX_POSITION_ITERATIONS);

			mobileController.act(delta);

			// Draw order is back to front: clouds, back sprite layer, tile map, sprites, HP bars,
			// then the on-screen controller over everything.
			Global.cloudRenderer.draw(cloudsData.getClouds());

			spriteRenderer.renderBack();
			renderMap();
			spriteRenderer.process();
			hpRenderer.process();

			mobileController.draw();

			if (Global.teleport) {
				Global.teleport = false;

				// The level number is captured before switching screens, so the level just
				// finished is the one used below.
				int currentLevel = Global.currentLevel;

				Global.goToLevelsScreen();

				// Finishing level 2 with lastLevel 5 unlocks and saves entry 3, refreshes the
				// level list and starts level 3; finishing the last level shows the
				// to-be-continued screen instead.
				if (currentLevel < Global.lastLevel) {

					Global.gameData.levels[currentLevel + 1] = true;
					Global.saveGameData();

					Global.levelScreen.refresh();

					currentLevel++;

					Global.goToLevel(currentLevel);

				} else {
					Global.goToTobeContinueScreen();
				}

			}

		} else if (Global.gameState == Constants.GameStates.PAUSE) {
			// While paused, neither the entity systems nor physics advance, so the scene is drawn
			// frozen under the pause menu.
			renderMap();
			spriteRenderer.process();

			Global.onPlayingMenu.act(delta);
			Global.onPlayingMenu.draw();
		}

		// Runs in both states, so a disabled player is handled even while paused.
		gameFlow();

	}

	/**
	 * A disabled player entity means the player is out. With lives left on a non-boss level only
	 * the player is recreated; otherwise the whole level is rebuilt, so on a boss level any loss
	 * restarts the level whatever the life count.
	 */
	public void gameFlow () {

		if (!player.isEnabled()) {
			if (Global.life > 0 && !isBossLevel()) {
				resetPlayer();
			} else {
				// The physics world and map renderer are disposed and the cached level slot is
				// cleared so GoToLevel builds a fresh instance; the teleport, stop and cooldown
				// globals are reset so the new level does not inherit them.
				b2World.dispose();
				mapRenderer.dispose();
				Global.levels.set(Global.currentLevel, null);
				new GoToLevel(Global.currentLevel).run();
				Global.teleport = false;
				Global.stop = false;
				Global.cooldown = 0;
			}
		}

	}

	@Override
	public void resize (int width, int height) {

	}

	@Override
	public void show () {

	}

	@Override
	public void hide () {

	}

	@Override
	public void pause () {
		// render then switches to the frozen scene with the pause menu; resume does not change the
		// state back.
		Global.gameState = Constants.GameStates.PAUSE;
	}

	@Override
	public void resume () {

	}

	@Override
	public void dispose () {
		// Frees native resources held by the map, its renderer and the physics world; map must be
		// non-null here.
		map.dispose();
		mapRenderer.dispose();
		b2World.dispose();
	}

	/**
	 * Mutable rectangle in map cell units used while merging layout cells: x is the leftmost
	 * column, y the lowest row, and width and height grow as cells are merged.
	 */
	private class StaticBox {
		public float x;
		public float y;

		public float width;
		public float height;

		public StaticBox(float x, float y, float width, float height) {
			super();
			this.x = x;
			this.y = y;
			this.width = width;
			this.height = height;
		}

		@Override
		public String toString () {
			return "StaticBox [x=" + x + ", y=" + y + ", width="
				+ width + ", height=" + height + "]";
		}

	}

	/**
	 * Reads the map size in tiles from its width and height properties, places a wall box two
	 * units wide just past each side edge, and sets the camera limits from that size. For a 40 by
	 * 20 map the walls sit at x -1 and 41, at y 10 and 22 high, and the camera limits become 28.75
	 * and 14.
	 */
	protected void setBorderAndCameraForMap () {
		mapProperties = map.getProperties();

		final int mapWidth = mapProperties.get("width",
			Integer.class);
		final int mapHeight = mapProperties.get("height",
			Integer.class);

		EntityFactory.createStaticBox(b2World, -1,
			mapHeight / 2f, 2, mapHeight + 2);
		EntityFactory.createStaticBox(b2World,
			mapWidth + 1, mapHeight / 2f, 2, mapHeight + 2);

		CameraMovementSystem.maxLeft = mapWidth - 11.25f;
		CameraMovementSystem.maxHeight = mapHeight - 6f;
	}

	/**
	 * Turns the filled cells of the layer named "layout" into as few static physics boxes as this
	 * greedy merge finds; a map without that layer gets none.
	 */
	protected void createCollisionBoxesFromMap () {
		final TiledMapTileLayer layout = (TiledMapTileLayer) map
			.getLayers().get("layout");

		if (layout == null) {
			return;
		}

		// merge horizontally adjacent cells into rows, then stack rows of equal span
		List<StaticBox> boxes = new ArrayList<StaticBox>();
		for (int h = 0; h < layout.getHeight(); h++) {
			for (int w = 0; w < layout.getWidth(); w++) {
				// A filled cell just right of a box in the same row, where that box's x plus width
				// equals w, widens it; otherwise the cell starts a new 1 by 1 box. Only boxes from
				// row h can match, since merged boxes keep their lower y.
				final TiledMapTileLayer.Cell c = layout.getCell(w, h);

				if (c != null) {

					boolean flag = true;

					for (StaticBox b : boxes) {
						if ((b.y == h) && (b.x + b.width) == w) {

							flag = false;

							b.width += 1;

							break;
						}
					}

					if (flag) {
						boxes.add(new StaticBox(w, h, 1, 1));
					}
				}
			}

			// After each row, a box directly above another with the same x and width is folded
			// into it: cells 2 to 4 in rows 0 and 1 give boxes (2,0,3,1) and (2,1,3,1), which
			// merge into (2,0,3,2). j steps back after a removal so the box that shifts into index
			// j is not skipped.
			for (int i = 0; i < boxes.size() - 1; i++) {
				for (int j = i + 1; j < boxes.size(); j++) {
					StaticBox a = boxes.get(i);
					StaticBox b = boxes.get(j);

					if ((a.x == b.x) && (a.width == b.width)
						&& ((a.y + a.height) == b.y)) {
						a.height += b.height;
						boxes.remove(j);
						j--;
					}
				}
			}
		}

		// Each merged rectangle becomes one static body, passed its cell position and size.
		for (StaticBox b : boxes) {
			EntityFactory.createStaticBoxFromConner(b2World,
				b.x, b.y, b.width, b.height);
		}

	}

	/**
	 * Draws the tile map through the camera view, or nothing while mapRenderer is null. While time
	 * is stopped the shared batch gets the grayscale shader, and it is reset to the default
	 * afterwards so later draws are not greyed.
	 */
	void renderMap () {
		if (mapRenderer != null) {
			mapRenderer.setView(camera);

			if (Global.stop) {
				batch
					.setShader(GrayscaleShader.grayscaleShader);
			}

			mapRenderer.render();

			batch.setShader(null);
		}
	}

	/**
	 * Links the input system to the mobile controller and builds the multiplexer for the playing
	 * state. The multiplexer hands each event to the player input system first and passes it on to
	 * the controller only if that processor does not handle it.
	 */
	void setInputSystem () {
		Global.mobileController.playerInputSystem = playerInputSystem;
		Global.playingInputMultiplexer = new InputMultiplexer();
		Global.playingInputMultiplexer.addProcessor(playerInputSystem);
		Global.playingInputMultiplexer
			.addProcessor(Global.mobileController);
	}

	/**
	 * Spawns a fresh player entity and resets its look and motion: opaque white tint, no blinking,
	 * facing right, zero velocity. stopTime goes back to 7 as at level start, while the stop flag
	 * is cleared.
	 */
	public void resetPlayer () {
		Global.stopTime = 7;

		player = EntityFactory.createPlayer(b2World, world);
		sprite = player.getComponent(Sprite.class);
		sprite.rbga(1, 1, 1, 1);
		sprite.blinkTime = 0;

		player.getComponent(AnimationState.class).right = true;

		player.getComponent(PhysicsComponent.class)
			.body.setLinearVelocity(0, 0);

		Global.stop = false;
	}

	/**
	 * A level counts as a boss level when the HP renderer holds a boss.
	 */
	boolean isBossLevel () {
		return hpRenderer.boss != null;
	}
}
