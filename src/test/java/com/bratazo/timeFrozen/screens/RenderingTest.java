/*
 * Checks what the game draws, using GameHarness to start the game, open levels, step play and run
 * each block of assertions, then render and read back the colour of one pixel. Each read is
 * matched against an expected colour per channel within a tolerance, or checked for being grey.
 * The frozen-time test needs its steps in separate run blocks: press SPACE, then release and
 * check, then press again before releasing and checking once more. Shared state such as
 * Global.stop and Global.camera carries between those blocks.
 */
package com.bratazo.timeFrozen.screens;

import com.artemis.Entity;
import com.artemis.managers.GroupManager;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.physics.box2d.Body;
import com.bratazo.timeFrozen.components.PhysicsComponent;
import com.bratazo.timeFrozen.components.Sprite;
import com.bratazo.timeFrozen.renderer.clouds.Cloud;
import com.bratazo.timeFrozen.utils.Global;
import com.bratazo.timeFrozen.utils.spriteNames.LrM;

import org.junit.BeforeClass;
import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

public class RenderingTest {
	// the placeholder pages' colours
	static final Color PLAYER = new Color(40 / 255f, 80 / 255f, 1, 1);
	static final Color SOLDIER = new Color(30 / 255f, 130 / 255f, 50 / 255f, 1);
	static final Color TILE = new Color(150 / 255f, 90 / 255f, 40 / 255f, 1);

	@BeforeClass
	public static void start() throws Exception {
		GameHarness.start();
	}

	/**
	 * Alpha is never compared; 0.02 allows about 5 of 255 steps per channel.
	 */
	static void assertColour(Color expected, Color actual) {
		assertEquals(expected.toString(), expected.r, actual.r, 0.02f);
		assertEquals(expected.toString(), expected.g, actual.g, 0.02f);
		assertEquals(expected.toString(), expected.b, actual.b, 0.02f);
	}

	/**
	 * The checks are chained, so r and b may differ by up to 0.04 and still pass.
	 */
	static void assertGrey(Color actual) {
		assertEquals(actual.r, actual.g, 0.02f);
		assertEquals(actual.g, actual.b, 0.02f);
	}

	@Test
	public void thePlayerIsDrawnFromTheRegionItsAnimationNames() throws Exception {
		BasePlayingScreen level = GameHarness.openLevel(0);
		GameHarness.play(1);
		GameHarness.run(() -> {
			Sprite sprite = level.player.getComponent(Sprite.class);
			// The sprite's current name must be one of the names in LrM.idle_right.
			assertTrue(sprite.name, Arrays.asList(LrM.idle_right).contains(sprite.name));
			Body body = level.player.getComponent(PhysicsComponent.class).body;
			// The pixel is read at the player's physics body position.
			assertColour(PLAYER, GameHarness.renderAndRead(body.getPosition().x, body.getPosition().y));
		});
	}

	@Test
	public void frozenTimeGreysTheMapAndWhatItStops() throws Exception {
		BasePlayingScreen level = GameHarness.openLevel(0);
		GameHarness.play(1);
		// The first entity in the "Soldier" group is fetched through call so it can be used in
		// later blocks.
		Entity soldier = GameHarness.call(() -> level.world.getManager(GroupManager.class).getEntities("Soldier").get(0));
		GameHarness.run(() -> GameHarness.keyDown(Input.Keys.SPACE));
		GameHarness.run(() -> {
			GameHarness.keyUp(Input.Keys.SPACE);
			assertTrue(Global.stop);
			// Placing the soldier at (14, 9) puts it under the second sample point.
			soldier.getComponent(PhysicsComponent.class).body.setTransform(14, 9, 0);
			// the camera looks down to the map's floor
			Global.camera.position.y = 4;
			assertGrey(GameHarness.renderAndRead(8f, 0.5f));
			assertGrey(GameHarness.renderAndRead(14f, 9f));
			// Pressing SPACE again here, with the release in the next block, turns the colour back
			// on.
			GameHarness.keyDown(Input.Keys.SPACE);
		});
		GameHarness.run(() -> {
			GameHarness.keyUp(Input.Keys.SPACE);
			Global.camera.position.y = 4;
			assertColour(TILE, GameHarness.renderAndRead(8f, 0.5f));
			assertColour(SOLDIER, GameHarness.renderAndRead(14f, 9f));
		});
	}

	@Test
	public void cloudsDriftAndComeRoundAgain() throws Exception {
		GameHarness.run(() -> {
			// The second cloud starts at x = 110.5 and is expected to come round to below 0 after
			// one draw.
			Cloud drifting = new Cloud(0, 10, 10, 5), past = new Cloud(1, 110.5f, 10, 5);
			Global.cloudRenderer.draw(new Cloud[] { drifting, past });
			assertTrue(drifting.x > 10);
			assertTrue(past.x < 0);
		});
	}

	@Test
	public void aBossLevelShowsTheBossHpBar() throws Exception {
		BasePlayingScreen level = GameHarness.openLevel(3);
		GameHarness.run(() -> {
			// These are pixel coordinates, with y at 93.5% of the screen height.
			int width = Gdx.graphics.getWidth(), y = (int) (Gdx.graphics.getHeight() * 0.935f);
			assertColour(Color.RED, GameHarness.renderAndRead((int) (width * 0.7f), y));
			// With hp at 5, red is expected at 30% of the width but no longer at 70%, where red
			// must differ by more than 0.1.
			level.hpRenderer.boss.hp = 5;
			assertColour(Color.RED, GameHarness.renderAndRead((int) (width * 0.3f), y));
			assertNotEquals(Color.RED.r, GameHarness.renderAndRead((int) (width * 0.7f), y).r, 0.1f);
		});
	}
}
