/*
 * Describes how a gear moves: a type, a duration and a delay, plus either an end position or a
 * point array. The constructor used decides which of these are filled in and which type is chosen.
 */
package com.bratazo.timeFrozen.components;

import com.artemis.Component;
import com.badlogic.gdx.math.Vector2;

public class Gear extends Component {	
	public enum GearType {
		Static,
		RepeatYoyo,
		Circular,
		Custom
	}
	
	public float duration = 1;
	public float delay = 0;
	public Vector2 endPos;
	public GearType type = GearType.RepeatYoyo;
	public float [] points;
	
	/**
	 * With no arguments the gear is Static, and endPos and points stay null.
	 */
	public Gear() {
		type = GearType.Static;
	}
	
	/**
	 * Supplying points selects Circular, and endPos stays null.
	 */
	public Gear(float duration, float delay, float [] points) {
		this.duration = duration;
		this.delay = delay;
		this.points = points;
		type = GearType.Circular;
	}
	
	/**
	 * Supplying an end position keeps the default RepeatYoyo type, and points stays null; none of
	 * the constructors selects Custom.
	 */
	public Gear(Vector2 endPos, float duration, float delay) {
		this.endPos = endPos;
		this.duration = duration;
		this.delay = delay;
	}
}
