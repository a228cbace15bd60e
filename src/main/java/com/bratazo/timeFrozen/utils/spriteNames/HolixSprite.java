/*
 * Four frame names for Holix's single idle animation, which has no facing.
 */
package com.bratazo.timeFrozen.utils.spriteNames;

public class HolixSprite {
    public static final String[] idle = {
            "Holix-1",
            "Holix-2",
            "Holix-3",
            "Holix-4",

    };
}
