/*
 * Marks a teleporter with a destination kind, an active flag, and timing for its sparkle
 * animation.
 */
package com.bratazo.timeFrozen.components;

import com.artemis.Component;

public class Teleport extends Component {
	
	public static enum TELEPORT_STATE {
		LEVELS,
		NEXT_LEVEL;
	};
	
	public static float TIME_PER_FRAME = 0.3f;
	
	/**
	 * Field initializers run before this body whatever their position in the class, so time starts
	 * at 0.2 and the frame at 0.
	 */
	public Teleport(TELEPORT_STATE state) {
		this.state = state;
	}
	
	public boolean active;
	public float time = 0.2f;
	public int currentSparkleFrame = 0;
	public TELEPORT_STATE state;
}
