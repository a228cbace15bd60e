/*
 * Runs one attack. The first call starts a 0.6 second swing, and later calls count it down. During
 * the last 0.2 seconds the player can be hit, and the task hands over to idle when the swing ends.
 */
package com.bratazo.timeFrozen.systems.characters.ato;

import com.badlogic.gdx.math.Vector2;
import com.bratazo.timeFrozen.systems.characters.Task;
import com.bratazo.timeFrozen.utils.Constants;

class Attack extends Task<AtoBehaviorSystem> {
	float signedDistanceX;
	float distanceY;
	public Vector2 target = new Vector2();

	public Attack(AtoBehaviorSystem source) {
		super(source);
	}

	@Override
	public void execute() {
		// At the start of a swing, horizontal movement stops while vertical speed is kept.
		if (!source.atoComponent.inAttack) {
			source.atoComponent.inAttack = true;
			source.atoComponent.attackTime = 0.6f;
			source.atoAnimation.state = Constants.ANIMATION_STATES.ATTACK;
			target.set(source.playerPhysics.body.getPosition());
			source.atoPhysics.body.setLinearVelocity(0,
					source.atoPhysics.body.getLinearVelocity().y);
		} else {
			if (source.atoComponent.attackTime > 0) {
				source.atoComponent.attackTime -= source.getDelta();

				// The hit window opens after 0.4 seconds. The player is hit when less than 1 unit
				// away vertically and 0 to 3.5 units ahead in the facing direction. The flag may
				// be set on several frames of the window.
				if (source.atoComponent.attackTime < 0.2f) {
					distanceY=Math.abs(source.playerPhysics.body.getPosition().y
							- source.atoPhysics.body.getPosition().y);
					signedDistanceX=source.playerPhysics.body
							.getPosition().x
							- source.atoPhysics.body.getPosition().x;
					
					if (source.atoAnimation.right) {
						if (distanceY < 1 && signedDistanceX > 0 && signedDistanceX < 3.5f) {
							source.playerComponent.beingAttacked=true;
						}
					} else {
						if (distanceY < 1 && signedDistanceX < 0 && signedDistanceX > -3.5f) {
							source.playerComponent.beingAttacked=true;
						}
					}
				}
				
				// A 2 second cooldown follows each swing.
				if (source.atoComponent.attackTime <= 0) {
					source.atoComponent.inAttack = false;
					source.atoComponent.attackCoolDown = 2f;
					source.idle.execute();
				}
			}
		}
	}

}
