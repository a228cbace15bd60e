/*
 * Shows a splash image fading in while the shared asset manager loads, one loading step per frame.
 * When loading completes it creates each shared screen, stage and the cloud renderer that Global
 * does not already hold, switches to the home screen and disposes itself.
 */
package com.bratazo.timeFrozen.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.bratazo.timeFrozen.renderer.CloudRenderer;
import com.bratazo.timeFrozen.stages.MobileControllerStage;
import com.bratazo.timeFrozen.stages.OnPlayingMenu;
import com.bratazo.timeFrozen.utils.Constants;
import com.bratazo.timeFrozen.utils.Global;

public class FlashScreen implements Screen {

	float elapsedTime = 0;
	float countDown = 4;

	OrthographicCamera camera;

	SpriteBatch batch;

	Texture texture;
	TextureRegion textureRegion;

	public FlashScreen (OrthographicCamera camera) {
		this.camera = camera;

		batch = Global.batch;

		texture = new Texture(
			Gdx.files.internal("data/images/levels.png"));
		textureRegion = new TextureRegion(texture);

		// Centres the camera at x 15, the middle of the 30-unit-wide image drawn from x 0, and
		// half a screen height up; the projection is set once here.
		this.camera.position.set(15, Constants.METER_PER_SCREEN_HEIGHT / 2f,
			0);
		this.camera.update();

		batch.setProjectionMatrix(this.camera.combined);
	}

	@Override
	public void render (float delta) {

		// elapsedTime is capped at 1 so it can serve directly as the alpha, reaching full opacity
		// after one second.
		elapsedTime += delta;

		if (elapsedTime > 1) {
			elapsedTime = 1;
		}

		batch.begin();

		// fade in over the first second
		batch.setColor(1, 1, 1, elapsedTime);

		// Width 30 with the height scaled by the region's aspect ratio: a 1024 by 512 region is
		// drawn 30 by 15, from the origin, with no scaling or rotation.
		batch.draw(textureRegion, 0, 0, 0, 0, 30, 30f * textureRegion.getRegionHeight() / textureRegion.getRegionWidth(), 1,
			1, 0);

		batch.end();

		countDown -= delta;

		// Each update call loads a little more; a progress of 1 means every queued asset is
		// loaded.
		Global.manager.update();

		if (Global.manager.getProgress() >= 1) {
			// Each shared object is built only if missing, so existing instances are kept.
			if (Global.homeScreen == null)
				Global.homeScreen = new HomeScreen(Global.camera);
			if (Global.levelScreen == null)
				Global.levelScreen = new LevelsScreen(Global.camera);
			if (Global.mobileController == null)
				Global.mobileController = new MobileControllerStage(null);
			if (Global.onPlayingMenu == null)
				Global.onPlayingMenu = new OnPlayingMenu();
			if (Global.loadingScreen == null)
				Global.loadingScreen = new LoadingScreen();
			if (Global.cloudRenderer == null)
				Global.cloudRenderer = new CloudRenderer();
			if (Global.tobeContinueScreen == null)
				Global.tobeContinueScreen = new TobeContinueScreen();
			if (Global.settingScreen == null)
				Global.settingScreen = new SettingScreen();
			if (Global.equipmentScreen == null)
				Global.equipmentScreen = new EquipmentScreen();

			Global.goToHomeScreen();

			// Disposed after the screen switch; this frame's drawing is already done.
			dispose();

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

	}

	@Override
	public void resume () {

	}

	/**
	 * Frees the image texture, clears the global reference to this screen, then requests a garbage
	 * collection.
	 */
	@Override
	public void dispose () {

		texture.dispose();

		Global.flashScreen = null;

		System.gc();

	}

}
