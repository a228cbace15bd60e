/*
 * Stores an array of positions, a speed, and the current and previous int state, both starting at
 * 0.
 */
package com.bratazo.timeFrozen.components;

import com.artemis.Component;
import com.badlogic.gdx.math.Vector2;

public class MultipleStatesCarrier extends Component {
	public int previousState;
	public int state;
	public float speed = 2;
	public Vector2 [] pos;
	
	/**
	 * Replaces the default speed of 2 with the given value and keeps a reference to the given
	 * array.
	 */
	public MultipleStatesCarrier(Vector2 [] pos, float speed){
		this.pos = pos;
		this.speed = speed;
	}
}
