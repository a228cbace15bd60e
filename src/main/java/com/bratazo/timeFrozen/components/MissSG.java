/*
 * Holds hat state, an attack timer, a prepare timer starting at 2, and a hat entity.
 */
package com.bratazo.timeFrozen.components;

import com.artemis.Component;
import com.artemis.Entity;

public class MissSG extends Component {
	/**
	 * This field is static and not final, so every MissSG shares it and a change affects all of
	 * them.
	 */
	public static float TIME_PER_SPRITE = 0.2f;
	
	public float hasHat = 0;
	public float attacking;
	public float prepareTime = 2;
	public Entity hat;
}
