/*
 * Tracks an enemy's health, stun time and a being-attacked flag; health starts full at 3 unless a
 * maximum is given.
 */
package com.bratazo.timeFrozen.components;

import com.artemis.Component;

public class Enemy extends Component {
	public int hp = 3;
	public int maxHp = 3;
	public float stunning = 0;
	public boolean beingAttacked = false;
	
	public Enemy() { }
	
	/**
	 * Sets hp equal to maxHp so the enemy starts at full health; for example, Enemy(5) gives 5 of
	 * 5.
	 */
	public Enemy(int maxHp) {
		this.maxHp = maxHp;
		hp = maxHp;
	}
}
