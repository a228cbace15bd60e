/*
 * Links an entity to a master PhysicsComponent, with a boolean black and with state for random
 * action or for moving toward the master.
 */
package com.bratazo.timeFrozen.components;

import com.artemis.Component;

public class Holix extends Component {
	public PhysicsComponent master;
	public boolean black;
	public boolean inRandomAction;
	public boolean goingtoMaster;
	public float randomActiontime;
	
	/**
	 * Keeps a reference to the master component, so it reflects that component's later changes.
	 */
	public Holix(boolean black, PhysicsComponent master) {
		this.black = black;
		this.master = master;
	}
}
