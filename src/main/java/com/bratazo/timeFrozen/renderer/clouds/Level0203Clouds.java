/*
 * Builds twelve clouds at construction in three groups of four and returns the stored array
 * itself, so a caller's edits affect later calls.
 */
package com.bratazo.timeFrozen.renderer.clouds;

public class Level0203Clouds implements CloudsData {
    Cloud[] clouds;

    public Level0203Clouds(){
        clouds = new Cloud[12];
        //type, x, y, speed

        clouds[0] = new Cloud(2,-7,12,6);
        clouds[1] = new Cloud(1,13,9,4);
        clouds[2] = new Cloud(2,27,13,5);
        clouds[3] = new Cloud(3,6,33,4);

        clouds[4] = new Cloud(1,0,31,4);
        clouds[5] = new Cloud(1,13,32,4);
        clouds[6] = new Cloud(2,30,35,5);
        clouds[7] = new Cloud(3,4,45,4);

        clouds[8] = new Cloud(2,0,43,5);
        clouds[9] = new Cloud(1,11,47,4);
        clouds[10] = new Cloud(0,29,49,3);
        clouds[11] = new Cloud(3,6,51,4);

    }
    @Override
    public Cloud[] getClouds() {
        return clouds;
    }

}
