/*
 * Holds one boolean state per entity, which is false until something sets it.
 */
package com.bratazo.timeFrozen.components;

import com.artemis.Component;

public class ButtonSwitch extends Component{
	public boolean state;
}
