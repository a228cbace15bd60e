/*
 * one cloud's region index, position and speed, which CloudRenderer advances and wraps every
 * frame.
 */
package com.bratazo.timeFrozen.renderer.clouds;

public class Cloud {
    public int type;
    public float x;
    public float y;
    public float speed;

    public Cloud(int type, float x, float y, float speed) {
        this.type = type;
        this.x = x;
        this.y = y;
        this.speed = speed;
    }
}
