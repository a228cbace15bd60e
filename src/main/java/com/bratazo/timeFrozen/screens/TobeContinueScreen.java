/*
 * writes a centred line on the window and, being its own InputAdapter, sends the game back to the
 * levels screen on any key or touch. It only hears input once something registers it as Gdx's
 * input processor, since show leaves that alone. Its other Screen methods do nothing.
 */
package com.bratazo.timeFrozen.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.utils.Align;
import com.bratazo.timeFrozen.ui.UIFactory;
import com.bratazo.timeFrozen.utils.Global;

// shown after the last level of this version: a key or a touch goes back to the levels screen
public class TobeContinueScreen extends InputAdapter implements Screen {

	SpriteBatch batch = Global.batch;
	Matrix4 screenMatrix = new Matrix4();

	@Override
	public void render(float delta) {
		float width = Gdx.graphics.getWidth();
		float height = Gdx.graphics.getHeight();
		// the pixel projection is rebuilt from the window size every frame, so the text stays
		// centred after a resize even though resize is empty.
		batch.setProjectionMatrix(screenMatrix.setToOrtho2D(0, 0, width, height));
		batch.begin();
		UIFactory.futureFont32.setColor(Color.WHITE);
		// the text starts at half height and is centred across the full width, with wrapping off.
		UIFactory.futureFont32.draw(batch, "To be continued...", 0, height / 2, width, Align.center, false);
		batch.end();
	}

	@Override
	public boolean keyDown(int keycode) {
		Global.goToLevelsScreen();
		return true;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		Global.goToLevelsScreen();
		return true;
	}

	@Override
	public void show() {
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void hide() {
	}

	@Override
	public void dispose() {
	}
}
