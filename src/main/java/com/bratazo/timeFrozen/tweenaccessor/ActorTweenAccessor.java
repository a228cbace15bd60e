/*
 * Lets the tween engine move an Actor along x, y or both. getValues fills the slots with the
 * current position as the tween's start, and setValues applies each interpolated frame. The
 * tweenType picked when the tween is made decides which slots are read and written.
 */
package com.bratazo.timeFrozen.tweenaccessor;

import aurelienribon.tweenengine.TweenAccessor;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class ActorTweenAccessor implements TweenAccessor<Actor> {

	public static final int POSITION_X = 1;
	public static final int POSITION_Y = 2;
	public static final int POSITION_XY = 3;

	@Override
	public int getValues(Actor target, int tweenType, float[] returnValues) {
		int retValCount = 1;
		switch (tweenType) {
		case POSITION_X:
			returnValues[0] = target.getX();
			break;

		case POSITION_Y:
			returnValues[0] = target.getY();
			break;

		case POSITION_XY:
			returnValues[0] = target.getX();
			returnValues[1] = target.getY();
			// POSITION_XY needs an array of at least two slots: index 0 is x and index 1 is y.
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
	public void setValues(Actor target, int tweenType, float[] newValues) {
		switch (tweenType) {
		case POSITION_X:
			target.setX(newValues[0]);
			break;

		case POSITION_Y:
			target.setY(newValues[0]);
			break;

		case POSITION_XY:
			target.setPosition(newValues[0], newValues[1]);
			break;

		default:
			assert (false);
			break;
		}

	}

}
