/*
 * Root decision task for the klink: it measures the absolute horizontal and vertical gaps to the
 * player, then chases or idles.
 */
package com.bratazo.timeFrozen.systems.characters.easyklink;

import com.bratazo.timeFrozen.systems.characters.Task;

class PlayerInRange extends Task<EasyKlinkBehaviorSystem> {

	float distanceX, distanceY;

	public PlayerInRange(EasyKlinkBehaviorSystem source) {
		super(source);
	}

	@Override
	public void execute() {
		distanceX = Math.abs(source.playerPhysics.body.getPosition().x - source.klinkPhysics.body.getPosition().x);
		distanceY = Math.abs(source.playerPhysics.body.getPosition().y - source.klinkPhysics.body.getPosition().y);

		// The klink chases only inside a band: x gap under 4 and over 0.8, and y gap under 5; at
		// an x gap of 0.5 it idles.
		if (distanceX < 4 && distanceX > 0.8f && distanceY < 5) {
			source.klinkComponent.inRandomAction = false;
			source.klinkAnimation.right = (source.playerPhysics.body.getPosition().x > source.klinkPhysics.body.getPosition().x);
			source.gotoPlayer.execute();
		} else
			source.idle.execute();
	}

}
