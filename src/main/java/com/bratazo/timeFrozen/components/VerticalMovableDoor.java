/*
 * Holds a door's two positions, one for each value of its boolean state, along with its speed and
 * its previous state. Both states start false and the speed defaults to 2.
 */
package com.bratazo.timeFrozen.components;

import com.artemis.Component;
import com.badlogic.gdx.math.Vector2;

public class VerticalMovableDoor extends Component {
	public boolean previousState;
	public boolean state;
	public float speed = 2;
	public Vector2 truePos;
	public Vector2 falsePos;
	
	/**
	 * Keeps references to the given vectors rather than copying them.
	 */
	public VerticalMovableDoor(Vector2 truePos, Vector2 falsePos){
		this.truePos = truePos;
		this.falsePos = falsePos;
	}
}
