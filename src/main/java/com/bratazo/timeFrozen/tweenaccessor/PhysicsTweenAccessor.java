/*
 * Lets the tween engine move the Box2D body of a PhysicsComponent on x, y or both. getValues reads
 * the body's current position, and setValues teleports the body with setTransform. The motion
 * therefore comes from the tween rather than from forces or velocity.
 */
package com.bratazo.timeFrozen.tweenaccessor;

import aurelienribon.tweenengine.TweenAccessor;

import com.bratazo.timeFrozen.components.PhysicsComponent;

public class PhysicsTweenAccessor implements TweenAccessor<PhysicsComponent> {

	public static final int POSITION_X = 1;
	public static final int POSITION_Y = 2;
	public static final int POSITION_XY = 3;

	@Override
	public int getValues(PhysicsComponent target, int tweenType, float[] returnValues) {
		int retValCount = 1;
		switch (tweenType) {
		case POSITION_X:
			returnValues[0] = target.body.getPosition().x;
			break;

		case POSITION_Y:
			returnValues[0] = target.body.getPosition().y;
			break;

		case POSITION_XY:
			returnValues[0] = target.body.getPosition().x;
			returnValues[1] = target.body.getPosition().y;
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
	public void setValues(PhysicsComponent target, int tweenType, float[] newValues) {
		switch (tweenType) {
		case POSITION_X:
			// setTransform sets x and y together, so the axis not being tweened is read back and
			// the current angle passed in, which leaves both of them unchanged.
			target.body.setTransform(newValues[0], target.body.getPosition().y, target.body.getAngle());
			break;

		case POSITION_Y:
			target.body.setTransform(target.body.getPosition().x, newValues[0], target.body.getAngle());
			break;

		case POSITION_XY:
			target.body.setTransform(newValues[0], newValues[1], target.body.getAngle());
			break;

		default:
			assert (false);
			break;
		}

	}

}
