/*
 * Stores a target point, allocated once, plus attack timing values and an in-attack flag.
 */
package com.bratazo.timeFrozen.components;

import com.artemis.Component;
import com.badlogic.gdx.math.Vector2;

public class StaticFireWitch extends Component {
	public Vector2 target = new Vector2();
	public float attackTime;
	public float attackCoolDown;
	public boolean inAttack;
}
