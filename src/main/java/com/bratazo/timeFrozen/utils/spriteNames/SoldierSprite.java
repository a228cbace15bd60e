/*
 * Lists the soldier's sprite frame names by action and facing, each name prefixed by its folder
 * (walk/, idle/, attack/ or die/).
 */
package com.bratazo.timeFrozen.utils.spriteNames;

public class SoldierSprite {

    public static final String[] walk_right = {
        "walk/soldier-walk-right-1",
        "walk/soldier-walk-right-2",
        "walk/soldier-walk-right-3",
        "walk/soldier-walk-right-4"
    };

    public static final String[] walk_left = {
        "walk/soldier-walk-left-1",
        "walk/soldier-walk-left-2",
        "walk/soldier-walk-left-3",
        "walk/soldier-walk-left-4"
    };

    /**
     * Idle is one still frame per side, so this array and idle_left each have length 1.
     */
    public static final String[] idle_right = {
        "idle/soldier-idle-right"
    };

    public static final String[] idle_left = {
        "idle/soldier-idle-left"
    };

    /**
     * Six slots but only four distinct images. Frames 1 and 3 are each listed twice, giving the
     * sequence 1, 2, 1, 3, 4, 3, which repeats poses by reusing names.
     */
    public static final String[] attack_right = {
        "attack/soldier-attack-right-1",
        "attack/soldier-attack-right-2",
        "attack/soldier-attack-right-1",
        "attack/soldier-attack-right-3",
        "attack/soldier-attack-right-4",
        "attack/soldier-attack-right-3",
    };

    public static final String[] attack_left = {
        "attack/soldier-attack-left-1",
        "attack/soldier-attack-left-2",
        "attack/soldier-attack-left-1",
        "attack/soldier-attack-left-3",
        "attack/soldier-attack-left-4",
        "attack/soldier-attack-left-3"
    };

    /**
     * One array serves death with no left/right split, and both of its entries name right-facing b
     * frames.
     */
    public static final String[] die = {
        "die/soldier-die-right-b-1",
        "die/soldier-die-right-b-2"
    };
}
