/*
 * Holds detection and attack ranges, an attack cooldown and timer, and a random-action timer, with
 * flags for attacking and for acting randomly.
 */
package com.bratazo.timeFrozen.components;

import com.artemis.Component;

public class EasyKlink extends Component {
    public float detectableRange;
    public float attackRange;
    public float attackCooldown;
    public float attackTime;
    public float randomActionTime;
    public boolean inRandomAction;
    public boolean inAttack;
}
