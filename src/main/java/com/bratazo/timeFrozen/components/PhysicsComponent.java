/*
 * Wraps a Box2D body for an entity, plus a velocity vector allocated once per component so it can
 * be reused instead of allocating a new one.
 */
package com.bratazo.timeFrozen.components;

import com.artemis.Component;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

public class PhysicsComponent extends Component {
	public Body body;
	public Vector2 tmpVelocity = new Vector2(0, 0);
	
	/**
	 * Leaves body null until a caller assigns one.
	 */
	public PhysicsComponent() { }
	
	public PhysicsComponent(Body b) {
		this.body = b;
	}
}
