/*
 * Plays a four-frame attack animation near the middle of the screen. After each frame is drawn it
 * runs callback, which has to be set before the first render. Frames change every 0.15 s.
 */
package com.bratazo.timeFrozen.screens;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.bratazo.timeFrozen.utils.Constants;
import com.bratazo.timeFrozen.utils.Global;

public class LoadingScreen implements Screen {

	public Runnable callback;
	float offsetX, offsetY;
	
	int currentSprite;
	TextureAtlas textureAtlas;
	TextureAtlas.AtlasRegion spriteRegion;
	float timeAnimationCounter;
	float width,height;
	TextureAtlas.AtlasRegion[] regions;
	
	OrthographicCamera camera;
	SpriteBatch batch;

	public LoadingScreen() {
		camera = Global.camera;
		batch = Global.batch;
		
		textureAtlas = Global.manager.get(Constants.spritePath + "klink.txt", TextureAtlas.class);
		
		regions = new TextureAtlas.AtlasRegion[4];
		
		regions[0] = textureAtlas.findRegion("Klink-attack-right-1");
		regions[1] = textureAtlas.findRegion("Klink-attack-right-2");
		regions[2] = textureAtlas.findRegion("Klink-attack-right-3");
		regions[3] = textureAtlas.findRegion("Klink-attack-right-4");
	}

	@Override
	public void render(float delta) {
		// Counts down and, once below zero, resets to 0.15 and steps the frame, so each render
		// advances at most one frame.
		timeAnimationCounter -= delta;
    	if(timeAnimationCounter < 0) {
    		timeAnimationCounter = .15f;
    		currentSprite++;
    	}
    	// Wraps the index back into the range 0 to 3.
    	currentSprite%= 4;
    	spriteRegion = regions[currentSprite];
    	
    	// Converts pixel sizes to world units; the atlas offsets restore the space trimmed away
    	// when the sprite was packed.
    	width = spriteRegion.getRegionWidth()/Constants.METER_TO_PIXEL;
    	height = spriteRegion.getRegionHeight()/Constants.METER_TO_PIXEL;
    	offsetX = spriteRegion.offsetX / Constants.METER_TO_PIXEL; 
    	offsetY = spriteRegion.offsetY / Constants.METER_TO_PIXEL;

		batch.setProjectionMatrix(camera.combined);
    	batch.begin();
		// Drawn at twice its size from a 0,0 origin, anchored 3 units left of x = 15 and 1 unit
		// below half the screen height.
		batch.draw(spriteRegion,
				15f + offsetX - 3,
				Constants.METER_PER_SCREEN_HEIGHT / 2 + offsetY - 1, 0, 0,
				width, height, 2,2, 0f);
		
		batch.end();
		// after all the drawing is complete
		
		callback.run();
		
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
	public void resize(int width, int height) {
		
	}

	@Override
	public void dispose() {
		
	}

}
