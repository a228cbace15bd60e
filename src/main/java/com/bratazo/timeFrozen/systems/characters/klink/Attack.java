/*
 * Runs a timed attack in two phases. The first call starts it by setting the ATTACK animation and
 * a 0.8-second timer on the Klink component. Later calls count that timer down by the frame delta
 * until it drops below zero, which ends the attack and starts a 2-second cooldown.
 */
package com.bratazo.timeFrozen.systems.characters.klink;

import com.bratazo.timeFrozen.systems.characters.Task;
import com.bratazo.timeFrozen.utils.Constants;

public class Attack extends Task<KlinkBehaviorSystem>
{

	public Attack(KlinkBehaviorSystem source)
	{
		super(source);
	}

	@Override
	public void execute()
	{
		// InAttack keeps routing here while inAttack is true, so this start branch runs only on
		// the first call of each attack.
		if(!source.klinkComponent.inAttack)
        {
            source.klinkComponent.inAttack = true;
            source.klinkComponent.attackTime = 0.8f;
            source.klinkAnimation.state = Constants.ANIMATION_STATES.ATTACK;
        }
        else
        {
            //TODO attack here
            if(source.klinkComponent.attackTime >= 0)
            {
                source.klinkComponent.attackTime -= source.getDelta();
                if(source.klinkComponent.attackTime < 0)
                {
                	source.klinkComponent.inAttack = false;
                	source.klinkComponent.attackCooldown = 2;
                }
            }
        }	
	}

}
