/*
 * Shows the settings screen: a back button and two sliders in a table for music and sound-effect
 * volume. Any event on either slider copies both values into Global.audioVol and Global.effectVol
 * and applies the music volume to the background music when there is one. Building the screen also
 * sets Global.BG to the green sky constant.
 */
package com.bratazo.timeFrozen.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.bratazo.timeFrozen.ui.UIFactory;
import com.bratazo.timeFrozen.utils.Constants;
import com.bratazo.timeFrozen.utils.Global;

public class SettingScreen implements Screen {

	OrthographicCamera camera;

	SpriteBatch batch;

	public Stage stage;

	float scale;

	Button back;

	Table layout;
	Slider musicSlider, soundEffectSlider;

	public SettingScreen() {
		camera = Global.camera;

		batch = Global.batch;

		stage = new Stage();

		// Same layout unit as the other screens, in stage pixels.
		scale = Constants.METER_TO_PIXEL * Global.screenScale * 2f;

		back = UIFactory.newRedTextButton("Back");
		back.setHeight(scale);
		back.setX(scale * .25f);
		back.setY(Gdx.graphics.getHeight() - 1.25f * scale);
		back.addListener(new BackButtonClick());

		// volume panel
		layout = new Table();
		layout.setBackground(UIFactory.greyPanel);

		// sliders
		Reload reload = new Reload();

		// Range 0 to 1 in steps of 0.1, the volume range that Reload writes into Global.
		musicSlider = new Slider(0f, 1f, 0.1f, false, UIFactory.tfskin);
		musicSlider.setWidth(8f * scale);
		// Set before the listener is added, so the initial value does not trigger Reload.
		musicSlider.setValue(Global.audioVol);
		musicSlider.addListener(reload);

		soundEffectSlider = new Slider(0f, 1f, 0.1f, false, UIFactory.tfskin);
		soundEffectSlider.setWidth(8f * scale);
		soundEffectSlider.setValue(Global.effectVol);
		soundEffectSlider.addListener(reload);

		// An empty cell 2 units tall pushes the slider rows below the back button.
		layout.add().height(scale * 2f);// spacer
		layout.row().height(scale);
		layout.add(new Label("Music", UIFactory.tfskin)).width(6f * scale);
		layout.add(musicSlider).width(8f * scale);
		layout.row().height(scale);
		// 16 = right alignment
		layout.add(new Label("Sound effect", UIFactory.tfskin)).width(6f * scale).align(16);
		layout.add(soundEffectSlider).width(8f * scale);
		// 10 = top-left alignment
		layout.align(10);
		layout.setFillParent(true);

		stage.addActor(layout);
		stage.addActor(back);

		// A side effect of construction, not of show().
		Global.BG = Constants.greenSky;
	}

	@Override
	public void render(float delta) {
		stage.act(delta);
		stage.draw();
	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void show() {

	}

	@Override
	public void hide() {

	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {
		stage.dispose();
	}

	class BackButtonClick extends ChangeListener {

		@Override
		public void changed(ChangeEvent event, Actor actor) {
			Global.goToHomeScreen();
		}
	}

	/**
	 * Shared by both sliders and copies both values each time, so it makes no difference which
	 * slider fired. As a plain EventListener it runs for every event reaching a slider, not only
	 * change events. Returning false leaves the event unmarked as handled.
	 */
	class Reload implements EventListener {
		@Override
		public boolean handle(Event event) {
			Global.audioVol = musicSlider.getValue();
			Global.effectVol = soundEffectSlider.getValue();

			if (Global.backgroundMusic != null) {
				Global.backgroundMusic.setVolume(Global.audioVol);
			}
			return false;
		}
	}
}
