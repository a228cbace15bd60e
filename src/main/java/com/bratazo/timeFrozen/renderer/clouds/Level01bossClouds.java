/*
 * Sets up three clouds once at construction and returns that stored array; the second cloud starts
 * at a negative x of -12.
 */
package com.bratazo.timeFrozen.renderer.clouds;

public class Level01bossClouds implements CloudsData {
    Cloud[] clouds;

    public Level01bossClouds(){
        clouds = new Cloud[3];
        //type, x, y, speed
        clouds[0] = new Cloud(1,12,12,4);
        clouds[1] = new Cloud(0,-12,10,3);
        clouds[2] = new Cloud(2,10,6,5);
    }
    @Override
    public Cloud[] getClouds() {
        return clouds;
    }
}
