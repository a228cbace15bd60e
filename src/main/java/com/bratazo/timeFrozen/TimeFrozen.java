/*
 * sets up the shared Global state once at start-up, then lets the current screen draw each frame
 * over a cleared background.
 */
package com.bratazo.timeFrozen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.bratazo.timeFrozen.screens.FlashScreen;
import com.bratazo.timeFrozen.ui.UIFactory;
import com.bratazo.timeFrozen.utils.Constants;
import com.bratazo.timeFrozen.utils.Global;
import com.bratazo.timeFrozen.utils.ParallaxCamera;

public class TimeFrozen extends Game {

	@Override
	public void create() {
		Global.screenScale = Gdx.graphics.getWidth() / Constants.IDEAL_WIDTH;
		// the view is METER_PER_SCREEN_WIDTH wide and its height keeps the window's aspect ratio:
		// on an 800x480 window it is 0.6 times that width high.
		Global.camera = new ParallaxCamera(Constants.METER_PER_SCREEN_WIDTH,
				Constants.METER_PER_SCREEN_WIDTH * Gdx.graphics.getHeight() / Gdx.graphics.getWidth());
		UIFactory.init();
		Global.loadAssets();
		Global.flashScreen = new FlashScreen(Global.camera);
		setScreen(Global.flashScreen);
	}

	@Override
	public void render() {
		// clearing to Global.BG before super.render gives screens that never clear, such as
		// TobeContinueScreen, a fresh background every frame.
		Gdx.gl.glClearColor(Global.BG.r, Global.BG.g, Global.BG.b, Global.BG.a);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		super.render();
	}
}
