/*
 * Builds eighteen clouds once in the constructor, grouped in fours with a final pair, and returns
 * that stored array on each getClouds call.
 */
package com.bratazo.timeFrozen.renderer.clouds;

public class Level0302Clouds implements CloudsData {
    Cloud[] clouds;

    public Level0302Clouds(){
        // Eighteen matches indices 0 to 17; the last group has only two entries.
        clouds = new Cloud[18];
        //type, x, y, speed

        clouds[0] = new Cloud(0,0,10,3);
        clouds[1] = new Cloud(1,13,9,4);
        clouds[2] = new Cloud(2,40,25,5);
        clouds[3] = new Cloud(3,4,29,4);

        clouds[4] = new Cloud(1,0,27,4);
        clouds[5] = new Cloud(1,39,13,4);
        clouds[6] = new Cloud(2,27,40,5);
        clouds[7] = new Cloud(3,6,45,4);

        clouds[8] = new Cloud(2,0,43,5);
        // From here on the clouds sit far right, at x 59 to 90.
        clouds[9] = new Cloud(1,59,16,4);
        clouds[10] = new Cloud(0,63,20,3);
        clouds[11] = new Cloud(3,75,25,4);

        clouds[12] = new Cloud(2,83,30,4);
        clouds[13] = new Cloud(3,90,37,5);
        clouds[14] = new Cloud(2,81,47,5);
        clouds[15] = new Cloud(3,87,50,5);

        clouds[16] = new Cloud(1,73,47,5);
        clouds[17] = new Cloud(2,85,20,5);
    }
    @Override
    public Cloud[] getClouds() {
        return clouds;
    }
}
