package com.bratazo.timeFrozen.actors;

import com.badlogic.gdx.scenes.scene2d.Actor;

// an item of the equipment screen's list, shown by its name
public class ItemActor extends Actor {

	public ItemActor(String name) {
		setName(name);
	}
}
