/*
 * Runs the witch's timed attack over several frames. The first call starts it and copies the
 * player's position as the target. Later calls count down 0.75 seconds, then fire thunder, set a
 * 2-second cooldown and go idle.
 */
package com.bratazo.timeFrozen.systems.characters.thunderwitch;

import com.bratazo.timeFrozen.systems.characters.Task;
import com.bratazo.timeFrozen.utils.Constants;
import com.bratazo.timeFrozen.utils.factory.CharacterFactory;

class Attack extends Task<ThunderWitchBehaviorSystem> {

	public Attack (ThunderWitchBehaviorSystem source) {
		super(source);
	}

	@Override
	public void execute () {
		if (!source.thunderwitchComponent.inAttack) {
			source.thunderwitchComponent.inAttack = true;
			source.thunderwitchComponent.attackTime = 0.75f;
			source.thunderwitchAnimation.state = Constants.ANIMATION_STATES.ATTACK;
			// The position is copied now, so the bolt aims where the player stood when the attack
			// began, not where they are when it fires.
			source.thunderwitchComponent.target.set(source.playerPhysics.body.getPosition());
			source.thunderwitchPhysics.body.setLinearVelocity(0, source.thunderwitchPhysics.body.getLinearVelocity().y);
		} else if (source.thunderwitchComponent.attackTime > 0) {
			source.thunderwitchComponent.attackTime -= source.getDelta();
			if (source.thunderwitchComponent.attackTime <= 0) {
				source.thunderwitchComponent.inAttack = false;
				source.thunderwitchComponent.attackCoolDown = 2;
				CharacterFactory.fireThunder(source.thunderwitchPhysics.body.getPosition(),
					source.thunderwitchComponent.target);
				source.idle.execute();
			}
		}
	}
}
