/*
 * Stores a target point allocated once, left and right limits, attack timing values and an
 * in-attack flag.
 */
package com.bratazo.timeFrozen.components;

import com.artemis.Component;
import com.badlogic.gdx.math.Vector2;

public class WaterWitch extends Component {
	public Vector2 target = new Vector2();
	public float limitLeft = -1f;
	public float limitRight = -1f;
	public float attackTime; 
	public float attackCoolDown;
	public boolean inAttack;

	/**
	 * Sets both limits from the arguments, replacing the -1 defaults.
	 */
	public WaterWitch (float limitLeft, float limitRight) {
		this.limitLeft = limitLeft;
		this.limitRight = limitRight;
	}
}
