/*
 * Holds an attack count and flag, a level and an attack timer, with static sprite and attack
 * durations that every soldier shares.
 */
package com.bratazo.timeFrozen.components;

import com.artemis.Component;

public class Soldier extends Component {
	public static float TIME_PER_SPRITE = 0.2f;
	public static float ATTACK_TIME = 1.2f;
	
	public int attackCount;
	public boolean attacked;
	public int level = 0;
	public float attackTime = 0f;
}
