/*
 * Fills a twelve-entry cloud array once in the constructor and returns the stored field itself
 * from getClouds, so changes a caller makes persist.
 */
package com.bratazo.timeFrozen.renderer.clouds;

public class Level0106Clouds implements CloudsData {
    Cloud[] clouds;

    public Level0106Clouds(){
        // Entries are set in groups of four; adding one means enlarging this size, or the new
        // index throws ArrayIndexOutOfBoundsException.
        clouds = new Cloud[12];
        //type, x, y, speed

        clouds[0] = new Cloud(0,0,9,3);
        clouds[1] = new Cloud(1,16,10,4);
        clouds[2] = new Cloud(2,27,13,5);
        clouds[3] = new Cloud(3,25,29,4);

        clouds[4] = new Cloud(1,0,27,4);
        clouds[5] = new Cloud(1,13,29,4);
        clouds[6] = new Cloud(2,27,40,5);
        clouds[7] = new Cloud(1,10,45,4);

        clouds[8] = new Cloud(2,0,43,5);
        clouds[9] = new Cloud(3,11,53,4);
        clouds[10] = new Cloud(0,29,55,3);
        clouds[11] = new Cloud(3,6,57,4);

    }
    @Override
    public Cloud[] getClouds() {
        return clouds;
    }

}
