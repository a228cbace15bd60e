/*
 * Holds animation data for one entity: a facing flag starting true, the current and previous
 * state, a sprite index and an elapsed time. Both states start at IDLE.
 */
package com.bratazo.timeFrozen.components;

import com.artemis.Component;
import com.bratazo.timeFrozen.utils.Constants;

public class AnimationState extends Component {
	public boolean right = true;
	public Constants.ANIMATION_STATES state = Constants.ANIMATION_STATES.IDLE;
	/**
	 * Starts equal to state, so the two differ only after state is changed.
	 */
	public Constants.ANIMATION_STATES prevState = Constants.ANIMATION_STATES.IDLE;
	public int spriteNumber = 0;
	public float time = 0;
}
