/*
 * Lets the tween engine animate an Actor's width or height: getValues copies the current size into
 * slot 0 as the tween's start, and setValues writes each interpolated value back.
 */
package com.bratazo.timeFrozen.tweenaccessor;

import aurelienribon.tweenengine.TweenAccessor;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class ActorSizeTweenAccessor implements TweenAccessor<Actor> {

	public static final int SIZE_WIDTH = 1;
	public static final int SIZE_HEIGHT = 2;

	@Override
	public int getValues(Actor target, int tweenType, float[] returnValues) {
		// Both types use one slot, so 1 is returned unless the type is unknown.
		int retValCount = 1;
		switch (tweenType) {
		case SIZE_WIDTH:
			returnValues[0] = target.getWidth();
			break;

		case SIZE_HEIGHT:
			returnValues[0] = target.getHeight();
			break;

		default:
			assert (false);
			retValCount = -1;
			break;
		}
		return retValCount;
	}

	@Override
	public void setValues(Actor target, int tweenType, float[] newValues) {
		switch (tweenType) {
		case SIZE_WIDTH:
			target.setWidth(newValues[0]);
			break;

		case SIZE_HEIGHT:
			target.setHeight(newValues[0]);
			break;

		default:
			assert (false);
			break;
		}

	}

}
