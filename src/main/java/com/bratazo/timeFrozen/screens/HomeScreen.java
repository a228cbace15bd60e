/*
 * Shows the main menu: a background image drawn through the shared camera, then a scene2d stage
 * with three stacked buttons for continue, new game and settings. The alpha field is shared by the
 * new-game listener, the dialog's result callback and render. It dims the background and buttons
 * to half while the confirmation dialog is open and restores them once a result arrives.
 * startAnimation slides the buttons in from the left through the tween manager, which render
 * advances every frame. Confirming the dialog resets game data and, after a fade, opens the levels
 * screen.
 */
package com.bratazo.timeFrozen.screens;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Back;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.bratazo.timeFrozen.tweenaccessor.ActorTweenAccessor;
import com.bratazo.timeFrozen.ui.UIFactory;
import com.bratazo.timeFrozen.utils.Constants;
import com.bratazo.timeFrozen.utils.Global;

public class HomeScreen implements Screen {
	/**
	 * Opacity applied every frame to the background and the three buttons: 0.5 while the new-game
	 * dialog is open, 1 otherwise.
	 */
	float alpha = 1;

	OrthographicCamera camera;

	SpriteBatch batch;
	Texture texture;
	TextureRegion textureRegion;
	TextureAtlas buttons;

	public Stage stage;

	float scale;

	Button btnContinue;
	Button btnNewGame;
	TweenManager manager;
	Button settings;

	Dialog newgameDialog;

	public HomeScreen(OrthographicCamera camera) {
		this.camera = camera;

		batch = Global.batch;
		texture = Global.manager.get("data/images/home.png", Texture.class);
		textureRegion = new TextureRegion(texture);

		buttons = Global.manager.get(Constants.spritePath + "buttons.txt", TextureAtlas.class);

		// Centres the camera horizontally on x = 15, the middle of the 30-unit-wide background
		// that render draws.
		this.camera.position.set(30 / 2f, Constants.METER_PER_SCREEN_HEIGHT / 2f, 0);
		this.camera.update();

		stage = new Stage();

		// Layout unit in stage pixels, so every button size and position below is a multiple of
		// it.
		scale = Constants.METER_TO_PIXEL * Global.screenScale * 2f;

		ImageButton.ImageButtonStyle btnContinueStyle = new ImageButton.ImageButtonStyle();
		btnContinueStyle.imageUp = new TextureRegionDrawable(buttons.findRegion("btnContinue"));
		btnContinueStyle.imageDown = new TextureRegionDrawable(buttons.findRegion("btnContinue-clicked"));

		btnContinue = UIFactory.newTextButton("continue");
		btnContinue.setHeight(1.25f * scale);
		btnContinue.setWidth(5f * scale);
		btnContinue.setX(1.5f * scale);
		// Buttons sit at y = 4, 2.5 and 1 units; each is 1.25 units tall, which leaves a
		// quarter-unit gap between them.
		btnContinue.setY(4f * scale);
		btnContinue.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				Global.goToLevelsScreen();

			}
		});
		stage.addActor(btnContinue);

		ImageButton.ImageButtonStyle btnNewGameStyle = new ImageButton.ImageButtonStyle();
		btnNewGameStyle.imageUp = new TextureRegionDrawable(buttons.findRegion("btnNewGame"));
		btnNewGameStyle.imageDown = new TextureRegionDrawable(buttons.findRegion("btnNewGame-clicked"));

		btnNewGame = UIFactory.newTextButton("New Game");
		btnNewGame.setHeight(1.25f * scale);
		btnNewGame.setWidth(5f * scale);
		btnNewGame.setX(1.5f * scale);
		btnNewGame.setY(2.5f * scale);
		btnNewGame.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				// showing dialog
				alpha = .5f;
				// newgameDialog is assigned later in the constructor, but this listener only fires
				// after construction, so the dialog exists by then.
				newgameDialog.show(stage);
			}
		});
		stage.addActor(btnNewGame);

		manager = new TweenManager();
		// The registration is static and covers every Actor, which is what lets the tweens in
		// startAnimation drive these buttons.
		Tween.registerAccessor(Actor.class, new ActorTweenAccessor());

		settings = UIFactory.newTextButton("Settings");
		settings.setHeight(1.25f * scale);
		settings.setWidth(5f * scale);
		settings.setX(1.5f * scale);
		settings.setY(1f * scale);
		settings.addListener(new SettingButtonClick());
		stage.addActor(settings);

		// dialog
		newgameDialog = new NewgameDialog("", UIFactory.tfskin);
		newgameDialog.text("Are you sure to create new game?\nOld data will be deleted!");

		// The true and false objects given with each button are what result() receives and parses
		// back into a boolean.
		newgameDialog.button(UIFactory.newTextButton("yes"), true).button(UIFactory.newRedTextButton("no"), false);
		newgameDialog.setWidth(5f * scale);
		newgameDialog.setHeight(3f * scale);
		// 1 = center alignment
		newgameDialog.getContentTable().align(1);
		
	}

	@Override
	public void render(float delta) {
		// Actions such as the dialog fade advance before anything is drawn this frame.
		stage.act(delta);
		batch.setProjectionMatrix(camera.combined);
		batch.setColor(1, 1, 1, alpha);
		batch.begin();
		// Height is 30 times the texture's height-to-width ratio, which keeps its aspect; a
		// 1024x512 image is drawn 30 by 15 units.
		batch.draw(textureRegion, 0, 0, 0, 0, 30f, 30f
				* textureRegion.getRegionHeight() / textureRegion.getRegionWidth(), 1, 1, 0f);
		batch.end();
		// The tint would otherwise stay on the shared batch for later drawing.
		batch.setColor(1, 1, 1, 1);

		btnContinue.setColor(1, 1, 1, alpha);
		btnNewGame.setColor(1, 1, 1, alpha);
		settings.setColor(1,1,1,alpha);
		stage.draw();

		// Tween positions change after drawing, so they show on the next frame.
		manager.update(delta);
	}

	/**
	 * Puts each button back at its resting x and drops running tweens, so an earlier tween cannot
	 * fight over the same x. Each from-tween then starts its button at x = -5 units and eases it
	 * back with Back.OUT. Durations of 0.5, 0.6 and 0.7 s make the buttons arrive one after
	 * another.
	 */
	public void startAnimation() {
		// reset position
		btnContinue.setX(1.5f * scale);
		btnNewGame.setX(1.5f * scale);
		settings.setX(1.5f * scale);

		manager.killAll();
		// tween type 1 animates the x position
		Tween.from(btnContinue, 1, .5f).target(-5f * scale).ease(Back.OUT).start(manager);
		Tween.from(btnNewGame, 1, .6f).target(-5f * scale).ease(Back.OUT).start(manager);
		Tween.from(settings, 1, .7f).target(-5f * scale).ease(Back.OUT).start(manager);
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
		// The background texture and the atlas come from Global.manager and are not disposed here.
		stage.dispose();

	}

	class SettingButtonClick extends ChangeListener {

		@Override
		public void changed(ChangeEvent event, Actor actor) {
			Global.goToSettingScreen();

		}
	}

	class NewgameDialog extends Dialog {

		/**
		 * Choice of the last pressed button, set in result() and read in hide().
		 */
		boolean result;

		public NewgameDialog(String title, Skin skin) {
			super(title, skin);
		}

		@Override
		protected void result(Object object) {
			// The Boolean passed with each button turns into "true" or "false"; any other object
			// parses as false.
			result = Boolean.parseBoolean(object.toString());
			alpha = 1f;
		}

		@Override
		public void hide() {
			// Dialog calls hide() after result() when a button is pressed, so result is already
			// set here.
			super.hide();
			if (result) {
				Global.resetGameData();

				// Switches screen, takes the dialog off the stage, and returns true so the action
				// runs only once.
				Action gotoLevels = new Action() {
					@Override
					public boolean act(float delta) {
						Global.goToLevelsScreen();
						NewgameDialog.this.remove();
						return true;
					}
				};
				// Fades the dialog over 0.4 s with the fade curve, then runs gotoLevels.
				hide(Actions.sequence(Actions.fadeOut(.4f, Interpolation.fade), gotoLevels));
			}

		}
	}
}
