/*
 * Shows the level selection: a background image plus a stage with a grid of level buttons split
 * across two full-screen tables of 12 each, and a button back to the home screen. The PRO version
 * also gets a button that slides the tables sideways to swap between them. The build version sets
 * the level count: 24 by default, 8 for DEMO, 12 for FREE_WITH_ADS. A level button is disabled
 * while its flag in Global.gameData.levels is false, and refresh re-applies those flags. The
 * manager drives the table tweens and is updated every frame.
 */
package com.bratazo.timeFrozen.screens;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.bratazo.timeFrozen.utils.Constants;
import com.bratazo.timeFrozen.utils.Global;

public class LevelsScreen implements Screen {

	/**
	 * Also the loop bound in refresh, so gameData.levels needs at least this many entries.
	 */
	int numOflevel = 24;
	TextureAtlas buttons = Global.manager.get(Constants.spritePath + "buttons.txt", TextureAtlas.class);
	ImageButton.ImageButtonStyle lockStyle = new ImageButton.ImageButtonStyle();

	OrthographicCamera camera;

	SpriteBatch batch;

	Texture texture;
	TextureRegion textureRegion;

	public Stage stage;
	float scale;
	Table season1, season2;
	TweenManager manager;

	Array<ImageButton> levelButtons;
	ImageButton.ImageButtonStyle backStyle, yellowStyle, forwardStyle;
	ImageButton change;

	public LevelsScreen(OrthographicCamera cam) {
		lockStyle.imageDown = lockStyle.imageUp = new TextureRegionDrawable(buttons.findRegion("locked"));
		camera = cam;

		batch = Global.batch;

		texture = Global.manager.get("data/images/levels.png", Texture.class);
		textureRegion = new TextureRegion(texture);

		this.camera.position.set(Constants.METER_PER_SCREEN_WIDTH / 2f, Constants.METER_PER_SCREEN_HEIGHT / 2f, 0);
		this.camera.update();
		// render never sets the projection again, so the background is drawn with whatever matrix
		// the shared batch holds at that moment.
		batch.setProjectionMatrix(this.camera.combined);

		stage = new Stage();

		scale = Constants.METER_TO_PIXEL * Global.screenScale * 2f;

		season1 = new Table();
		season1.setFillParent(true);
		stage.addActor(season1);
		season2 = new Table();
		season2.setFillParent(true);
		stage.addActor(season2);
		// season2 starts one screen width to the right, off screen; the change button tweens both
		// tables by that width.
		season2.setX(Gdx.graphics.getWidth());

		manager = new TweenManager();

		float marginLeft = 3.2f;
		float marginTop = 1f;
		// adding all levels
		levelButtons = new Array<ImageButton>(24);

		if (Constants.VERSION == Constants.Version.DEMO) {
			numOflevel = 8;
		}

		if (Constants.VERSION == Constants.Version.FREE_WITH_ADS) {
			numOflevel = 12;
		}

		for (int i = 0; i < numOflevel; i++) {
			ImageButton.ImageButtonStyle levelStyle = new ImageButton.ImageButtonStyle();
			levelStyle.imageUp = new TextureRegionDrawable(buttons.findRegion(String.format("%02d", i + 1)));
			levelStyle.imageDown = new TextureRegionDrawable(buttons.findRegion(String.format("%02d-clk", i + 1)));
			levelStyle.imageDisabled = new TextureRegionDrawable(buttons.findRegion("locked"));

			ImageButton l = new ImageButton(levelStyle);
			l.setWidth(2f * scale);
			l.setHeight(2f * scale);
			// Column i % 4 steps 2.2 units right of a 3.2-unit margin, and row i % 12 / 4 gives 0
			// to 2 counted from the top, so each table holds a 4x3 grid. For i = 13: column 1, row
			// 0, x = 5.4 units, y = height minus 3.2 units.
			l.setX(2.2f * scale * (i % 4) + marginLeft * scale);
			l.setY(Gdx.graphics.getHeight() - 2.2f * (i % 12 / 4 + 1) * scale - marginTop * scale);
			l.getImageCell().expand().fill();
			// The final copy is needed by the anonymous listener; indexes start at zero, so the
			// first level passes 0.
			final int number = i;

			l.addListener(new ChangeListener() {
				@Override
				public void changed(ChangeEvent event, Actor actor) {
					Global.goToLevel(number);
				}
			});

			// Positions are relative to the owning table, so season2 repeats the same grid one
			// table over.
			if (i < 12) {
				season1.addActor(l);
			} else {
				season2.addActor(l);
			}
			levelButtons.add(l);
		}
		// refresh indexes levelButtons, so it runs only after every button exists.
		refresh();
		// adding buttons

		TextureAtlas.AtlasRegion backRegion = buttons.findRegion("back");
		TextureAtlas.AtlasRegion backClkRegion = buttons.findRegion("back-clk");
		// Flips a copy of the region, so the back region in the atlas keeps its orientation.
		TextureAtlas.AtlasRegion forwardRegion = new TextureAtlas.AtlasRegion(backRegion);
		forwardRegion.flip(true, false);
		TextureAtlas.AtlasRegion forwardClkRegion = new TextureAtlas.AtlasRegion(backClkRegion);
		forwardClkRegion.flip(true, false);

		backStyle = new ImageButton.ImageButtonStyle();
		backStyle.imageUp = new TextureRegionDrawable(backRegion);
		backStyle.imageDown = new TextureRegionDrawable(backClkRegion);

		// back to homescreen
		yellowStyle = new ImageButton.ImageButtonStyle();
		yellowStyle.imageUp = new TextureRegionDrawable(buttons.findRegion("yellowBtn"));
		yellowStyle.imageDown = new TextureRegionDrawable(buttons.findRegion("yellowBtn-clk"));

		// The home button uses the yellow style; backStyle is kept for the change button once
		// season2 is showing.
		ImageButton back = new ImageButton(yellowStyle);

		back.setWidth(1f * scale);
		back.setHeight(1f * scale);
		back.setX(0.25f * scale);
		back.setY(Gdx.graphics.getHeight() - 1.25f * scale);
		back.getImageCell().expand().fill();
		back.addListener(new ChangeListener() {

			@Override
			public void changed(ChangeEvent event, Actor actor) {
				Global.goToHomeScreen();

			}
		});
		stage.addActor(back);

		forwardStyle = new ImageButton.ImageButtonStyle();
		forwardStyle.imageUp = new TextureRegionDrawable(forwardRegion);
		forwardStyle.imageDown = new TextureRegionDrawable(forwardClkRegion);
		change = new ImageButton(forwardStyle);
		change.setHeight(1f * scale);
		change.setX(Gdx.graphics.getWidth() - 2.25f * scale);
		change.setY(.25f * scale);
		change.getImageCell().expand().fill();
		change.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				// tween type 1 animates the x position
				if (season1.getX() == 0) {
					Tween.to(season1, 1, 0.69f).target(-Gdx.graphics.getWidth())
							.start(LevelsScreen.this.manager);
					Tween.to(season2, 1, 0.69f).target(0).start(LevelsScreen.this.manager);
					change.setStyle(backStyle);
					change.setX(.25f * scale);
				}
				if (season2.getX() == 0) {
					Tween.to(season1, 1, 0.69f).target(0).start(LevelsScreen.this.manager);
					Tween.to(season2, 1, 0.69f).target(Gdx.graphics.getWidth())
							.start(LevelsScreen.this.manager);
					change.setStyle(forwardStyle);
					change.setX(Gdx.graphics.getWidth() - 2.25f * scale);
				}

			}
		});

		// DEMO and FREE_WITH_ADS cap the count at 8 and 12, all of which fit in season1.
		if (Constants.VERSION == Constants.Version.PRO)
			stage.addActor(change);
	}

	@Override
	public void render(float delta) {
		stage.act(delta);
		manager.update(delta);

		batch.begin();
		// Same aspect-preserving draw as on the home screen.
		batch.draw(textureRegion, 0, 0, 0, 0, 30f, 30f
				* textureRegion.getRegionHeight() / textureRegion.getRegionWidth(), 1, 1, 0f);
		batch.end();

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
		// do nothing
	}

	public void refresh() {
		for (int i = 0; i < numOflevel; i++) {
			// A disabled button shows the locked image through imageDisabled and fires no change
			// event, so that level cannot be opened.
			levelButtons.get(i).setDisabled(!Global.gameData.levels[i]);
		}
	}

	@Override
	public void dispose() {
		stage.dispose();
	}
}
