/*
 * Checks the screens reached outside a level: the one shown after the last level, and the
 * equipment screen. Both tests run on the shared game that GameHarness starts, and both end on the
 * Levels screen.
 */
package com.bratazo.timeFrozen.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.bratazo.timeFrozen.actors.ItemActor;
import com.bratazo.timeFrozen.utils.Constants;
import com.bratazo.timeFrozen.utils.Global;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

public class EndingTest {

	@BeforeClass
	public static void start() throws Exception {
		GameHarness.start();
	}

	@Test
	public void finishingTheLastLevelShowsToBeContinuedAndAKeyBringsBackTheLevels() throws Exception {
		GameHarness.openLevel(Global.lastLevel);
		// Right shift is pressed while the last level plays. By the next step, the to-be-continued
		// screen must hold the screen and the input, with a black background and the music
		// stopped.
		GameHarness.run(() -> GameHarness.keyDown(Input.Keys.SHIFT_RIGHT));
		GameHarness.run(() -> {
			assertSame(Global.tobeContinueScreen, GameHarness.screen());
			assertSame(Global.tobeContinueScreen, Gdx.input.getInputProcessor());
			assertSame(Constants.black, Global.BG);
			assertEquals(false, Global.backgroundMusic.isPlaying());
		});
		// Half a second passes before Enter, which must then bring the Levels screen back at once.
		GameHarness.play(0.5f);
		GameHarness.run(() -> {
			GameHarness.keyDown(Input.Keys.ENTER);
			assertSame(Global.levelScreen, GameHarness.screen());
			assertSame(Global.levelScreen.stage, Gdx.input.getInputProcessor());
		});
	}

	@Test
	public void theEquipmentScreenListsItsItemsAndBackGoesToTheLevels() throws Exception {
		GameHarness.run(() -> {
			Global.goToEquipmentScreen();
			assertSame(Global.equipmentScreen, GameHarness.screen());
			assertSame(Global.equipmentScreen.stage, Gdx.input.getInputProcessor());
			// Nine items are expected. Actor.toString gives the name that ItemActor's constructor
			// sets, and every item's name must read "Item 1".
			assertEquals(9, Global.equipmentScreen.items.getItems().size);
			for (ItemActor item : Global.equipmentScreen.items.getItems())
				assertEquals("Item 1", item.toString());
		});
		GameHarness.play(0.3f);
		GameHarness.run(() -> {
			GameHarness.click(Global.equipmentScreen.backBtn);
			assertSame(Global.levelScreen, GameHarness.screen());
		});
	}
}
