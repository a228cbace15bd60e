/*
 * Creates eighteen clouds once in the constructor and returns that same array on each getClouds
 * call. Unlike most levels, they are listed in one run, with x mostly rising from -5 to 98.
 */
package com.bratazo.timeFrozen.renderer.clouds;

public class Level0202Clouds implements CloudsData {
    Cloud[] clouds;
    public Level0202Clouds() {
        clouds = new Cloud[18];
        //type, x, y, speed
        clouds[0] = new Cloud(2,-5,12,6);
        clouds[1] = new Cloud(3,3,23,4);
        clouds[2] = new Cloud(1,22,22,5);
        clouds[3] = new Cloud(0,4,34,3);
        clouds[4] = new Cloud(1,3,42,4);
        clouds[5] = new Cloud(2,11,46,4);
        clouds[6] = new Cloud(3,17,40,6);
        clouds[7] = new Cloud(0,21,45,3);
        clouds[8] = new Cloud(1,31,33,5);
        clouds[9] = new Cloud(2,41,39,4);
        clouds[10] = new Cloud(0,47,35,3);
        clouds[11] = new Cloud(3,55,41,4);
        clouds[12] = new Cloud(2,65,35,5);
        clouds[13] = new Cloud(1,75,38,4);
        clouds[14] = new Cloud(3,85,37,4);
        clouds[15] = new Cloud(2,95,42,5);
        clouds[16] = new Cloud(1,98,12,4);
        clouds[17] = new Cloud(3,98,22,5);
    }

    @Override
    public Cloud[] getClouds() {
        return clouds;
    }
}
