/*
 * Builds twenty clouds at construction in five groups of four and hands back that same array, not
 * a copy, from every getClouds call.
 */
package com.bratazo.timeFrozen.renderer.clouds;

public class Level0301Clouds implements CloudsData {
    Cloud[] clouds;

    public Level0301Clouds(){
        // There are twenty slots, one per assignment below, so no returned entry is null.
        clouds = new Cloud[20];
        //type, x, y, speed

        clouds[0] = new Cloud(1,0,10,6);
        clouds[1] = new Cloud(1,13,9,4);
        clouds[2] = new Cloud(2,27,13,5);
        clouds[3] = new Cloud(3,4,29,4);

        clouds[4] = new Cloud(1,0,27,4);
        clouds[5] = new Cloud(1,13,29,4);
        clouds[6] = new Cloud(2,27,40,5);
        clouds[7] = new Cloud(3,4,45,4);

        clouds[8] = new Cloud(2,0,43,5);
        clouds[9] = new Cloud(1,11,53,4);
        clouds[10] = new Cloud(0,29,55,3);
        clouds[11] = new Cloud(3,6,57,4);

        // This group holds the largest y values in the level, 70 to 90.
        clouds[12] = new Cloud(1,11,70,5);
        clouds[13] = new Cloud(0,15,80,3);
        clouds[14] = new Cloud(3,20,90,5);
        clouds[15] = new Cloud(0,0,75,3);

        // The last group moves right, to x 33 to 45, at low y.
        clouds[16] = new Cloud(2,33,25,5);
        clouds[17] = new Cloud(3,45,15,4);
        clouds[18] = new Cloud(2,33,10,6);
        clouds[19] = new Cloud(1,39,33,5);

    }
    @Override
    public Cloud[] getClouds() {
        return clouds;
    }
}
