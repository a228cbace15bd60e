/*
 * Names the frames of effect animations (fireball, teleport sparkle and fire pillar) in numbered
 * order; teleportSparkle starts with the name CommonFactory gives the teleport door's second
 * sprite.
 */
package com.bratazo.timeFrozen.utils.spriteNames;

public class AttackSprite {
    public static final String[] fireball = {
            "fireball/fireball-1",
            "fireball/fireball-2",
            "fireball/fireball-3",
    };
    public static final String[] teleportSparkle = {
            "teleport/teleport-sparkle-1",
            "teleport/teleport-sparkle-2",
            "teleport/teleport-sparkle-3",
    };
    public static final String[] firepillar = {
            "fire pillar/fire-pillar-1",
            "fire pillar/fire-pillar-2",
            "fire pillar/fire-pillar-3",
            "fire pillar/fire-pillar-4",
    };
}
