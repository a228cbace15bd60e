/*
 * Builds twenty-four clouds at construction, written as six groups of four, and getClouds returns
 * the stored array itself rather than a copy.
 */
package com.bratazo.timeFrozen.renderer.clouds;

public class Level0201Clouds implements CloudsData {
    Cloud[] clouds;

    public Level0201Clouds(){
        // Size 24 matches indices 0 to 23 below; a mismatch either leaves null slots or throws
        // when an index is out of range.
        clouds = new Cloud[24];
        //type, x, y, speed

        clouds[0] = new Cloud(0,0,10,3);
        clouds[1] = new Cloud(1,13,9,4);
        clouds[2] = new Cloud(2,27,13,5);
        clouds[3] = new Cloud(3,4,29,4);

        clouds[4] = new Cloud(1,0,25,4);
        clouds[5] = new Cloud(1,13,27,4);
        clouds[6] = new Cloud(2,15,44,5);
        clouds[7] = new Cloud(3,4,45,4);

        clouds[8] = new Cloud(2,0,43,5);
        clouds[9] = new Cloud(1,11,53,4);
        clouds[10] = new Cloud(0,29,55,3);
        clouds[11] = new Cloud(3,6,57,4);

        // Entries 12 to 23 mostly repeat the types of entries 0 to 11 with x raised by 25; for
        // example, entry 13 is entry 1 moved from x 13 to x 38.
        clouds[12] = new Cloud(0,25,5,3);
        clouds[13] = new Cloud(1,38,9,4);
        clouds[14] = new Cloud(2,52,4,5);
        clouds[15] = new Cloud(3,29,29,4);

        clouds[16] = new Cloud(1,25,25,4);
        clouds[17] = new Cloud(1,38,27,4);
        clouds[18] = new Cloud(2,41,40,5);
        clouds[19] = new Cloud(3,29,45,4);

        clouds[20] = new Cloud(2,25,33,5);
        clouds[21] = new Cloud(1,36,47,4);
        clouds[22] = new Cloud(0,46,55,3);
        clouds[23] = new Cloud(3,31,53,4);
    }
    @Override
    public Cloud[] getClouds() {
        return clouds;
    }
}
