/*
 * Drives the witch's ranged attack as a timed wind-up. The first call stops horizontal motion,
 * aims and starts a 0.75-second timer. Later calls count it down by the frame delta. When it runs
 * out, the shot is fired and the witch drops back to idle.
 */
package com.bratazo.timeFrozen.systems.characters.waterwitch;

import com.bratazo.timeFrozen.systems.characters.Task;
import com.bratazo.timeFrozen.utils.Constants;
import com.bratazo.timeFrozen.utils.factory.CharacterFactory;

class Attack extends Task<WaterWitchBehaviorSystem> {
	public Attack(WaterWitchBehaviorSystem source) {
		super(source);
	}

	@Override
	public void execute() {
		if (!source.waterwitchComponent.inAttack) {
            source.waterwitchComponent.inAttack = true;
            source.waterwitchComponent.attackTime = 0.75f;
            source.waterwitchAnimation.state = Constants.ANIMATION_STATES.ATTACK;
            // The aim is taken once, at wind-up start, so the shot flies to where the player stood
            // then, not where they are on release.
            source.waterwitchComponent.target.set(source.playerPhysics.body.getPosition());
            source.waterwitchPhysics.body.setLinearVelocity(0, source.waterwitchPhysics.body.getLinearVelocity().y);
            source.waterwitchSprite.next.enable = true;
        } else if (source.waterwitchComponent.attackTime > 0) {
            source.waterwitchComponent.attackTime -= source.getDelta();
            if (source.waterwitchComponent.attackTime <= 0) {
                source.waterwitchComponent.inAttack = false;
                // The system's process counts this down each frame; CanAttack allows another
                // attack only once it falls below zero.
                source.waterwitchComponent.attackCoolDown = 0.5f;
                source.waterwitchSprite.next.enable = false;
                //fire
                CharacterFactory.fireWater(source.waterwitchPhysics.body.getPosition(), source.waterwitchComponent.target);
                source.idle.execute();
            }
        }
	}
}
