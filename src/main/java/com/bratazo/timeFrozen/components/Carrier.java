/*
 * Stores a start and an end position, a velocity that defaults to 5, and the Player component
 * currently carried, if there is one.
 */
package com.bratazo.timeFrozen.components;

import com.artemis.Component;
import com.badlogic.gdx.math.Vector2;

public class Carrier extends Component {
	public Vector2 beginPos;
	public Vector2 endPos;
	public float velocity = 5;
	public Player inCarrier;
	
	/**
	 * Keeps references to the given vectors, so later changes the caller makes to them show
	 * through here.
	 */
	public Carrier(Vector2 beginPos, Vector2 endPos){
		this.beginPos = beginPos;
		this.endPos = endPos;
	}
}
