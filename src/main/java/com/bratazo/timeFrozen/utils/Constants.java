/*
 * Collects game-wide settings in one class. These are world-to-screen scale figures, resolution,
 * sprite path and build variant, enums for game and animation states, a palette of colors, and
 * string tags for entity groups and fixture types. Everything is static, and several numeric
 * fields are not final, so any code can change them at runtime.
 */
package com.bratazo.timeFrozen.utils;

import com.badlogic.gdx.graphics.Color;

public class Constants {
	
	public static float METER_TO_PIXEL = 128;
	public static float IDEAL_WIDTH = 3840;
	public static float IDEAL_HEIGHT = 2160;
	public static float METER_PER_SCREEN_HEIGHT = 16f;
	public static Resolution RESOLUTION = Resolution.HD;
	public static String spritePath = "data/sprites_production/";
	/**
	 * Final fields set from literals are compile-time constants that get copied into the classes
	 * reading them, so changing one means recompiling those classes; the non-final fields above
	 * are not copied this way.
	 */
	public static final float METER_PER_SCREEN_WIDTH = 30f;
	public static final float PLAYER_TIME_PER_SPRITE = 0.1f;
	public static enum Resolution{HD, MED, SMALL};
	public static enum Version{DEMO, FREE_WITH_ADS, PRO};
	public static final Version VERSION = Version.FREE_WITH_ADS;
	
	
	/**
	 * As a compile-time constant false, any code inside if (DEBUG) blocks is left out by javac.
	 */
	public static final boolean DEBUG = false;
	
	public static enum GameStates{
		PLAYING,
		END,
		PAUSE,
		WIN,
		LOSE
	};
	
	public static enum ANIMATION_STATES{
		RUN,WALK,IDLE,JUMP,ATTACK,DIE,FLY
	};
	
	/**
	 * Channels use the 0 to 1 range that libGDX Color expects, and an alpha of 1 means fully
	 * opaque.
	 */
	public static final Color greenSky = new Color(0.609375f, 0.984375f, 0.9375f, 1);
	public static final Color blueSky = new Color(0.4375f, 0.91796875f, 0.93359375f, 1);
	public static final Color silver = new Color(0.86328125f, 0.86328125f, 0.86328125f, 1);
	public static final Color blue = new Color(0.0f, 0.453125f, 0.84765625f, 1);
	public static final Color navy = new Color(0.0f, 0.12109375f, 0.24609375f, 1);
	public static final Color gray = new Color(0.6640625f, 0.6640625f, 0.6640625f, 1);
	public static final Color black = new Color(0.06640625f, 0.06640625f, 0.06640625f, 1);
	public static final Color olive = new Color(0.23828125f, 0.59765625f, 0.4375f, 1);
	public static final Color darkPurple = new Color(0.37109375f, 0.14453125f, 0.46875f, 1);
	public static final Color stopColor = new Color(0.33f, 0.33f, 0.33f, 1);
	
	/**
	 * Alpha 0.5 makes this color half transparent.
	 */
	public static final Color lightRed = new Color(0.7265625f, 0.0f, 0.00390625f, 0.5f);
	
	public static final Color dacam = Color.valueOf("EBBA8F");	// brown yellow light
	public static final Color xanhVintage = Color.valueOf("6FA6CA");	// color light blue
	public static final Color Mana = Color.valueOf("3B4674");	// color dark blue
	public static final Color DarkRed = Color.valueOf("B07B76"); // color red
	
	/**
	 * Player, Gunner, Switch and Bullet hold the same strings here as in FixtureTypes, so a tag
	 * alone does not tell which set it came from.
	 */
	public static class EntityGroups{
		public static final String PLAYER = "Player";
		public static final String HOLIX = "Holix";
		public static final String SWITCH = "Switch";
		public static final String KLINK = "Klink";
		public static final String GUNNER = "Gunner";
		public static final String SOLDIER = "Soldier";
		public static final String STATIC_FIRE_WITCH = "StaticFireWitch";
		public static final String PUN = "Pun";
		public static final String BULLET = "Bullet";
		public static final String FIRE = "Fire";
		public static final String MISS_SG = "MissSG";
	}
	public static class FixtureTypes{
		public static final String PLAYER = "Player";
		public static final String FOOT_SENSOR = "FootSensor";
		public static final String CARRIER = "Carrier";
		public static final String ENEMY = "Enemy";
		public static final String GUNNER = "Gunner";
		public static final String SWITCH = "Switch";
		public static final String SPRING = "Spring";
		public static final String MOVABLE_DOOR = "MovableDoor";
		public static final String TELEPORT_DOOR = "TeleportDoor";
		public static final String BULLET = "Bullet";
		public static final String EVERYTHING = "Everything";
		public static final String GUNNER_RANGE_SENSOR = "GunnerRangeSensor";
	}
}
