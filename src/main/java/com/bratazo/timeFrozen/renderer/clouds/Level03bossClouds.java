/*
 * Builds three clouds once and returns that stored array; the layout is close to the level-two
 * boss one.
 */
package com.bratazo.timeFrozen.renderer.clouds;

public class Level03bossClouds implements CloudsData {
    Cloud[] clouds;
    public Level03bossClouds() {
        clouds = new Cloud[3];
        //type, x, y, speed
        clouds[0] = new Cloud(1,5,11,4);
        clouds[1] = new Cloud(0,-10,6,3);
        clouds[2] = new Cloud(2,13,6.5f,5);
    }

    @Override
    public Cloud[] getClouds() {
        return clouds;
    }
}
