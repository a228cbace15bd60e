/*
 * Supplies a level's array of Cloud objects through one getter that each per-level class
 * implements.
 */
package com.bratazo.timeFrozen.renderer.clouds;

public interface CloudsData {
    public Cloud[] getClouds();
}
