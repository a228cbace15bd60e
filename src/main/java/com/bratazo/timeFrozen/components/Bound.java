/*
 * Holds the half extents of an entity's box; full size is twice each value, so halfWidth 0.5 gives
 * a width of 1.
 */
package com.bratazo.timeFrozen.components;

import com.artemis.Component;

public class Bound extends Component{
	public float halfWidth;
	public float halfHeight;
	
	/**
	 * Stores both arguments as given; the first becomes halfWidth.
	 */
	public Bound(float haftWidth, float halfHeight){
		this.halfWidth = haftWidth;
		this.halfHeight = halfHeight;
	}
}
