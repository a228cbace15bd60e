/*
 * Builds one fixed Cloud at construction and returns that same one-element array on every
 * getClouds call.
 */
package com.bratazo.timeFrozen.renderer.clouds;

public class DefaultClouds implements CloudsData {
    Cloud[] clouds;

    public DefaultClouds(){
        clouds = new Cloud[1];
        clouds[0] = new Cloud(3,3,10,4);
    }
    @Override
    public Cloud[] getClouds() {
        return clouds;
    }

}
