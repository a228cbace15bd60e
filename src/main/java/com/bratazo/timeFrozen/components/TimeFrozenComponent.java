/*
 * Holds one enable flag per entity, which is true until set otherwise.
 */
package com.bratazo.timeFrozen.components;

import com.artemis.Component;

public class TimeFrozenComponent extends Component {
	public boolean enable = true;
}
