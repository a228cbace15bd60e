/*
 * Opens each of the twelve levels in turn from the Levels screen. For each one it checks that
 * Global.currentLevel matches and the level's map is loaded, plays three seconds, and leaves
 * through the pause menu before the next. A level that fails to load, changes screen or won't
 * leave stops the loop there.
 */
package com.bratazo.timeFrozen.screens;

import com.badlogic.gdx.maps.tiled.TiledMap;
import com.bratazo.timeFrozen.utils.Global;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class LevelsLoadTest {

	@Test
	public void eachOfTheTwelveLevelsOpensFromTheLevelsScreenAndPlays() throws Exception {
		GameHarness.start();
		for (int level = 0; level < 12; level++) {
			BasePlayingScreen screen = GameHarness.openLevel(level);
			final int current = level;
			GameHarness.run(() -> {
				assertEquals(current, Global.currentLevel);
				assertTrue(Global.manager.isLoaded(Global.maps[current], TiledMap.class));
			});
			GameHarness.play(3);
			GameHarness.run(() -> {
				// After 3 s of play the same kind of level screen is still showing.
				assertSame(screen.getClass(), GameHarness.screen().getClass());
				// back to the Levels screen through the pause menu
				GameHarness.click(Global.mobileController.getActors().peek());
			});
			GameHarness.play(0.7f);
			// 0.7 s after the pause click, the menu's second actor must take the player back to
			// the Levels screen within 10 s.
			GameHarness.run(() -> GameHarness.click(Global.onPlayingMenu.getActors().get(1)));
			GameHarness.waitUntil(() -> GameHarness.screen() == Global.levelScreen, 10);
		}
	}
}
