/*
 * Describes how an entity is drawn: a named image with scale, rotation, r, g, b and a values,
 * origin, translation, a layer and an optional next sprite. The blink method changes a on each
 * call so that it swings between about 0.5 and 1.
 */
package com.bratazo.timeFrozen.components;

import com.artemis.Component;

public class Sprite extends Component {

	public static enum Layer {
		DEFAULT,
		BACKGROUND,
		ACTORS_1,
		ACTORS_2,
		ACTORS_3,
		PLAYER,
		FRONT,
		BACK;
	
		/**
		 * Returns the ordinal, so ids run from DEFAULT at 0 to BACK at 7, and reordering the
		 * constants changes every id after the moved one.
		 */
		public int getLayerId() {
			return ordinal();
		}
	}
	
	public String name;
	
	public float scaleX = 1;
	public float scaleY = 1;
	public float rotation = 0;
	
	public float r = 1;
	public float g = 1;
	public float b = 1;
	public float a = 1;
	
	public float blinkSign = -1;
	public float blinkTime = 0;
	
	// some stuff to handle offset
	public float originX = 0.5f;
	public float originY = 0.5f;
	
	public float tranX = 0;
	public float tranY = 0;
	
	public boolean enable = true;
	
	public Layer layer = Layer.DEFAULT;
	/**
	 * Points to another Sprite of the same entity, forming a chain that ends at null.
	 */
	public Sprite next = null;
	
	public Sprite(String name) {
		this.name = name;
	}
	
	/**
	 * Takes its arguments in r, b, g, a order, matching the method name, and stores each in the
	 * field of the same name.
	 */
	public void rbga(int r, int b, int g, int a) {
		this.a = a;
		this.r = r;
		this.b = b;
		this.g = g;
	}
	
	/**
	 * Reverses direction when a rises above 1 or drops below 0.5, then steps a by delta. For
	 * example, a at 0.45 with delta 0.1 flips the sign to 1 and gives 0.55. Between 0.5 and 1 the
	 * current direction is kept, so a can overshoot either bound by up to one delta.
	 */
	public static void blink(Sprite s, float delta) {
		if (s.a > 1)
			s.blinkSign = -1;
		else if (s.a < 0.5)
			s.blinkSign = 1;
		
		s.a += (s.blinkSign) * delta;
	}
}
