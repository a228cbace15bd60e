/*
 * Names the texture regions of the witch's animations, one array per action and facing, in
 * numbered frame order; every left array matches its right counterpart in length. Walking,
 * attacking and jumping each use four frames, dying a single still name.
 */
package com.bratazo.timeFrozen.utils.spriteNames;

public class FireWitchSprite {
    public static final String[] walk_right = {
            "The-1st-Witch-walk-right-1",
            "The-1st-Witch-walk-right-2",
            "The-1st-Witch-walk-right-3",
            "The-1st-Witch-walk-right-4",
    };
    public static final String[] walk_left = {
            "The-1st-Witch-walk-left-1",
            "The-1st-Witch-walk-left-2",
            "The-1st-Witch-walk-left-3",
            "The-1st-Witch-walk-left-4",
    };

    /**
     * Twelve names form one idle loop: frames 2 to 6 play twice, opened once by 1-a and once by
     * 1-b, so the two halves differ only in their first frame.
     */
    public static final String[] idle_right = {
            "The-1st-Witch-idle-right-1-a",
            "The-1st-Witch-idle-right-2",
            "The-1st-Witch-idle-right-3",
            "The-1st-Witch-idle-right-4",
            "The-1st-Witch-idle-right-5",
            "The-1st-Witch-idle-right-6",
            "The-1st-Witch-idle-right-1-b",
            "The-1st-Witch-idle-right-2",
            "The-1st-Witch-idle-right-3",
            "The-1st-Witch-idle-right-4",
            "The-1st-Witch-idle-right-5",
            "The-1st-Witch-idle-right-6",
    };
    /**
     * Same twelve-entry layout as idle_right, with left-facing names.
     */
    public static final String[] idle_left = {
            "The-1st-Witch-idle-left-1-a",
            "The-1st-Witch-idle-left-2",
            "The-1st-Witch-idle-left-3",
            "The-1st-Witch-idle-left-4",
            "The-1st-Witch-idle-left-5",
            "The-1st-Witch-idle-left-6",
            "The-1st-Witch-idle-left-1-b",
            "The-1st-Witch-idle-left-2",
            "The-1st-Witch-idle-left-3",
            "The-1st-Witch-idle-left-4",
            "The-1st-Witch-idle-left-5",
            "The-1st-Witch-idle-left-6",

    };

    /**
     * Attack runs four frames per side, the same count as walking.
     */
    public static final String[] attack_right = {
            "The-1st-Witch-attack-right-1",
            "The-1st-Witch-attack-right-2",
            "The-1st-Witch-attack-right-3",
            "The-1st-Witch-attack-right-4",
    };
    public static final String[] attack_left = {
            "The-1st-Witch-attack-left-1",
            "The-1st-Witch-attack-left-2",
            "The-1st-Witch-attack-left-3",
            "The-1st-Witch-attack-left-4",
    };

    /**
     * One name per side, so the death pose does not animate.
     */
    public static final String[] die_left = {
            "The-1st-Witch-die-left",
    };

    public static final String[] die_right = {
            "The-1st-Witch-die-right",
    };


    /**
     * Jump frames are numbered 1 to 4 like the walk, but name separate regions.
     */
    public static final String[] jump_left = {
            "The-1st-Witch-jump-left-1",
            "The-1st-Witch-jump-left-2",
            "The-1st-Witch-jump-left-3",
            "The-1st-Witch-jump-left-4",
    };
    public static final String[] jump_right = {
            "The-1st-Witch-jump-right-1",
            "The-1st-Witch-jump-right-2",
            "The-1st-Witch-jump-right-3",
            "The-1st-Witch-jump-right-4",
    };
}
