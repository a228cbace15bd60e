/*
 * Holds detection and attack ranges, attack timing values, and a random-action timer with its
 * flag.
 */
package com.bratazo.timeFrozen.components;

import com.artemis.Component;

public class Klink extends Component{
	public float detectableRange;
	public float attackRange;
	public boolean inAttack;
	public float attackTime;
	public float attackCooldown;
	public float randomActionTime;
	public boolean inRandomAction;
}
