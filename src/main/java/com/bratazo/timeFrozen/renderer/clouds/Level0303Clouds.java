/*
 * Builds eight clouds at construction in two groups of four and returns the stored array itself
 * from getClouds.
 */
package com.bratazo.timeFrozen.renderer.clouds;

public class Level0303Clouds implements CloudsData {
    Cloud[] clouds;

    public Level0303Clouds(){
        // All eight slots are assigned, and every y value stays at 30 or less.
        clouds = new Cloud[8];
        //type, x, y, speed

        clouds[0] = new Cloud(0,0,14,4);
        clouds[1] = new Cloud(1,35,6,4);
        clouds[2] = new Cloud(2,27,12,5);
        clouds[3] = new Cloud(3,50,15,4);

        clouds[4] = new Cloud(1,70,13,4);
        clouds[5] = new Cloud(1,62,18,4);
        clouds[6] = new Cloud(2,55,30,5);
        clouds[7] = new Cloud(3,70,28,4);

    }
    @Override
    public Cloud[] getClouds() {
        return clouds;
    }
}
