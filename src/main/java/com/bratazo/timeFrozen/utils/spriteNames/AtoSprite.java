/*
 * Names the texture regions of Ato's animations, one array per action and facing, listed in
 * numbered frame order. Each left array has the same length as its right counterpart.
 */
package com.bratazo.timeFrozen.utils.spriteNames;

public class AtoSprite {
    public static final String[] run_right = {
            "Ato-run-right-1",
            "Ato-run-right-2",
            "Ato-run-right-3",
            "Ato-run-right-4",
            "Ato-run-right-5",
            "Ato-run-right-6",
    };
    public static final String[] run_left = {
            "Ato-run-left-1",
            "Ato-run-left-2",
            "Ato-run-left-3",
            "Ato-run-left-4",
            "Ato-run-left-5",
            "Ato-run-left-6",
    };

    /**
     * Eight names make one idle loop: frames 2 to 4 play twice, led once by 1-a and once by 1-b,
     * so only the opening frame differs between the two passes.
     */
    public static final String[] idle_right = {
            "Ato-idle-right-1-a",
            "Ato-idle-right-2",
            "Ato-idle-right-3",
            "Ato-idle-right-4",
            "Ato-idle-right-1-b",
            "Ato-idle-right-2",
            "Ato-idle-right-3",
            "Ato-idle-right-4",
    };
    public static final String[] idle_left = {
            "Ato-idle-left-1-a",
            "Ato-idle-left-2",
            "Ato-idle-left-3",
            "Ato-idle-left-4",
            "Ato-idle-left-1-b",
            "Ato-idle-left-2",
            "Ato-idle-left-3",
            "Ato-idle-left-4",
    };

    public static final String[] attack_right = {
            "Ato-attack-right-1",
            "Ato-attack-right-2",
    };
    public static final String[] attack_left = {
            "Ato-attack-left-1",
            "Ato-attack-left-2",
    };

    /**
     * Dying is a single still name per side rather than a sequence.
     */
    public static final String[] die_left = {
            "Ato-die-left",
    };

    public static final String[] die_right = {
            "Ato-die-right",
    };


    /**
     * Four jump frames per side, fewer than the six used for running.
     */
    public static final String[] jump_left = {
            "Ato-jump-left-1",
            "Ato-jump-left-2",
            "Ato-jump-left-3",
            "Ato-jump-left-4",
    };
    public static final String[] jump_right = {
            "Ato-jump-right-1",
            "Ato-jump-right-2",
            "Ato-jump-right-3",
            "Ato-jump-right-4",
    };
}
