/*
 * Runs the witch's attack in two phases. The first call starts a 0.65 s wind-up aimed at the
 * player's position at that moment. Later calls count the wind-up down, then call
 * CharacterFactory.fire from the witch toward the stored target, set a 2 s cooldown and return to
 * idle.
 */
package com.bratazo.timeFrozen.systems.characters.staticfirewitch;

import com.bratazo.timeFrozen.systems.characters.Task;
import com.bratazo.timeFrozen.utils.Constants;
import com.bratazo.timeFrozen.utils.factory.CharacterFactory;

class Attack extends Task<StaticFireWitchBehaviorSystem> {

    public Attack(StaticFireWitchBehaviorSystem source) {
        super(source);
    }

    @Override
    public void execute() {
        if(!source.witchComponent.inAttack){
            source.witchComponent.inAttack = true;
            source.witchComponent.attackTime = 0.65f;
            source.witchAnimation.state = Constants.ANIMATION_STATES.ATTACK;
            // The target is copied once, at the start, so a player who moves during the wind-up is
            // not followed.
            source.witchComponent.target.set(source.playerPhysics.body.getPosition());
        }
        else if(source.witchComponent.attackTime > 0){
            source.witchComponent.attackTime -= source.getDelta();
            // Example with delta 0.2: the timer goes 0.45, 0.25, 0.05, then -0.15, so the shot
            // happens on the fourth call after the start.
            if(source.witchComponent.attackTime <= 0){
                source.witchComponent.inAttack = false;
                source.witchComponent.attackCoolDown = 2f;
                CharacterFactory.fire(source.witchPhysics.body.getPosition(), source.witchComponent.target);
                source.idle.execute();
            }
        }
    }
}
