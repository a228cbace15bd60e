/*
 * Lets the tween engine pan a Camera by reading and writing the x and y of its position vector,
 * one or both per tweenType. The z coordinate is never touched.
 */
package com.bratazo.timeFrozen.tweenaccessor;

import aurelienribon.tweenengine.TweenAccessor;

import com.badlogic.gdx.graphics.Camera;

public class CameraTweenAccessor implements TweenAccessor<Camera> {
	
	public static final int POSITION_X = 1;
	public static final int POSITION_Y = 2;
	public static final int POSITION_XY = 3;

	@Override
	public int getValues(Camera target, int tweenType, float[] returnValues) {
		int retValCount = 1;
		switch (tweenType) {
		case POSITION_X:
			returnValues[0] = target.position.x;
			break;

		case POSITION_Y:
			returnValues[0] = target.position.y;
			break;

		case POSITION_XY:
			returnValues[0] = target.position.x;
			returnValues[1] = target.position.y;
			// Two values are returned here, x in slot 0 and y in slot 1.
			retValCount = 2;
			break;

		default:
			assert (false);
			retValCount = -1;
			break;
		}
		return retValCount;
	}

	@Override
	public void setValues(Camera target, int tweenType, float[] newValues) {
		switch (tweenType) {
		case POSITION_X:
			target.position.x = newValues[0];
			break;

		case POSITION_Y:
			target.position.y = newValues[0];
			break;

		// Writing these fields does not recompute the camera's matrices; the new position shows
		// once Camera.update() runs.
		case POSITION_XY:
			target.position.x = newValues[0];
			target.position.y = newValues[1];
			break;

		default:
			assert (false);
			break;
		}

	}

}
