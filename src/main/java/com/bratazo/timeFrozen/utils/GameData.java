/*
 * Holds one flag per level, 24 in all; only the first starts true.
 */
package com.bratazo.timeFrozen.utils;

public class GameData {
	public boolean[] levels;
	
	public GameData(){
		levels = new boolean[24];
		levels[0] =true;
 	}
}
