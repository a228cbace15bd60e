/*
 * Starts the game and checks that the home screen is showing, with its buttons' labels in stage
 * order.
 */
package com.bratazo.timeFrozen.screens;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.bratazo.timeFrozen.utils.Global;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StartTest {

	@Test
	public void theGameStartsOnTheHomeScreenWithItsThreeButtons() throws Exception {
		GameHarness.start();
		GameHarness.run(() -> {
			assertTrue(((Game) Gdx.app.getApplicationListener()).getScreen() == Global.homeScreen);
			List<String> texts = new ArrayList<String>();
			for (Actor a : Global.homeScreen.stage.getActors()) {
				// Each actor on the stage is cast to TextButton, so any other kind of actor would
				// make the cast fail.
				texts.add(((TextButton) a).getText().toString());
			}
			// The order is the stage's actor order, so reordering the buttons breaks this check.
			assertEquals("[continue, New Game, Settings]", texts.toString());
			System.out.println("audio: " + Gdx.audio.getClass());
		});
	}
}
