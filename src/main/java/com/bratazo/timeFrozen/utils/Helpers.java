/*
 * Tests whether a world point lies within 15 units horizontally and half a screen height
 * vertically of the camera.
 */
package com.bratazo.timeFrozen.utils;

import com.badlogic.gdx.math.Vector2;

public class Helpers {
	public static boolean isInCamera(Vector2 worldPoint) {
		return (Math.abs(Global.camera.position.x - worldPoint.x) < 15f)
				&& (Math.abs(Global.camera.position.y - worldPoint.y) < (Constants.METER_PER_SCREEN_HEIGHT / 2));
	}
}
