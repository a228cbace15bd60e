/*
 * Only sets the witch's animation state to IDLE; facing and the body's velocity are left as they
 * are.
 */
package com.bratazo.timeFrozen.systems.characters.staticfirewitch;

import com.bratazo.timeFrozen.systems.characters.Task;
import com.bratazo.timeFrozen.utils.Constants;

class Idle extends Task<StaticFireWitchBehaviorSystem> {
    public Idle(StaticFireWitchBehaviorSystem source) {
        super(source);
    }

    @Override
    public void execute() {
        source.witchAnimation.state = Constants.ANIMATION_STATES.IDLE;
    }
}
