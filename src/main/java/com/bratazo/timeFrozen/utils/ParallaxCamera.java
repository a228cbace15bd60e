package com.bratazo.timeFrozen.utils;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Matrix4;

// an orthographic camera that also gives the matrix of a layer that moves slower than the camera
public class ParallaxCamera extends OrthographicCamera {
	Matrix4 parallaxCombined = new Matrix4();

	public ParallaxCamera(float viewportWidth, float viewportHeight) {
		super(viewportWidth, viewportHeight);
	}

	// the combined matrix for a layer seen at the given parallax factors (1 = moves with the world)
	public Matrix4 calculateParallaxMatrix(float parallaxX, float parallaxY) {
		update();
		return parallaxCombined.set(combined).translate(position.x * (1 - parallaxX), position.y * (1 - parallaxY), 0);
	}
}
