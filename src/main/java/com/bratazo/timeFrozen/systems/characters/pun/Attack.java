/*
 * Runs the pun's timed attack in two phases. The first call starts a 2-second attack and switches
 * to the ATTACK animation. Later calls count that timer down by the system's delta until the
 * attack ends and a 2-second cooldown begins.
 */
package com.bratazo.timeFrozen.systems.characters.pun;

import com.bratazo.timeFrozen.systems.characters.Task;
import com.bratazo.timeFrozen.utils.Constants;

class Attack extends Task<PunBehaviorSystem> {

    public Attack(PunBehaviorSystem source) {
        super(source);
    }

    @Override
    public void execute() {
        if(!source.punComponent.inAttack){
            source.punComponent.inAttack = true;
            source.punAnimationState.state = Constants.ANIMATION_STATES.ATTACK;
            source.punComponent.attackTime = 2f;
        }
        else if(source.punComponent.attackTime >= 0){
            source.punComponent.attackTime -= source.getDelta();
            if(source.punComponent.attackTime < 0){
                source.punComponent.attackCooldown = 2f;
                source.punComponent.inAttack = false;
                source.punAnimationState.state = Constants.ANIMATION_STATES.IDLE;
            }
        }
    }
}
