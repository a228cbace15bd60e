package com.bratazo.timeFrozen.utils.spriteNames;

/**
 * This class declares no frame lists.
 */
public class NadSprite {
}
