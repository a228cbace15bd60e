package com.bratazo.timeFrozen.components;

import com.artemis.Component;

public class Switch extends Component {
	public boolean state = false; //false = 0, true = 1
	public float changingState = 0; //start state is 0
	/**
	 * switched starts false alongside state.
	 */
	public boolean switched = false;
}
