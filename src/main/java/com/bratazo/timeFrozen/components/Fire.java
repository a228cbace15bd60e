/*
 * Holds one enable flag per entity, which is off until set to true.
 */
package com.bratazo.timeFrozen.components;

import com.artemis.Component;

public class Fire extends Component {
	public boolean enable = false;
}
