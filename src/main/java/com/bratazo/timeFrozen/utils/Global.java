/*
 * Holds the game's shared state as static fields and drives every screen change. The static block
 * runs init once when the class is first used. That builds the batches, renderers, asset manager,
 * per-level screen slots and saved game data, so it needs a running libGDX application with a
 * graphics context. Navigation methods swap the Game's screen, reset the camera and point input at
 * the new screen's stage. goToLevel queues a level's assets and hands the final switch to a
 * GoToLevel callback on the loading screen. disposeCurrentLevel unloads those same assets again
 * when play ends.
 */
package com.bratazo.timeFrozen.utils;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TmxMapLoader;
import com.badlogic.gdx.physics.box2d.Box2DDebugRenderer;
import com.badlogic.gdx.utils.Json;
import com.bratazo.timeFrozen.components.PhysicsComponent;
import com.bratazo.timeFrozen.renderer.CloudRenderer;
import com.bratazo.timeFrozen.screens.BasePlayingScreen;
import com.bratazo.timeFrozen.screens.EquipmentScreen;
import com.bratazo.timeFrozen.screens.HomeScreen;
import com.bratazo.timeFrozen.screens.LevelsScreen;
import com.bratazo.timeFrozen.screens.LoadingScreen;
import com.bratazo.timeFrozen.screens.SettingScreen;
import com.bratazo.timeFrozen.screens.TobeContinueScreen;
import com.bratazo.timeFrozen.stages.MobileControllerStage;
import com.bratazo.timeFrozen.stages.OnPlayingMenu;
import com.bratazo.timeFrozen.tweenaccessor.PhysicsTweenAccessor;

import java.util.ArrayList;

public class Global {
	
	
	/**
	 * Background colour for the current screen; every navigation method except the setting and
	 * equipment ones reassigns it.
	 */
	public static Color BG;
	public static AssetManager manager;
	public static SpriteBatch batch;
	public static SpriteBatch secondBatch;
	public static ShapeRenderer shapeRenderer;
	public static Box2DDebugRenderer b2Renderer;
	
	public static ParallaxCamera camera;
	public static float screenRatio;
	public static float screenScale = 1;
	public static boolean loaded = false;
	public static float audioVol = 0.2f;
	public static float effectVol = .4f;

	public static TweenManager tweenManager;
	
	public static MobileControllerStage mobileController;
	public static InputMultiplexer playingInputMultiplexer;
	
	/**
	 * One slot per entry of maps, indexed the same way; a slot stays null until GoToLevel builds
	 * that level's screen, and disposeCurrentLevel empties it again.
	 */
	public static ArrayList<BasePlayingScreen> levels;
	/**
	 * Index of the loaded level into maps, levelAtlases and levels; -1 means no level is loaded,
	 * which disposeCurrentLevel checks before unloading anything.
	 */
	public static int currentLevel = -1;
	/**
	 * Highest playable level index; init overwrites this default according to the build version.
	 */
	public static int lastLevel = 11;

	
	//****************************GAME DATA********************
	public static Json json;
	public static Preferences prefs;
	/**
	 * Raw JSON last read from preferences by loadGameData.
	 */
	private static String gameDataString;
	public static GameData gameData;
	
	//****************************TIME PARAMS********************

	public static final float STOP_TIME = 7f;
	public static final float COOL_DOWN = 3f;
	/**
	 * Time-stop flags and timers; goToLevelsScreen clears stop and cooldown so a newly entered
	 * level does not start frozen or cooling down.
	 */
	public static boolean stop;
	public static boolean prevStatus;
	public static float cooldown = 0;
	public static float stopTime = 0;
	public static boolean stopDisable;
	
	//****************************GAME STATE********************
	
	public static int life = 5;
	public static boolean teleport;
	public static Constants.GameStates gameState = Constants.GameStates.PLAYING;

	
	//****************************ASSETS********************
	
	public static String[] atlases = new String[] {
	 "buttons.txt",  "architecture.txt", "attack.txt",
	};
	
	public static String[] halfAtlases = new String[] {
		 "MainCharacter2.txt", "klink.txt"
	};
	
	/**
	 * Extra atlases per level index, loaded by goToLevel and unloaded by disposeCurrentLevel with
	 * the same spritePath prefix; an empty row adds nothing.
	 */
	public static String[][] levelAtlases = new String[][] {
		{"soldier.txt",},
		{"soldier.txt",},
		{"soldier.txt", "firewitch.txt"},
		{"msg.txt"},
		{"soldier.txt", "firewitch.txt"},
		{"soldier.txt", "firewitch.txt"},
		{"soldier.txt", "firewitch.txt"},
		{"firewitch.txt", "kat.txt"},
		{"firewitch.txt", "kat.txt", "waterwitch.txt"},
		{"firewitch.txt", "waterwitch.txt"},
		{},
		{"thunderwitch.txt"}
	};

	/**
	 * Tiled map per level index, four per chapter with the boss map last, giving 24 entries to
	 * match the 24 slots init puts in levels.
	 */
	public static String[] maps = new String[] { "data/maps/level1/1.5.tmx",  "data/maps/level1/1.6.tmx", "data/maps/level1/1.7.tmx",
			"data/maps/level1/boss1.tmx","data/maps/level2/2.1.tmx", "data/maps/level2/2.2.tmx", "data/maps/level2/2.3.tmx",
			"data/maps/level2/boss2.tmx","data/maps/level3/3.1.tmx", "data/maps/level3/3.2.tmx", "data/maps/level3/3.3.tmx",
			"data/maps/level3/boss3.tmx","data/maps/level4/4.1.tmx", "data/maps/level4/4.2.tmx", "data/maps/level4/4.3.tmx",
					"data/maps/level4/boss4.tmx","data/maps/level5/5.1.tmx", "data/maps/level5/5.2.tmx", "data/maps/level5/5.3.tmx",
							"data/maps/level5/boss5.tmx","data/maps/level6/6.1.tmx", "data/maps/level6/6.2.tmx", "data/maps/level6/6.3.tmx",
									"data/maps/level6/boss6.tmx"
								   };

	public static CloudRenderer cloudRenderer;
	
	public static String homeMusic = "data/music/021914bgm2(happytune)_0.mp3";
	/**
	 * Picked by level index modulo 4, so the track follows a map's place in its chapter: index 7
	 * (boss2) gives 7 % 4 = 3, the last track.
	 */
	public static String[] levelMusics = new String[]{"data/music/TownTheme.mp3","data/music/2.mp3", "data/music/3.mp3", "data/music/Final Epic Battle.mp3" };

		
	//*************************************SCREEN*****************************
	public static EquipmentScreen equipmentScreen;
	public static TobeContinueScreen tobeContinueScreen;
	public static Screen flashScreen;
	public static SettingScreen settingScreen;
	public static HomeScreen homeScreen;
	public static LoadingScreen loadingScreen;
	public static LevelsScreen levelScreen;
	public static OnPlayingMenu onPlayingMenu;
	/**
	 * Music currently playing; null means none, which lets goToHomeScreen and goToLevelsScreen
	 * start the home track only when nothing is already set.
	 */
	public static Music backgroundMusic;
	

	public static void init() {

		BG = Constants.darkPurple;
		
		//initialize the assets manager
		manager = new AssetManager();
		//initialize the batch
		batch = new SpriteBatch();
		
		secondBatch = new SpriteBatch();
		//intiizalize the shape renderer
		shapeRenderer = new ShapeRenderer();
		b2Renderer = new Box2DDebugRenderer();
		
				
		levels = new ArrayList<BasePlayingScreen>();
		
		// Fill with nulls so get and set work at every level index from 0 to 23 before any screen
		// is built.
		for(int i = 0; i< 24; i++)
		{
			levels.add(null);
		}
		
		//register the tween accessor
         Tween.registerAccessor(PhysicsComponent.class, new PhysicsTweenAccessor());

         //register the Json object that will serialize and deserialize library objects
         //that will be exported and imported across the game
         json = new Json();
        // Needs json, created just above, to deserialize the saved data.
        loadGameData();
        // initialize the tween manager
        tweenManager = new TweenManager();      
        

        // the last playable level depends on the build version
        switch (Constants.VERSION) {
		case DEMO:
			lastLevel = 7;
			break;

		case FREE_WITH_ADS:
			lastLevel = 11;
			break;
		
		// Any other version unlocks up to index 23, the last entry of maps.
		default:
			lastLevel =23;
			break;
		}
	}
	
	

	public static void goToLevel(int level)
	{
		currentLevel = level;
		Game game = (Game) Gdx.app.getApplicationListener();
		
		// These calls only queue loads; nothing is read until the manager is updated, which
		// GoToLevel does on each run.
		manager.load(maps[currentLevel], TiledMap.class);
		manager.load(levelMusics[currentLevel%4], Music.class);
		for (String s : levelAtlases[currentLevel]) {
			manager.load(Constants.spritePath + s, TextureAtlas.class);
		}
		BG = getBGbyLevel();

		// The callback shows the level only once the manager reports full progress.
		loadingScreen.callback = new GoToLevel(currentLevel);

		game.setScreen(loadingScreen);
	}

	private static Color getBGbyLevel() {
		Color color = Constants.blueSky;
		// Same modulo-4 rule as the music: index 5 gives 5 % 4 = 1, so xanhVintage.
		switch (currentLevel % 4) {
		case 0:
			color = Constants.blueSky;
			break;

		case 1:
			color = Constants.xanhVintage;
			break;
			
		case 2:
			color = Constants.darkPurple;
			break;
			
		case 3:
			color = Constants.navy;
			break;
			
		}
		return color;
	}
	
	public static void goToHomeScreen()
	{
		Global.BG = Constants.blueSky;
		homeScreen.startAnimation();
		Game game = (Game) Gdx.app.getApplicationListener();
		game.setScreen(homeScreen);
		// Puts the camera back at zoom 1, centred half a screen height up, undoing the 0.75 zoom
		// used in play, then reapplies it to the batch.
		camera.position.set(15, Constants.METER_PER_SCREEN_HEIGHT/2 , 0);		
		camera.zoom = 1f;
		camera.update();
		batch.setProjectionMatrix(camera.combined);
		Gdx.input.setInputProcessor(homeScreen.stage);
		// manager.get requires loadAssets to have queued homeMusic and the manager to have
		// finished loading it; a track that is already set keeps playing.
		if (backgroundMusic == null) {
			backgroundMusic = manager.get(homeMusic, Music.class);
			playMusic();
		}
	}
	
	public static void goToLevelsScreen()
	{
		Global.BG = Constants.darkPurple;
		// Must run before the music check, because it stops and clears the level's music so the
		// home track replaces it.
		disposeCurrentLevel();
		if (backgroundMusic == null) {
			backgroundMusic = manager.get(homeMusic, Music.class);
			playMusic();
		}
		stop = false;
		teleport = false;
		cooldown = 0;
		Game game = (Game) Gdx.app.getApplicationListener();
		game.setScreen(levelScreen);
		camera.position.set(15, Constants.METER_PER_SCREEN_HEIGHT/2 , 0);		
		camera.zoom = 1f;
		camera.update();
		batch.setProjectionMatrix(camera.combined);
		Gdx.input.setInputProcessor(levelScreen.stage);
	}

	public static void disposeCurrentLevel() {
		// Does nothing when no level is loaded, so it is harmless from any menu.
		if (currentLevel > -1) {
			mobileController.reset();
			// Releases exactly the paths goToLevel queued for this index, so both methods must
			// build them the same way.
			manager.unload(maps[currentLevel]);
			manager.unload(levelMusics[currentLevel%4]);

			for (String s : levelAtlases[currentLevel]) {
				manager.unload(Constants.spritePath + s);
				
			}
			
			// The screen is disposed and its slot emptied, so the next visit to this index builds
			// a fresh one.
			levels.get(currentLevel).dispose();

			levels.set(currentLevel, null);

			
			// Pumps the manager until its progress reaches 1 so queued work is finished before
			// garbage collection is requested.
			do {
				manager.update();
			} while (manager.getProgress() < 1);
			System.gc();
			
			currentLevel = -1;
			if (backgroundMusic != null) {
				backgroundMusic.stop();
				backgroundMusic = null;
			}
		}
	}
	
	public static void goToLoadingScreen()
	{
		Game game = (Game) Gdx.app.getApplicationListener();
		game.setScreen(loadingScreen);
		
		
		camera.position.set(15, Constants.METER_PER_SCREEN_HEIGHT/2 , 0);
		camera.zoom = 1f;
		camera.update();
		
		BG = Constants.navy;
		
		batch.setProjectionMatrix(camera.combined);
	}
	
	public static void goToTobeContinueScreen()
	{
		Game game = (Game) Gdx.app.getApplicationListener();
		game.setScreen(tobeContinueScreen);
		BG = Constants.black;
		if(backgroundMusic != null)
		{
			backgroundMusic.stop();
		}
		// The screen itself takes input here, unlike the stage-based screens.
		Gdx.input.setInputProcessor(tobeContinueScreen);
	}
	
	public static void goToSettingScreen()
	{
		Game game = (Game) Gdx.app.getApplicationListener();
		
		game.setScreen(settingScreen);
		
		Gdx.input.setInputProcessor(settingScreen.stage);
	}
	
	public static void goToEquipmentScreen()
	{
		Game game = (Game) Gdx.app.getApplicationListener();
		
		game.setScreen(equipmentScreen);
		
		Gdx.input.setInputProcessor(equipmentScreen.stage);
	}
	
	
	
	/**
	 * Queues the shared assets; the manager must finish loading them before goToHomeScreen fetches
	 * homeMusic.
	 */
	public static void loadAssets()
	{
		//load other atlases
		for (String s : atlases) {
			manager.load(Constants.spritePath + s, TextureAtlas.class);
		}
		
		
		for (String s : halfAtlases) {
			manager.load(Constants.spritePath + s, TextureAtlas.class);
		}
		
		manager.load("data/images/home.png", Texture.class);
		manager.load("data/images/levels.png", Texture.class);

		manager.load(Global.homeMusic, Music.class);

		manager.load("data/sounds/hit_1.mp3", Sound.class);
		manager.load("data/sounds/sword.mp3", Sound.class);
		manager.load("data/sounds/footstep02.mp3", Sound.class);
		manager.load("data/sounds/footstep09.mp3", Sound.class);
		manager.load("data/sounds/switch.mp3", Sound.class);

		// Registers the TMX loader so the maps goToLevel queues later can be loaded.
		manager.setLoader(TiledMap.class, new TmxMapLoader(new InternalFileHandleResolver()));
	}

	public static void saveGameData()
	{
		// Writes the whole GameData as one JSON string under the key content; flush persists it.
		prefs = Gdx.app.getPreferences("game.sav");
		prefs.putString("content", json.toJson(gameData));
		prefs.flush();
	}
	
	public static void loadGameData() {
		prefs = Gdx.app.getPreferences("game.sav");

		 gameDataString = prefs.getString("content");
		// getString returns an empty string for a missing key, so a first run lands here and saves
		// fresh defaults.
		if(gameDataString.isEmpty()) {
			//if the game data doesn't exist
			
			//create new one
			gameData = new GameData();

			 //save the file 
			saveGameData();

		}
		else
		{
			//loadData
			gameData = json.fromJson(GameData.class, gameDataString);
		}
	}
	
	public static void resetGameData() {
		gameData = new GameData();
		// levelScreen must already exist; it is refreshed from the new data before saving.
		levelScreen.refresh();
		saveGameData();
	}

	/**
	 * Callers assign backgroundMusic first; the volume comes from audioVol, 0.2 by default.
	 */
	public static void playMusic() {
		// play the current background music in a loop
		backgroundMusic.setVolume(Global.audioVol);
		backgroundMusic.setLooping(true);
		backgroundMusic.play();
	}
	
	static {
		// Runs once at class initialization, so the first access to any member of Global builds
		// everything in init.
		init();
	}
}
