/*
 * Lists the frame names for the witch whose names begin The-2nd-Witch, covering walk, idle, die,
 * jump and attack in left and right versions, plus a combined thunder-and-explosion effect.
 * Character frames carry no folder prefix, while the effect frames include their attack/thunder/
 * or attack/explode/ path. The left and right arrays of one action have equal length and match
 * index for index.
 */
package com.bratazo.timeFrozen.utils.spriteNames;

public class ThunderWitchSprite {
    public static final String[] walk_right = {
        "The-2nd-Witch-walk-right-1",
        "The-2nd-Witch-walk-right-2",
        "The-2nd-Witch-walk-right-3",
        "The-2nd-Witch-walk-right-4",
    };

    public static final String[] walk_left = {
        "The-2nd-Witch-walk-left-1",
        "The-2nd-Witch-walk-left-2",
        "The-2nd-Witch-walk-left-3",
        "The-2nd-Witch-walk-left-4",
    };

    /**
     * Eight slots that form two four-frame cycles. The cycles differ only in their first frame
     * (1-a, then 1-b), and frames 2 to 4 are listed twice under the same names.
     */
    public static final String[] idle_right = {
        "The-2nd-Witch-idle-right-1-a",
        "The-2nd-Witch-idle-right-2",
        "The-2nd-Witch-idle-right-3",
        "The-2nd-Witch-idle-right-4",
        "The-2nd-Witch-idle-right-1-b",
        "The-2nd-Witch-idle-right-2",
        "The-2nd-Witch-idle-right-3",
        "The-2nd-Witch-idle-right-4",
    };

    public static final String[] idle_left = {
        "The-2nd-Witch-idle-left-1-a",
        "The-2nd-Witch-idle-left-2",
        "The-2nd-Witch-idle-left-3",
        "The-2nd-Witch-idle-left-4",
        "The-2nd-Witch-idle-left-1-b",
        "The-2nd-Witch-idle-left-2",
        "The-2nd-Witch-idle-left-3",
        "The-2nd-Witch-idle-left-4",
    };

    /**
     * Death is a single still frame on each side.
     */
    public static final String[] die_left = {
        "The-2nd-Witch-die-left",
    };

    public static final String[] die_right = {
        "The-2nd-Witch-die-right",
    };

    public static final String[] jump_left = {
        "The-2nd-Witch-jump-left-1",
        "The-2nd-Witch-jump-left-2",
        "The-2nd-Witch-jump-left-3",
        "The-2nd-Witch-jump-left-4",
    };

    public static final String[] jump_right = {
        "The-2nd-Witch-jump-right-1",
        "The-2nd-Witch-jump-right-2",
        "The-2nd-Witch-jump-right-3",
        "The-2nd-Witch-jump-right-4",
    };

    public static final String[] attack_effect = {

    };

    /**
     * Fourteen frames with no facing split. The list opens with one frame whose name uses a space
     * instead of hyphens. Nine thunder frames follow in three groups of three (1-1 to 3-3), then
     * four explode frames, so index 10 is the first explode frame and index 13 the last.
     */
    public static final String[] attack_explode = {
        "attack/thunder/thunder effect",
        "attack/thunder/thunder-effect-1-1",
        "attack/thunder/thunder-effect-1-2",
        "attack/thunder/thunder-effect-1-3",
        "attack/thunder/thunder-effect-2-1",
        "attack/thunder/thunder-effect-2-2",
        "attack/thunder/thunder-effect-2-3",
        "attack/thunder/thunder-effect-3-1",
        "attack/thunder/thunder-effect-3-2",
        "attack/thunder/thunder-effect-3-3",
        "attack/explode/explode-effect-1",
        "attack/explode/explode-effect-2",
        "attack/explode/explode-effect-3",
        "attack/explode/explode-effect-4"
    };

    /**
     * Seven frames: poses 1 to 3 at indices 0 to 2, then pose 4 in four variants, a to d, at
     * indices 3 to 6.
     */
    public static final String[] attack_right = {
        "The-2nd-Witch-attack-right-1",
        "The-2nd-Witch-attack-right-2",
        "The-2nd-Witch-attack-right-3",
        "The-2nd-Witch-attack-right-4-a",
        "The-2nd-Witch-attack-right-4-b",
        "The-2nd-Witch-attack-right-4-c",
        "The-2nd-Witch-attack-right-4-d",
    };

    public static final String[] attack_left = {
        "The-2nd-Witch-attack-left-1",
        "The-2nd-Witch-attack-left-2",
        "The-2nd-Witch-attack-left-3",
        "The-2nd-Witch-attack-left-4-a",
        "The-2nd-Witch-attack-left-4-b",
        "The-2nd-Witch-attack-left-4-c",
        "The-2nd-Witch-attack-left-4-d",
    };



}
