/*
 * Pause-menu stage shown over the game. draw first paints a translucent dark rectangle over the
 * camera's view with the shared ShapeRenderer, then the continue and levels buttons. Tweens
 * started by startAnimation run on this stage's own TweenManager, which act advances, so the
 * buttons only move while act is called. Continue sets PLAYING, gives input back to the playing
 * multiplexer and resumes the music; levels hands off to Global.goToLevelsScreen.
 */
package com.bratazo.timeFrozen.stages;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Back;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.bratazo.timeFrozen.utils.Constants;
import com.bratazo.timeFrozen.utils.Global;

public class OnPlayingMenu extends Stage {
	
	TweenManager manager = new TweenManager();
	
	ShapeRenderer shapeRenderer = Global.shapeRenderer;
	Camera camera = Global.camera;
	/**
	 * The 0.5 alpha only has an effect because drawBackground enables GL blending before filling.
	 */
	Color backgroundColor = new Color(0.1f, 0.1f, 0.1f, 0.5f);
	
	float scale;
	ImageButton conButton, levels;
	
	public OnPlayingMenu(){
		TextureAtlas buttons = Global.manager.get(Constants.spritePath + "buttons.txt", TextureAtlas.class);
		// Same layout unit as the mobile controls. Both buttons are 6x1.5 units at x 4.5: continue
		// is 4 units and levels 6 units below the top, leaving a 0.5-unit gap.
		scale = Constants.METER_TO_PIXEL * Global.screenScale * 2.f;

		ImageButton.ImageButtonStyle conStyle = new ImageButton.ImageButtonStyle();
		conStyle.imageUp = new TextureRegionDrawable(buttons.findRegion("btnContinue"));
		conStyle.imageDown = new TextureRegionDrawable(buttons.findRegion("btnContinue-clicked"));
		conButton = new ImageButton(conStyle);
		conButton.setX(scale * 4.5f);
		conButton.setY(Gdx.graphics.getHeight() - scale * 4.f);
		conButton.setWidth(scale * 6);
		conButton.setHeight(scale * 1.5f);
		conButton.getImageCell().expand().fill();
		conButton.addListener(new ChangeListener(){
			@Override
            public void changed(ChangeEvent event, Actor actor){
				Global.gameState = Constants.GameStates.PLAYING;
				Gdx.input.setInputProcessor(Global.playingInputMultiplexer);
				Global.backgroundMusic.play();
			}
		});
		addActor(conButton);
		
		ImageButton.ImageButtonStyle levelStyle = new ImageButton.ImageButtonStyle();
		levelStyle.imageUp = new TextureRegionDrawable(buttons.findRegion("btnLevels"));
		levelStyle.imageDown = new TextureRegionDrawable(buttons.findRegion("btnLevels-clicked"));
		levels = new ImageButton(levelStyle);
		levels.setX(scale * 4.5f);
		levels.setY(Gdx.graphics.getHeight() - scale * 6.f);
		levels.setWidth(scale * 6);
		levels.setHeight(scale * 1.5f);
		levels.getImageCell().expand().fill();
		levels.addListener( new ChangeListener(){
			@Override
			public void changed(ChangeEvent event, Actor actor){
				Global.goToLevelsScreen();
			}
		});
		addActor(levels);
	}
	
	@Override
	public void draw () {
        // The background goes first so the buttons drawn by super.draw appear on top.
        drawBackground();
		super.draw();
	}
	
	@Override
	public void act(float delta){
		manager.update(delta);
		super.act(delta);
	}
	
	void drawBackground(){
		Gdx.graphics.getGL20().glEnable(GL20.GL_BLEND);
		shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
		shapeRenderer.setColor(backgroundColor);
		// Rectangle in world units around the camera: its left edge is 15 units left of the
		// center, and it is centered vertically using half of METER_PER_SCREEN_HEIGHT.
		shapeRenderer.rect(
				camera.position.x - 15f,
				camera.position.y - Constants.METER_PER_SCREEN_HEIGHT / 2,
				Constants.METER_PER_SCREEN_WIDTH,
				Constants.METER_PER_SCREEN_HEIGHT);
		shapeRenderer.end();
	}
	
	public void appearAnimation(){
	}
	
	public void startAnimation(){
		// from() sets the tweened value to scale * -5 and eases it back to the button's current
		// value over 0.5 s, with Back.OUT overshooting slightly. Tween type 2 is interpreted by
		// the accessor registered for the target class.
		Tween.from(conButton, 2, 0.5f).target(scale * -5).ease(Back.OUT)
			.start(manager);
		Tween.from(levels, 2, 0.5f).target(scale * -5).ease(Back.OUT)
		.start(manager);
	}

}
