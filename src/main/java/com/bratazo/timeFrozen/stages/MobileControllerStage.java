/*
 * Builds the on-screen touch controls for mobile play as a scene2d stage of image buttons. The
 * stop, jump, teleport, attack, right and left buttons turn touches into keyDown/keyUp calls on
 * the shared PlayerInputSystem, so touch play reuses the keyboard input path. The pause button
 * instead switches the game to the pause menu. Each frame, act updates the stop button's disabled
 * state from global time-stop values before the normal actor updates. Teleport starts hidden on
 * the jump button's spot, and reset restores that jump-visible arrangement.
 */
package com.bratazo.timeFrozen.stages;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.bratazo.timeFrozen.systems.PlayerInputSystem;
import com.bratazo.timeFrozen.utils.Constants;
import com.bratazo.timeFrozen.utils.Global;

public class MobileControllerStage extends Stage {
	/**
	 * Receives the key codes forwarded by every action and movement button; the listeners read
	 * this field at touch time, so replacing it redirects them.
	 */
	public PlayerInputSystem playerInputSystem;
	/**
	 * The only style given an imageDisabled region, which is drawn while act keeps the stop button
	 * disabled.
	 */
	ImageButton.ImageButtonStyle stopStyle;
	/**
	 * These three are fields because act and reset change them after construction; the other
	 * buttons exist only as constructor locals.
	 */
	public ImageButton stop, jump, teleport;
	
	public MobileControllerStage(PlayerInputSystem pis){
		this.playerInputSystem = pis;
		// Layout unit in screen pixels for every button. Action buttons are 2x2 units with
		// 0.2-unit gaps: stop sits 2.3 units from the right edge, leaving 0.3 to the edge. Each
		// next button to the left is 2.2 units further, at 4.5 and 6.7.
		float scale = Constants.METER_TO_PIXEL * Global.screenScale * 2.f;
		
		// The atlas must already be loaded in Global.manager, since get on an asset that is not
		// loaded throws instead of loading it.
		TextureAtlas buttons = Global.manager.get(Constants.spritePath + "buttons.txt", TextureAtlas.class);

		// init clock button
		{
			stopStyle = new ImageButton.ImageButtonStyle();
			stopStyle.imageUp = new TextureRegionDrawable(buttons.findRegion("stop"));
			stopStyle.imageDown = new TextureRegionDrawable(buttons.findRegion("stop-clicked"));
			stopStyle.imageDisabled = new TextureRegionDrawable(buttons.findRegion("locked"));
			stop = new ImageButton(stopStyle);
			stop.setWidth(2.0f * scale);
			stop.setHeight(2.0f * scale);
			stop.setX(Gdx.graphics.getWidth() - 2.3f * scale);
			stop.setY(0.2f * scale);
			// Lets the region image stretch to fill the whole 2x2-unit button rather than keep its
			// natural size.
			stop.getImageCell().expand().fill();
			stop.addListener( new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int point, int button){
					super.touchDown(event, x, y, point, button);
					// Returning keyDown's result matters: scene2d sends touchUp to this listener
					// only when touchDown returned true. If keyDown returns false, the matching
					// keyUp(62) never runs for this touch.
					return MobileControllerStage.this.playerInputSystem.keyDown(62);
				}
				@Override
				public void touchUp(InputEvent event, float x, float y, int point, int button)
				{
					super.touchUp(event, x, y, point, button);
					MobileControllerStage.this.playerInputSystem.keyUp(62);
				}
			});
			// An alpha of 0.75 lets the game show through the controls; the pause button uses 0.5.
			stop.setColor(1,1,1, 0.75f);
			addActor(stop);
		}
		
		// init jump button
		{
			ImageButton.ImageButtonStyle jump_style = new ImageButton.ImageButtonStyle();
			jump_style.imageUp = new TextureRegionDrawable(buttons.findRegion("jump"));
			jump_style.imageDown = new TextureRegionDrawable(buttons.findRegion("jump-clicked"));
			jump = new ImageButton(jump_style);
			jump.setWidth(2.0f * scale);
			jump.setHeight(2.0f * scale);
			jump.setX(Gdx.graphics.getWidth() - 4.5f * scale);
			jump.setY(0.2f * scale);
			jump.getImageCell().expand().fill();
			jump.addListener( new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int point, int button){
					super.touchDown(event, x, y, point, button);
					return MobileControllerStage.this.playerInputSystem.keyDown(19);
				}
				@Override
				public void touchUp(InputEvent event, float x, float y, int point, int button)
				{
					super.touchUp(event, x, y, point, button);
					MobileControllerStage.this.playerInputSystem.keyUp(19);
				}
			});
			jump.setColor(1,1,1, 0.75f);
			addActor(jump);
		}
		
		// init teleport button
		{
			ImageButton.ImageButtonStyle tele_style = new ImageButton.ImageButtonStyle();
			tele_style.imageUp = new TextureRegionDrawable(buttons.findRegion("teleport"));
			tele_style.imageDown = new TextureRegionDrawable(buttons.findRegion("teleport-clicked"));
			teleport = new ImageButton(tele_style);
			teleport.setWidth(2.0f * scale);
			teleport.setHeight(2.0f * scale);
			// Same position as jump, so teleport overlays it; it starts hidden, and reset hides it
			// again.
			teleport.setX(Gdx.graphics.getWidth() - 4.5f * scale);
			teleport.setY(0.2f * scale);
			teleport.getImageCell().expand().fill();
			teleport.addListener( new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int point, int button){
					super.touchDown(event, x, y, point, button);
					return MobileControllerStage.this.playerInputSystem.keyDown(60);
				}
				@Override
				public void touchUp(InputEvent event, float x, float y, int point, int button)
				{
					super.touchUp(event, x, y, point, button);
					MobileControllerStage.this.playerInputSystem.keyUp(60);
				}
			});
			teleport.setColor(1,1,1, 0.75f);
			addActor(teleport);
			teleport.setVisible(false);
		}
		
		// init attack button
		{
			ImageButton.ImageButtonStyle attack_style = new ImageButton.ImageButtonStyle();
			attack_style.imageUp = new TextureRegionDrawable(buttons.findRegion("attack"));
			attack_style.imageDown = new TextureRegionDrawable(buttons.findRegion("attack-clicked"));
			ImageButton attack = new ImageButton(attack_style);
			attack.setWidth(2.0f * scale);
			attack.setHeight(2.0f * scale);
			// Placed 6.7 units from the right edge, one more 2.2-unit step left of jump.
			attack.setX(Gdx.graphics.getWidth() - 6.7f * scale);
			attack.setY(0.2f * scale);
			attack.getImageCell().expand().fill();
			attack.addListener( new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int point, int button){
					super.touchDown(event, x, y, point, button);
					return MobileControllerStage.this.playerInputSystem.keyDown(52);
				}
				@Override
				public void touchUp(InputEvent event, float x, float y, int point, int button)
				{
					super.touchUp(event, x, y, point, button);
					MobileControllerStage.this.playerInputSystem.keyUp(52);
				}
			});
			attack.setColor(1,1,1, 0.75f);
			addActor(attack);
		}

		// init right button
		{
			ImageButton.ImageButtonStyle right_style = new ImageButton.ImageButtonStyle();
			right_style.imageUp = new TextureRegionDrawable(buttons.findRegion("right2"));
			right_style.imageDown = new TextureRegionDrawable(buttons.findRegion("right2-clicked"));
			ImageButton right = new ImageButton(right_style);
			right.setWidth(2.0f * scale);
			right.setHeight(2.0f * scale);
			// Left-hand cluster: left starts at 0.7 units and right at 3.0, so the two 2-unit
			// buttons are 0.3 unit apart.
			right.setX(3.0f * scale);
			right.setY(0.2f * scale);
			right.getImageCell().expand().fill();
			right.addListener( new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int point, int button){
					super.touchDown(event, x, y, point, button);
					return MobileControllerStage.this.playerInputSystem.keyDown(22);
				}
				@Override
				public void touchUp(InputEvent event, float x, float y, int point, int button)
				{
					super.touchUp(event, x, y, point, button);
					MobileControllerStage.this.playerInputSystem.keyUp(22);
				}
			});
			right.setColor(1,1,1, 0.75f);
			addActor(right);
		}
		
		// init left button
		{
			ImageButton.ImageButtonStyle left_style = new ImageButton.ImageButtonStyle();
			left_style.imageUp = new TextureRegionDrawable(buttons.findRegion("left2"));
			left_style.imageDown = new TextureRegionDrawable(buttons.findRegion("left2-clicked"));
			ImageButton left = new ImageButton(left_style);
			left.setWidth(2.0f * scale);
			left.setHeight(2.0f * scale);
			left.setX(0.7f * scale);
			left.setY(0.2f * scale);
			left.getImageCell().expand().fill();
			left.addListener( new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int point, int button){
					super.touchDown(event, x, y, point, button);
					return MobileControllerStage.this.playerInputSystem.keyDown(21);
				}
				@Override
				public void touchUp(InputEvent event, float x, float y, int point, int button)
				{
					super.touchUp(event, x, y, point, button);
					MobileControllerStage.this.playerInputSystem.keyUp(21);
				}
			});
			left.setColor(1,1,1, 0.75f);
			addActor(left);
		}
		
		// init pause button
		{
			ImageButton.ImageButtonStyle pause_style = new ImageButton.ImageButtonStyle();
			pause_style.imageUp = new TextureRegionDrawable(buttons.findRegion("yellowBtn"));
			pause_style.imageDown = new TextureRegionDrawable(buttons.findRegion("yellowBtn-clk"));
			ImageButton pause = new ImageButton(pause_style);
			pause.setWidth(1.0f * scale);
			pause.setHeight(1.0f * scale);
			pause.setX(0.25f * scale);
			// Top-left corner: a 1x1-unit button whose top edge sits 0.25 unit below the screen
			// top (height - 1.25 + 1).
			pause.setY(Gdx.graphics.getHeight() - 1.25f * scale);
			pause.getImageCell().expand().fill();
			// ChangeListener fires when the click completes rather than on touch down, unlike the
			// key-forwarding buttons.
			pause.addListener(new ChangeListener() {
	            @Override
	            public void changed(ChangeEvent event, Actor actor) {
					Global.gameState = Constants.GameStates.PAUSE;
					// Input now goes only to Global.onPlayingMenu, so no other processor receives
					// touches until the input processor is switched again.
					Gdx.input.setInputProcessor(Global.onPlayingMenu);
					Global.onPlayingMenu.startAnimation();
					Global.backgroundMusic.pause();
	            }
			});
			pause.setColor(1,1,1, 0.5f);
			addActor(pause);
		}
	}
	
	@Override
	public void act(float delta){
		// A negative stopTime or the stopDisable flag shows the stop button with its locked image;
		// this is checked every frame before actors act.
		if(Global.stopTime < 0 || Global.stopDisable)
			stop.setDisabled(true);
		else
			stop.setDisabled(false);
		super.act(delta);
	}
	
	/**
	 * Restores the starting arrangement of the shared spot: teleport hidden and jump visible.
	 */
	public void reset(){
		teleport.setVisible(false);
		jump.setVisible(true);
	}
}
