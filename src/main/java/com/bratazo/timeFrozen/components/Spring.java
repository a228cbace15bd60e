package com.bratazo.timeFrozen.components;

import com.artemis.Component;

public class Spring extends Component {

	public float upTime;
	//change the factor if wanna change power
	public float f = 13 * 13;
	
	public float downTime = 0;
	public boolean playerOnTop = false;
	
	//some state variables
	public boolean go = false;
	
	/**
	 * The only constructor, so the 169 default for f is always replaced.
	 */
	public Spring(float f) {
		this.f = f;
	}
}
