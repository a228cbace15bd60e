package com.bratazo.timeFrozen.screens;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3FileHandle;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Preferences;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.BufferUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.bratazo.timeFrozen.TimeFrozen;
import com.bratazo.timeFrozen.utils.GameData;
import com.bratazo.timeFrozen.utils.Global;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.fail;

// runs the game once in the test JVM, with a save file of its own, and runs test steps on its render thread
public class GameHarness {
	public static File prefsDir;
	static Thread game;

	public interface Step {
		void run() throws Exception;
	}

	/**
	 * Runs once per JVM. Later test classes reuse the running game, so state carries over from
	 * earlier tests.
	 */
	public static synchronized void start() throws Exception {
		if (game != null)
			return;
		// A temporary preferences directory, so the tests read and write a save file of their own.
		prefsDir = java.nio.file.Files.createTempDirectory("time-frozen-prefs").toFile();
		final Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Time Frozen");
		config.setWindowedMode(1280, 720);
		config.setPreferencesConfig(prefsDir.getAbsolutePath(), Files.FileType.Absolute);
		// The application constructor runs the game loop and only returns when the window closes,
		// so it needs its own thread. The thread is a daemon so the JVM can end after the tests.
		game = new Thread(() -> new Lwjgl3Application(new TimeFrozen(), config), "game");
		game.setDaemon(true);
		game.start();
		long end = System.currentTimeMillis() + 60000;
		// postRunnable needs Gdx.app, which appears only once the application starts up.
		while (Gdx.app == null) {
			if (System.currentTimeMillis() > end)
				fail("the game did not start");
			Thread.sleep(50);
		}
		// The game counts as ready once the home screen's stage takes the input.
		waitUntil(() -> Global.homeScreen != null && Gdx.input.getInputProcessor() == Global.homeScreen.stage, 60);
	}

	public static <T> T call(Callable<T> callable) throws Exception {
		FutureTask<T> task = new FutureTask<T>(callable);
		// Runs on the render thread between frames. A failure inside comes back wrapped in an
		// ExecutionException, and after 60 s get throws a TimeoutException. Calling this from the
		// render thread itself always times out.
		Gdx.app.postRunnable(task);
		return task.get(60, TimeUnit.SECONDS);
	}

	public static void run(Step step) throws Exception {
		call(() -> {
			step.run();
			return null;
		});
	}

	public interface Condition {
		boolean holds() throws Exception;
	}

	// waits, a frame at a time, until the condition holds on the render thread
	public static void waitUntil(Condition condition, float seconds) throws Exception {
		long end = System.currentTimeMillis() + (long) (seconds * 1000);
		// Each check waits for one posted task, so the condition is checked about once a frame.
		// The deadline is only tested after a failed check.
		while (!call(condition::holds)) {
			if (System.currentTimeMillis() > end)
				fail("timed out after " + seconds + " s");
		}
	}

	// lets the game run for a while
	public static void play(float seconds) throws Exception {
		long end = System.currentTimeMillis() + (long) (seconds * 1000);
		// Wall-clock time, so how many frames pass depends on the frame rate.
		while (System.currentTimeMillis() < end) {
			run(() -> { });
		}
	}

	// clicks the middle of an actor through the current input processor
	public static void click(Actor actor) {
		press(actor);
		release(actor);
	}

	// touches an actor down (and up, with release) through the current input processor
	public static void press(Actor actor) {
		touch(actor, true);
	}

	public static void release(Actor actor) {
		touch(actor, false);
	}

	static void touch(Actor actor, boolean down) {
		// Uses the actor's centre, turned into screen coordinates (y down from the top) as
		// touchDown and touchUp expect.
		Vector2 p = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
		actor.getStage().stageToScreenCoordinates(p);
		if (down)
			Gdx.input.getInputProcessor().touchDown((int) p.x, (int) p.y, 0, Input.Buttons.LEFT);
		else
			Gdx.input.getInputProcessor().touchUp((int) p.x, (int) p.y, 0, Input.Buttons.LEFT);
	}

	// what the next start reads from the save file
	public static GameData savedGameData() {
		// Reads the file directly, so it shows what was written and not the game's copy in memory.
		// The file name and the "content" key must match what the game saves.
		Lwjgl3Preferences prefs = new Lwjgl3Preferences(
			new Lwjgl3FileHandle(new File(prefsDir, "game.sav"), Files.FileType.Absolute));
		return Global.json.fromJson(GameData.class, prefs.getString("content"));
	}

	public static Screen screen() {
		return ((Game) Gdx.app.getApplicationListener()).getScreen();
	}

	// unlocks a level, then chooses it on the Levels screen and waits until it is played
	public static BasePlayingScreen openLevel(int level) throws Exception {
		run(() -> {
			if (screen() != Global.levelScreen)
				Global.goToLevelsScreen();
			// The unlock is only made in memory, not saved.
			Global.gameData.levels[level] = true;
			Global.levelScreen.refresh();
		});
		// A few frames for the refreshed Levels screen before its button is clicked.
		play(0.2f);
		run(() -> click(Global.levelScreen.levelButtons.get(level)));
		waitUntil(() -> screen() instanceof BasePlayingScreen, 60);
		// Half a second so the level's first frames run before a test reads it.
		play(0.5f);
		return call(() -> (BasePlayingScreen) screen());
	}

	// renders a frame, then reads the colour at a point of the window (from its bottom left)
	public static Color renderAndRead(int x, int y) {
		Gdx.app.getApplicationListener().render();
		return read(x, y);
	}

	// the same at a point of the world, seen through the game's camera as it is after that frame; the frame is
	// a 60th of a second long, so that the camera, which closes in by its length, stays where the test put it
	public static Color renderAndRead(float worldX, float worldY) {
		// The screen is rendered directly rather than through the game's own render, so the clear
		// is done here with the game's background colour.
		Gdx.gl.glClearColor(Global.BG.r, Global.BG.g, Global.BG.b, Global.BG.a);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		screen().render(1 / 60f);
		Vector3 p = Global.camera.project(new Vector3(worldX, worldY, 0));
		return read((int) p.x, (int) p.y);
	}

	static Color read(int x, int y) {
		ByteBuffer pixel = BufferUtils.newByteBuffer(4);
		Gdx.gl.glReadPixels(x, y, 1, 1, GL20.GL_RGBA, GL20.GL_UNSIGNED_BYTE, pixel);
		// Bytes are signed in Java, hence & 0xff. Alpha is always set to 1, so only red, green and
		// blue are compared.
		return new Color((pixel.get(0) & 0xff) / 255f, (pixel.get(1) & 0xff) / 255f, (pixel.get(2) & 0xff) / 255f, 1);
	}

	public static void keyDown(int keycode) {
		Gdx.input.getInputProcessor().keyDown(keycode);
	}

	public static void keyUp(int keycode) {
		Gdx.input.getInputProcessor().keyUp(keycode);
	}
}
