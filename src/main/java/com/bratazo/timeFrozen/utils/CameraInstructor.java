package com.bratazo.timeFrozen.utils;

/**
 * Abstract base with public x, y and two abstract boolean checks.
 */
public abstract class CameraInstructor {
	public float x, y;
	
	public abstract boolean instruct();
	
	public abstract boolean isInRange();
}
