/*
 * Holds player control state: an attack count and timer, jump permission and cooldown, ground
 * velocity, and flags for attacking and for being attacked.
 */
package com.bratazo.timeFrozen.components;

import com.artemis.Component;

public class Player extends Component {
	
	/**
	 * This field is static and not final, so one value is shared by all Player components.
	 */
	public static float ATTACK_TIME = 0.45f;
	
	public int attackCount;
	public boolean canJump = true;
	public float jumpCooldown;
	public float groundVelocity = 0;
	public float attacking = 0;
	public boolean attacked = false;
	public boolean beingAttacked = false;
}
