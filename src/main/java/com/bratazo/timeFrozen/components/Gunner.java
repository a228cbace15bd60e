/*
 * Stores a target entity, a Box2D sensor fixture for range, a cooldown, and whether the player is
 * in range, which starts false.
 */
package com.bratazo.timeFrozen.components;

import com.artemis.Component;
import com.artemis.Entity;
import com.badlogic.gdx.physics.box2d.Fixture;

public class Gunner extends Component {
	public Entity target;
	public Fixture rangeSensor;
	public float coolDown;
	public boolean playerInRange = false;
}
