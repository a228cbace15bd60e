/*
 * Completes a level switch after the level's assets finish loading. Each run advances the shared
 * AssetManager by one step and does nothing more while progress is below 1, so it must run
 * repeatedly until then. Once loading is complete, it takes the level's screen from Global.levels,
 * or builds it by index when that slot is empty. It then shows the screen, routes input through
 * the playing multiplexer and marks the game as playing.
 */
package com.bratazo.timeFrozen.utils;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.bratazo.timeFrozen.screens.BasePlayingScreen;
import com.bratazo.timeFrozen.screens.level1.Level0105;
import com.bratazo.timeFrozen.screens.level1.Level0106;
import com.bratazo.timeFrozen.screens.level1.Level0107;
import com.bratazo.timeFrozen.screens.level1.Level01Boss;
import com.bratazo.timeFrozen.screens.level2.Level0201;
import com.bratazo.timeFrozen.screens.level2.Level0202;
import com.bratazo.timeFrozen.screens.level2.Level0203;
import com.bratazo.timeFrozen.screens.level2.Level02Boss;
import com.bratazo.timeFrozen.screens.level3.Level0301;
import com.bratazo.timeFrozen.screens.level3.Level0302;
import com.bratazo.timeFrozen.screens.level3.Level0303;
import com.bratazo.timeFrozen.screens.level3.Level03Boss;
import com.bratazo.timeFrozen.screens.level4.Level0401;
import com.bratazo.timeFrozen.screens.level4.Level0402;
import com.bratazo.timeFrozen.screens.level4.Level0403;
import com.bratazo.timeFrozen.screens.level4.Level04Boss;
import com.bratazo.timeFrozen.screens.level5.Level0501;
import com.bratazo.timeFrozen.screens.level5.Level0502;
import com.bratazo.timeFrozen.screens.level5.Level0503;
import com.bratazo.timeFrozen.screens.level5.Level05Boss;
import com.bratazo.timeFrozen.screens.level6.Level0601;
import com.bratazo.timeFrozen.screens.level6.Level0602;
import com.bratazo.timeFrozen.screens.level6.Level0603;
import com.bratazo.timeFrozen.screens.level6.Level06Boss;

public class GoToLevel implements Runnable {
	/**
	 * Index into Global.maps and Global.levels of the level to show.
	 */
	int levelNumber;

	public GoToLevel(int levelNumber) {
		this.levelNumber = levelNumber;
	}

	@Override
	public void run() {
		// One loading step per call; goToLevel queued the level's map, music and atlases before
		// installing this runnable.
		Global.manager.update();

		if (Global.manager.getProgress() >= 1) {
			Game game = (Game) Gdx.app.getApplicationListener();
			BasePlayingScreen levelScreen = Global.levels.get(levelNumber);
			// An empty slot means the level is new or was disposed by disposeCurrentLevel, so a
			// screen is built here against the shared camera.
			if (levelScreen == null) {

				switch (levelNumber) {
				case 0:
					levelScreen = new Level0105(Global.camera);
					break;

				case 1:
					levelScreen = new Level0106(Global.camera);
					break;
					
				case 2:
					levelScreen = new Level0107(Global.camera);
					break;
					
				case 3:
					levelScreen = new Level01Boss(Global.camera);
					break; 
					
				case 4:
					levelScreen = new Level0201(Global.camera);
					break; 
					
				case 5:
					levelScreen = new Level0202(Global.camera);
					break;
					
				case 6:
					levelScreen = new Level0203(Global.camera);
					break;
					
				case 7:
					levelScreen = new Level02Boss(Global.camera);
					break;
					
				case 8:
					levelScreen = new Level0301(Global.camera);
					break; 
					
				case 9:
					levelScreen = new Level0302(Global.camera);
					break;
					
				case 10:
					levelScreen = new Level0303(Global.camera);
					break;
					
				case 11:
					levelScreen = new Level03Boss(Global.camera);
					break;
					
				case 12:
					levelScreen = new Level0401(Global.camera);
					break;
					
				case 13:
					levelScreen = new Level0402(Global.camera);
					break;
					
				case 14:
					levelScreen = new Level0403(Global.camera);
					break;
					
				case 15:
					levelScreen = new Level04Boss(Global.camera);
					break;
					
				case 16:
					levelScreen = new Level0501(Global.camera);
					break;
					
				case 17:
					levelScreen = new Level0502(Global.camera);
					break;
					
				case 18:
					levelScreen = new Level0503(Global.camera);
					break;
					
				case 19:
					levelScreen = new Level05Boss(Global.camera);
					break;	
					
				case 20:
					levelScreen = new Level0601(Global.camera);
					break;
					
				case 21:
					levelScreen = new Level0602(Global.camera);
					break;
					
				case 22:
					levelScreen = new Level0603(Global.camera);
					break;
					
				case 23:
					levelScreen = new Level06Boss(Global.camera);
					break;
					
					
				// An index outside 0 to 23 falls back to the first map's screen.
				default:
					levelScreen = new Level0105(Global.camera);
					break;
				}
				
				Global.levels.add(levelNumber, levelScreen);

			}

			game.setScreen(levelScreen);

			// The playing multiplexer replaces whatever stage the menus had set as input
			// processor.
			Gdx.input.setInputProcessor(Global.playingInputMultiplexer);
			Global.gameState = Constants.GameStates.PLAYING;
			// Play uses 0.75 zoom; the menu navigation methods in Global set it back to 1.
			Global.camera.zoom = 0.75f;
		}

	}

}
