/*
 * Plays the first level with the keys and with the on-screen buttons: running, jumping, attacking,
 * freezing time and pausing. start opens the level once, through Home and Levels, and checks that
 * the loading screen comes in between. The tests then share that level. reset puts the player back
 * on the first platform and clears the freeze flag, so each test that calls it starts with him
 * standing there. The buttons are found by their index among the mobile controller's actors, so
 * the constants must follow the order in which those actors are added.
 */
package com.bratazo.timeFrozen.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.bratazo.timeFrozen.components.AnimationState;
import com.bratazo.timeFrozen.components.Carrier;
import com.bratazo.timeFrozen.components.PhysicsComponent;
import com.bratazo.timeFrozen.screens.level1.Level0105;
import com.bratazo.timeFrozen.utils.Constants;
import com.bratazo.timeFrozen.utils.Global;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class PlayTest {
	// the on-screen buttons, in the order MobileControllerStage adds them
	static final int ATTACK = 3, RIGHT = 4, LEFT = 5, PAUSE = 6;

	/**
	 * The level screen the tests share. The last test opens level 0 again and stores the new
	 * screen here.
	 */
	static BasePlayingScreen level;

	@BeforeClass
	public static void start() throws Exception {
		GameHarness.start();
		// Continue leads to the Levels screen. Level 0 is clicked in the next step, and the
		// loading screen must show at once.
		GameHarness.run(() -> GameHarness.click(Global.homeScreen.btnContinue));
		GameHarness.run(() -> {
			GameHarness.click(Global.levelScreen.levelButtons.get(0));
			assertSame(Global.loadingScreen, GameHarness.screen());
		});
		// Within 30 s the loading ends in Level0105, the first level.
		GameHarness.waitUntil(() -> GameHarness.screen() instanceof Level0105, 30);
		level = GameHarness.call(() -> (BasePlayingScreen) GameHarness.screen());
		// the player lands on the first platform
		GameHarness.play(1.5f);
	}

	static Body body() {
		return level.player.getComponent(PhysicsComponent.class).body;
	}

	static AnimationState animation() {
		return level.player.getComponent(AnimationState.class);
	}

	// the player back on the first platform, standing
	static void reset() throws Exception {
		GameHarness.run(() -> {
			// Clears Global.stop, the freeze flag, in case an earlier test left time frozen.
			Global.stop = false;
			// (4, 9) is on the first platform.
			body().setTransform(4, 9, 0);
			body().setLinearVelocity(0, 0);
		});
		GameHarness.play(0.5f);
	}

	@Test
	public void aLevelIsPlayedWithItsControlsAndTheCameraFollowsThePlayer() throws Exception {
		GameHarness.run(() -> {
			assertSame(Global.playingInputMultiplexer, Gdx.input.getInputProcessor());
			assertEquals(Constants.GameStates.PLAYING, Global.gameState);
			assertTrue(Global.backgroundMusic.isPlaying());
			// The camera's x must be within 12 m of the player's.
			assertEquals(body().getPosition().x, Global.camera.position.x, 12f);
		});
	}

	@Test
	public void theArrowsRunUpJumpsXAttacksAndRGetsADyingPlayerUp() throws Exception {
		reset();
		// A one-element array, because the lambdas can capture only effectively final locals. This
		// lets x pass from one step to the next.
		float[] x = new float[1];
		GameHarness.run(() -> {
			x[0] = body().getPosition().x;
			GameHarness.keyDown(Input.Keys.RIGHT);
		});
		GameHarness.play(0.3f);
		GameHarness.run(() -> {
			GameHarness.keyUp(Input.Keys.RIGHT);
			assertTrue(animation().right);
			// 0.3 s of running right must cover more than half a metre and leave him facing right.
			assertTrue(body().getPosition().x > x[0] + 0.5f);
			x[0] = body().getPosition().x;
			GameHarness.keyDown(Input.Keys.LEFT);
		});
		GameHarness.play(0.3f);
		GameHarness.run(() -> {
			GameHarness.keyUp(Input.Keys.LEFT);
			assertFalse(animation().right);
			assertTrue(body().getPosition().x < x[0] - 0.5f);
			GameHarness.keyDown(Input.Keys.UP);
		});
		GameHarness.play(0.2f);
		GameHarness.run(() -> {
			GameHarness.keyUp(Input.Keys.UP);
			// 0.2 s after up, his upward speed must be above 1 m/s.
			assertTrue(body().getLinearVelocity().y > 1);
		});
		// 1.5 s for him to land before the attack.
		GameHarness.play(1.5f);
		GameHarness.run(() -> GameHarness.keyDown(Input.Keys.X));
		GameHarness.play(0.1f);
		GameHarness.run(() -> {
			GameHarness.keyUp(Input.Keys.X);
			assertEquals(Constants.ANIMATION_STATES.ATTACK, animation().state);
			// DIE is set by hand. R must take him out of it within 0.1 s.
			animation().state = Constants.ANIMATION_STATES.DIE;
			GameHarness.keyDown(Input.Keys.R);
		});
		GameHarness.play(0.1f);
		GameHarness.run(() -> {
			GameHarness.keyUp(Input.Keys.R);
			assertNotEquals(Constants.ANIMATION_STATES.DIE, animation().state);
		});
	}

	@Test
	public void theOnScreenButtonsRunJumpAndAttack() throws Exception {
		reset();
		Actor right = Global.mobileController.getActors().get(RIGHT);
		Actor left = Global.mobileController.getActors().get(LEFT);
		Actor attack = Global.mobileController.getActors().get(ATTACK);
		float[] x = new float[1];
		GameHarness.run(() -> {
			x[0] = body().getPosition().x;
			// Each button is pressed and released in separate steps, so it is held through 0.3 s
			// of play.
			GameHarness.press(right);
		});
		GameHarness.play(0.3f);
		GameHarness.run(() -> {
			GameHarness.release(right);
			assertTrue(body().getPosition().x > x[0] + 0.5f);
			x[0] = body().getPosition().x;
			GameHarness.press(left);
		});
		GameHarness.play(0.3f);
		GameHarness.run(() -> {
			GameHarness.release(left);
			assertTrue(body().getPosition().x < x[0] - 0.5f);
			GameHarness.press(Global.mobileController.jump);
		});
		GameHarness.play(0.2f);
		GameHarness.run(() -> {
			GameHarness.release(Global.mobileController.jump);
			assertTrue(body().getLinearVelocity().y > 1);
		});
		GameHarness.play(1.5f);
		GameHarness.run(() -> GameHarness.press(attack));
		GameHarness.play(0.1f);
		GameHarness.run(() -> {
			GameHarness.release(attack);
			assertEquals(Constants.ANIMATION_STATES.ATTACK, animation().state);
		});
	}

	@Test
	public void spaceAndTheClockFreezeTimeWhileTheStoreLasts() throws Exception {
		reset();
		GameHarness.run(() -> {
			// With 7 s in the store, half a second of freeze must bring it under 6. During the
			// freeze the music must be stopped.
			Global.stopTime = 7;
			GameHarness.keyDown(Input.Keys.SPACE);
		});
		GameHarness.run(() -> GameHarness.keyUp(Input.Keys.SPACE));
		GameHarness.play(0.5f);
		GameHarness.run(() -> {
			assertTrue(Global.stop);
			assertTrue(Global.stopTime < 6);
			assertFalse(Global.backgroundMusic.isPlaying());
			// the carrier stands still
			for (com.badlogic.gdx.physics.box2d.Body b : bodies()) {
				// The cast assumes that any body with user data holds an Entity; anything else
				// would throw a ClassCastException. Every carrier body must be inactive.
				if (b.getUserData() != null && ((com.artemis.Entity) b.getUserData()).getComponent(Carrier.class) != null)
					assertFalse(b.isActive());
			}
			// the clock thaws it
			GameHarness.press(Global.mobileController.stop);
		});
		GameHarness.run(() -> GameHarness.release(Global.mobileController.stop));
		GameHarness.play(0.3f);
		GameHarness.run(() -> {
			assertFalse(Global.stop);
			assertTrue(Global.backgroundMusic.isPlaying());
			// with half a second left, the freeze empties the store
			Global.stopTime = 0.5f;
			// With 0.5 s left, the press sets the freeze, and one step later the clock button is
			// disabled. By the step after that, the freeze is over and the button enabled again.
			GameHarness.keyDown(Input.Keys.SPACE);
		});
		GameHarness.run(() -> {
			GameHarness.keyUp(Input.Keys.SPACE);
			assertTrue(Global.stop);
			assertTrue(Global.mobileController.stop.isDisabled());
		});
		GameHarness.run(() -> {
			// the freeze is over and the store refills
			assertFalse(Global.stop);
			assertFalse(Global.mobileController.stop.isDisabled());
		});
		// Half a second later the store must be back above 0.3.
		GameHarness.play(0.5f);
		GameHarness.run(() -> assertTrue(Global.stopTime > 0.3f));
	}

	/**
	 * Collects all the bodies of the shared level's Box2D world. The caller reads them on the
	 * render thread.
	 */
	static com.badlogic.gdx.utils.Array<Body> bodies() {
		com.badlogic.gdx.utils.Array<Body> bodies = new com.badlogic.gdx.utils.Array<Body>();
		level.b2World.getBodies(bodies);
		return bodies;
	}

	@Test
	public void theYellowButtonPausesContinueResumesAndLevelsLeaves() throws Exception {
		reset();
		Actor pause = Global.mobileController.getActors().get(PAUSE);
		GameHarness.run(() -> {
			// The pause click must set PAUSE at once and give the input to the on-playing menu.
			// 0.7 s later the music must be stopped.
			GameHarness.click(pause);
			assertEquals(Constants.GameStates.PAUSE, Global.gameState);
			assertSame(Global.onPlayingMenu, Gdx.input.getInputProcessor());
		});
		GameHarness.play(0.7f);
		GameHarness.run(() -> {
			assertFalse(Global.backgroundMusic.isPlaying());
			// Continue
			GameHarness.click(Global.onPlayingMenu.getActors().get(0));
			assertEquals(Constants.GameStates.PLAYING, Global.gameState);
			assertSame(Global.playingInputMultiplexer, Gdx.input.getInputProcessor());
			GameHarness.click(pause);
		});
		GameHarness.play(0.7f);
		GameHarness.run(() -> {
			// Levels
			GameHarness.click(Global.onPlayingMenu.getActors().get(1));
			assertSame(Global.levelScreen, GameHarness.screen());
			assertSame(Global.levelScreen.stage, Gdx.input.getInputProcessor());
		});
		// back to the level for the other tests
		level = GameHarness.openLevel(0);
		GameHarness.play(1);
	}
}
