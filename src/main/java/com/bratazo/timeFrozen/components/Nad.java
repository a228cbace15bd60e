/*
 * Stores attack timing values and an in-attack flag for one entity.
 */
package com.bratazo.timeFrozen.components;

import com.artemis.Component;

public class Nad extends Component {
    public float attackTime;
    public float attackCooldown;
    public boolean inAttack;
}
