/*
 * Contract for logic advanced in steps, each call to process receiving the elapsed time as
 * deltaTime.
 */
package com.bratazo.timeFrozen.scripts;

public interface Script {
	void process(float deltaTime);
}
