/*
 * Checks the home, levels, new-game and settings menus, and the save file. goHome returns to Home
 * only when another screen shows, then waits a second for its buttons. Clicks go through
 * GameHarness.click, which touches the middle of an actor through the current input processor, so
 * a click reaches only the stage that holds the input. The progress lives in Global.gameData,
 * shared with the other test classes, so each test sets or resets what it relies on.
 */
package com.bratazo.timeFrozen.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.bratazo.timeFrozen.utils.Global;

import org.junit.BeforeClass;
import org.junit.Test;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class MenusTest {

	@BeforeClass
	public static void start() throws Exception {
		GameHarness.start();
	}

	static void goHome() throws Exception {
		GameHarness.run(() -> {
			if (GameHarness.screen() != Global.homeScreen)
				Global.goToHomeScreen();
		});
		// the buttons slide in
		GameHarness.play(1);
	}

	@Test
	public void continueShowsOnlyTheUnlockedLevelsAndTheYellowButtonGoesHome() throws Exception {
		goHome();
		GameHarness.run(() -> {
			// The reset comes in the same step as the Continue click, so only level 0 is unlocked
			// when the Levels screen shows its twelve buttons.
			Global.resetGameData();
			GameHarness.click(Global.homeScreen.btnContinue);
			assertSame(Global.levelScreen, GameHarness.screen());
			assertSame(Global.levelScreen.stage, Gdx.input.getInputProcessor());
			assertEquals(12, Global.levelScreen.levelButtons.size);
			assertFalse(Global.levelScreen.levelButtons.get(0).isDisabled());
			for (int i = 1; i < 12; i++)
				assertTrue(Global.levelScreen.levelButtons.get(i).isDisabled());
			// a locked level can't be chosen
			GameHarness.click(Global.levelScreen.levelButtons.get(5));
			assertSame(Global.levelScreen, GameHarness.screen());
		});
		// 0.3 s before the next click, on the Levels screen.
		GameHarness.play(0.3f);
		GameHarness.run(() -> {
			// the yellow button, added after the two seasons' tables
			GameHarness.click(Global.levelScreen.stage.getActors().get(2));
			assertSame(Global.homeScreen, GameHarness.screen());
			assertSame(Global.homeScreen.stage, Gdx.input.getInputProcessor());
		});
	}

	@Test
	public void aDisposedLevelsScreenLeavesTheSharedBatchAndTheLevelsImageToTheNextOne() throws Exception {
		goHome();
		GameHarness.run(() -> {
			// The old screen is disposed and a new one built in its place. The shared batch's
			// shader must still be a GL program, and levels.png must still have a texture, since a
			// handle of 0 names no GL object.
			Global.levelScreen.dispose();
			Global.levelScreen = new LevelsScreen(Global.camera);
			assertTrue(Gdx.gl.glIsProgram(Global.batch.getShader().getHandle()));
			assertNotEquals(0, Global.manager.get("data/images/levels.png", Texture.class).getTextureObjectHandle());
			GameHarness.click(Global.homeScreen.btnContinue);
			assertSame(Global.levelScreen, GameHarness.screen());
		});
		GameHarness.play(0.3f);
	}

	@Test
	public void newGameAsksFirstAndYesResetsAndSavesTheProgress() throws Exception {
		goHome();
		GameHarness.run(() -> {
			// Level 3 is unlocked and saved, so both the No and the Yes answers have progress to
			// keep or lose.
			Global.gameData.levels[3] = true;
			Global.saveGameData();
			GameHarness.click(Global.homeScreen.btnNewGame);
			// The dialog counts as shown while it belongs to a stage.
			assertNotNull(Global.homeScreen.newgameDialog.getStage());
		});
		GameHarness.play(0.5f);
		// No: the dialog closes, Home stays, nothing is lost
		GameHarness.run(() -> GameHarness.click(Global.homeScreen.newgameDialog.getButtonTable().getChildren().get(1)));
		GameHarness.play(0.8f);
		GameHarness.run(() -> {
			// 0.8 s after No, the dialog has left its stage.
			assertNull(Global.homeScreen.newgameDialog.getStage());
			assertSame(Global.homeScreen, GameHarness.screen());
			assertTrue(Global.gameData.levels[3]);
			GameHarness.click(Global.homeScreen.btnNewGame);
		});
		GameHarness.play(0.5f);
		// Yes: the progress is reset and saved, and the Levels screen shows
		GameHarness.run(() -> GameHarness.click(Global.homeScreen.newgameDialog.getButtonTable().getChildren().get(0)));
		GameHarness.waitUntil(() -> GameHarness.screen() == Global.levelScreen, 5);
		GameHarness.run(() -> {
			assertFalse(Global.gameData.levels[3]);
			assertTrue(Global.levelScreen.levelButtons.get(3).isDisabled());
			// savedGameData reads the file, so the reset must be on disk too, with level 0 still
			// unlocked.
			assertFalse(GameHarness.savedGameData().levels[3]);
			assertTrue(GameHarness.savedGameData().levels[0]);
		});
	}

	@Test
	public void theSettingsSlidersSetTheVolumesAndBackGoesHome() throws Exception {
		goHome();
		GameHarness.run(() -> {
			GameHarness.click(Global.homeScreen.settings);
			assertSame(Global.settingScreen, GameHarness.screen());
		});
		GameHarness.play(0.3f);
		GameHarness.run(() -> {
			// a touch in the middle of each slider sets it halfway
			GameHarness.click(Global.settingScreen.musicSlider);
			GameHarness.click(Global.settingScreen.soundEffectSlider);
			// Both volumes must read 0.5, and the playing music must follow the music volume.
			assertEquals(0.5f, Global.audioVol, 0.01f);
			assertEquals(0.5f, Global.effectVol, 0.01f);
			assertEquals(0.5f, Global.backgroundMusic.getVolume(), 0.01f);
			GameHarness.click(Global.settingScreen.back);
			assertSame(Global.homeScreen, GameHarness.screen());
		});
	}

	@Test
	public void unlockedLevelsAreInTheSaveFileForTheNextStart() throws Exception {
		GameHarness.run(() -> {
			// Level 6 is unlocked and saved. The file must exist as game.sav in the harness's
			// temporary preferences folder.
			Global.gameData.levels[6] = true;
			Global.saveGameData();
			assertTrue(GameHarness.savedGameData().levels[6]);
			assertTrue(new File(GameHarness.prefsDir, "game.sav").isFile());
			// the next start loads it
			Global.gameData = null;
			Global.loadGameData();
			assertTrue(Global.gameData.levels[6]);
		});
	}
}
