/*
 * Checks collisions, sword hits, switches, carriers, projectiles and level exits in real levels of
 * the one game that GameHarness starts. Each test opens its level by clicking that level's button
 * on the Levels screen, then keeps the screen in the static level field that the helpers read.
 * Bodies and components are read and changed only inside GameHarness.run or call, so the work runs
 * on the render thread between frames and not while Box2D steps. Between those steps, play and
 * waitUntil let frames pass. All the test classes share this game and its Global state, so each
 * test opens its own level first.
 */
package com.bratazo.timeFrozen.screens;

import com.artemis.Component;
import com.artemis.Entity;
import com.artemis.managers.GroupManager;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.utils.Array;
import com.bratazo.timeFrozen.components.AnimationState;
import com.bratazo.timeFrozen.components.Carrier;
import com.bratazo.timeFrozen.components.EasyKlink;
import com.bratazo.timeFrozen.components.Enemy;
import com.bratazo.timeFrozen.components.Kat;
import com.bratazo.timeFrozen.components.MissSG;
import com.bratazo.timeFrozen.components.MultipleStatesCarrier;
import com.bratazo.timeFrozen.components.PhysicsComponent;
import com.bratazo.timeFrozen.components.Player;
import com.bratazo.timeFrozen.components.Switch;
import com.bratazo.timeFrozen.components.Teleport;
import com.bratazo.timeFrozen.components.VerticalMovableDoor;
import com.bratazo.timeFrozen.screens.level1.Level0106;
import com.bratazo.timeFrozen.screens.level1.Level01Boss;
import com.bratazo.timeFrozen.utils.Constants;
import com.bratazo.timeFrozen.utils.Global;
import com.bratazo.timeFrozen.utils.factory.CharacterFactory;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

// through a real level's Box2D and artemis worlds, as the game builds them
public class CollisionTest {
	/**
	 * The screen of the level that the running test opened. Each test sets it before any helper
	 * below reads it.
	 */
	static BasePlayingScreen level;

	@BeforeClass
	public static void start() throws Exception {
		GameHarness.start();
	}

	/**
	 * Gets the Box2D body of an entity. If the entity has no PhysicsComponent, artemis returns
	 * null and this throws a NullPointerException.
	 */
	static Body body(Entity e) {
		return e.getComponent(PhysicsComponent.class).body;
	}

	static Player player() {
		return level.player.getComponent(Player.class);
	}

	// the entities of the level that have that component
	static Array<Entity> with(Class<? extends Component> type) {
		// The search walks the Box2D world's bodies, so it finds only entities that have a body. A
		// body whose user data is null, or is not an Entity, fails the instanceof check and is
		// skipped. An entity with two bodies would be listed twice.
		Array<Body> bodies = new Array<Body>();
		level.b2World.getBodies(bodies);
		Array<Entity> found = new Array<Entity>();
		for (Body b : bodies) {
			if (b.getUserData() instanceof Entity && ((Entity) b.getUserData()).getComponent(type) != null)
				found.add((Entity) b.getUserData());
		}
		return found;
	}

	// puts the player there, facing that way, and lets him settle
	static void placePlayer(float x, float y, boolean right) throws Exception {
		// Runs as one step on the render thread, between two physics steps. The velocity is zeroed
		// as well as the position, so speed from before the move does not carry the player off the
		// spot. Callers play or wait afterwards when he has to settle.
		GameHarness.run(() -> {
			body(level.player).setTransform(x, y, 0);
			body(level.player).setLinearVelocity(0, 0);
			// Facing decides which side a swing reaches; the soldier test below relies on this.
			level.player.getComponent(AnimationState.class).right = right;
		});
	}

	/**
	 * One press and release of space, which PlayTest shows sets the freeze. The release is posted
	 * only after the press has run, so the two are handled as separate steps.
	 */
	static void freeze() throws Exception {
		GameHarness.run(() -> GameHarness.keyDown(Input.Keys.SPACE));
		GameHarness.run(() -> GameHarness.keyUp(Input.Keys.SPACE));
	}

	// one swing of the sword
	static void attack() throws Exception {
		GameHarness.run(() -> GameHarness.keyDown(Input.Keys.X));
		GameHarness.run(() -> GameHarness.keyUp(Input.Keys.X));
		// 0.6 s lets the swing play out before the next swing or the next check.
		GameHarness.play(0.6f);
	}

	@Test
	public void landingGivesBackTheJump() throws Exception {
		level = GameHarness.openLevel(0);
		// x 4 is the level's first platform, the spot PlayTest also uses. Half a second lets him
		// stand on it before the jump.
		placePlayer(4, 9.1f, true);
		GameHarness.play(0.5f);
		GameHarness.run(() -> GameHarness.keyDown(Input.Keys.UP));
		GameHarness.run(() -> GameHarness.keyUp(Input.Keys.UP));
		GameHarness.play(0.2f);
		// 0.2 s after the jump he is in the air and may not jump again. canJump must come back
		// within 3 s, when he lands.
		GameHarness.run(() -> assertFalse(player().canJump));
		GameHarness.waitUntil(() -> player().canJump, 3);
	}

	@Test
	public void aCarrierCarriesThePlayer() throws Exception {
		level = GameHarness.openLevel(0);
		// call hands the entity back to the test thread, but every read of it still goes back
		// through the harness.
		Entity carrier = GameHarness.call(() -> with(Carrier.class).first());
		float[] start = GameHarness.call(() -> {
			float x = body(carrier).getPosition().x;
			// The player is put at the carrier's x, 1.6 m above its centre, so he drops onto it.
			body(level.player).setTransform(x, body(carrier).getPosition().y + 1.6f, 0);
			return new float[] { x };
		});
		// inCarrier holds the Player component of whoever rides the carrier, and it is compared by
		// identity.
		GameHarness.waitUntil(() -> carrier.getComponent(Carrier.class).inCarrier == player(), 2);
		float[] before = GameHarness.call(() -> new float[] { body(level.player).getPosition().x, body(carrier).getPosition().x });
		GameHarness.play(0.8f);
		GameHarness.run(() -> {
			// Over the 0.8 s the carrier must move more than 2 m in either direction, and the
			// player must move by the same amount to within half a metre.
			float carried = body(carrier).getPosition().x - before[1];
			assertTrue(Math.abs(carried) > 2);
			assertEquals(carried, body(level.player).getPosition().x - before[0], 0.5f);
		});
	}

	@Test
	public void aSpringThrowsThePlayerUp() throws Exception {
		level = GameHarness.openLevel(0);
		// The test expects a spring under x 60.5. Landing on it must lift the player above y 14
		// within 2 s.
		placePlayer(60.5f, 10.2f, true);
		GameHarness.waitUntil(() -> body(level.player).getPosition().y > 14, 2);
	}

	@Test
	public void aFireballKillsThePlayerAndHeComesBack() throws Exception {
		level = GameHarness.openLevel(2);
		GameHarness.play(1);
		GameHarness.run(() -> {
			Body player = body(level.player);
			// A fireball fired from 3 m to the right of the player, aimed at where he stands.
			CharacterFactory.fire(player.getPosition().cpy().add(3, 0), player.getPosition().cpy());
		});
		// He must go into DIE within 2 s, then leave it within 4 s when he comes back.
		GameHarness.waitUntil(() -> level.player.getComponent(AnimationState.class).state == Constants.ANIMATION_STATES.DIE, 2);
		GameHarness.waitUntil(() -> level.player.getComponent(AnimationState.class).state != Constants.ANIMATION_STATES.DIE, 4);
		GameHarness.run(() -> {
			// back at the level's restart point, in the same level
			assertSame(level, GameHarness.screen());
			assertTrue(level.player.isEnabled());
			// The restart point is x 4, give or take half a metre.
			assertEquals(4, body(level.player).getPosition().x, 0.5f);
		});
	}

	@Test
	public void dyingInABossLevelRestartsIt() throws Exception {
		level = GameHarness.openLevel(3);
		// Marks the player as hit without any enemy touching him. In a boss level this must end
		// with a different screen.
		GameHarness.run(() -> player().beingAttacked = true);
		GameHarness.waitUntil(() -> GameHarness.screen() != level, 5);
		GameHarness.run(() -> {
			// The wait above ended only when the screen object changed, so this Level01Boss is a
			// new screen. currentLevel stays at 3.
			assertTrue(GameHarness.screen() instanceof Level01Boss);
			assertEquals(3, Global.currentLevel);
		});
	}

	@Test
	public void threeHitsKillASoldierAndAHitBehindThePlayerDoesNot() throws Exception {
		level = GameHarness.openLevel(0);
		// y 9.05 puts him on the first platform, facing right, toward the soldier placed ahead of
		// him below.
		placePlayer(4, 9.05f, true);
		GameHarness.play(0.5f);
		// Time is frozen before the soldiers are moved next to the player and the swings begin.
		freeze();
		Entity[] soldiers = GameHarness.call(() -> {
			Entity ahead = level.world.getManager(GroupManager.class).getEntities("Soldier").get(0);
			Entity behind = level.world.getManager(GroupManager.class).getEntities("Soldier").get(1);
			float y = body(level.player).getPosition().y;
			// One soldier goes 1.5 m ahead of the player and one 1.5 m behind him, both at his
			// height.
			body(ahead).setTransform(5.5f, y, 0);
			body(behind).setTransform(2.5f, y, 0);
			return new Entity[] { ahead, behind };
		});
		for (int hit = 0; hit < 3; hit++)
			attack();
		GameHarness.run(() -> {
			// After three swings the soldier ahead must be at 0 hp and the one behind still at 3.
			assertEquals(0, soldiers[0].getComponent(Enemy.class).hp);
			assertEquals(3, soldiers[1].getComponent(Enemy.class).hp);
		});
		// Space is pressed a second time. 0.3 s after it, the dead soldier must be in DIE.
		freeze();
		GameHarness.play(0.3f);
		GameHarness.run(() -> assertEquals(Constants.ANIMATION_STATES.DIE, soldiers[0].getComponent(AnimationState.class).state));
	}

	@Test
	public void hittingTheSwitchMovesItsDoor() throws Exception {
		level = GameHarness.openLevel(0);
		Entity door = GameHarness.call(() -> with(VerticalMovableDoor.class).first());
		// Facing left from x 44.6, y 17.05, the swing must reach the switch.
		placePlayer(44.6f, 17.05f, false);
		GameHarness.play(0.5f);
		attack();
		Entity lever = GameHarness.call(() -> with(Switch.class).first());
		// The hit must turn Switch.state true within 2 s. Then the door must rise above y 13.9
		// within 5 s.
		GameHarness.waitUntil(() -> lever.getComponent(Switch.class).state, 2);
		GameHarness.waitUntil(() -> body(door).getPosition().y > 13.9f, 5);
	}

	@Test
	public void hittingASwitchSendsTheMultiStopCarrierToItsStop() throws Exception {
		level = GameHarness.openLevel(10);
		Entity carrier = GameHarness.call(() -> with(MultipleStatesCarrier.class).first());
		Entity lever = GameHarness.call(() -> {
			for (Entity e : with(Switch.class)) {
				// Picks, from the level's switches, the one whose body is at (143, 25) to within
				// 0.01.
				if (body(e).getPosition().epsilonEquals(143, 25, 0.01f))
					return e;
			}
			// If no switch is there, the lever is null and the first wait on it fails with an
			// exception.
			return null;
		});
		// the player hits it in the air, facing it
		placePlayer(144.5f, 25, false);
		// No play after placing him, so the swing starts while he is still in the air.
		GameHarness.run(() -> GameHarness.keyDown(Input.Keys.X));
		GameHarness.run(() -> GameHarness.keyUp(Input.Keys.X));
		GameHarness.waitUntil(() -> lever.getComponent(Switch.class).state, 2);
		// The carrier must reach (125, 27.5) to within 0.1 in each axis within 5 s.
		GameHarness.waitUntil(() -> body(carrier).getPosition().epsilonEquals(125, 27.5f, 0.1f), 5);
		// and he can stand on it
		placePlayer(125, 29.1f, true);
		GameHarness.play(0.5f);
		// Standing on the carrier at its stop leaves his body at y 29, give or take 0.2.
		GameHarness.run(() -> assertEquals(29, body(level.player).getPosition().y, 0.2f));
	}

	@Test
	public void aBossAtHpZeroBringsOutItsTeleportDoor() throws Exception {
		level = GameHarness.openLevel(3);
		freeze();
		Entity teleport = GameHarness.call(() -> {
			Entity boss = level.world.getManager(GroupManager.class).getEntities(Constants.EntityGroups.MISS_SG).get(0);
			assertTrue(boss.getComponent(MissSG.class) != null);
			// With hp set to 1, the single swing below must bring the boss to 0.
			boss.getComponent(Enemy.class).hp = 1;
			// Uses placePlayerNow, not placePlayer, because this already runs on the render thread
			// inside call. placePlayer would post a step and then wait on the same thread that has
			// to run it, timing out after 60 s.
			placePlayerNow(body(boss).getPosition().x - 1.5f, body(boss).getPosition().y);
			return with(Teleport.class).first();
		});
		// The teleport door exists from the start but stays disabled until the boss is beaten.
		GameHarness.run(() -> assertFalse(teleport.isEnabled()));
		attack();
		GameHarness.run(() -> {
			// Reads the boss hp through the level's hpRenderer.
			assertEquals(0, level.hpRenderer.boss.hp);
			assertTrue(teleport.isEnabled());
		});
	}

	/**
	 * Does the same as placePlayer, facing right, for code that is already on the render thread.
	 * It does not wait for the player to settle.
	 */
	static void placePlayerNow(float x, float y) {
		body(level.player).setTransform(x, y, 0);
		body(level.player).setLinearVelocity(0, 0);
		level.player.getComponent(AnimationState.class).right = true;
	}

	@Test
	public void teleportingFromTheDoorUnlocksAndSavesTheNextLevel() throws Exception {
		// The progress is reset first, so level 1 starts locked, as asserted below; openLevel
		// unlocks only level 0.
		GameHarness.run(() -> Global.resetGameData());
		level = GameHarness.openLevel(0);
		// At x 52.5, y 59.05 stands the level's teleport door. There the on-screen teleport button
		// must show, and jump must not.
		placePlayer(52.5f, 59.05f, true);
		GameHarness.waitUntil(() -> Global.mobileController.teleport.isVisible(), 2);
		GameHarness.run(() -> {
			assertFalse(Global.mobileController.jump.isVisible());
			assertFalse(Global.gameData.levels[1]);
			// The button is pressed in one step and released in the next, like the keys.
			GameHarness.press(Global.mobileController.teleport);
		});
		GameHarness.run(() -> GameHarness.release(Global.mobileController.teleport));
		// The 30 s allow for loading the next level.
		GameHarness.waitUntil(() -> GameHarness.screen() instanceof Level0106, 30);
		GameHarness.run(() -> {
			assertEquals(1, Global.currentLevel);
			assertTrue(Global.gameData.levels[1]);
			// savedGameData reads the save file from disk, so this checks that the unlock was
			// written and is not only held in memory.
			assertTrue(GameHarness.savedGameData().levels[1]);
		});
	}

	@Test
	public void twoDoorsOfALevelEachTakeTheirThreeSeconds() throws Exception {
		// Level 1 must have exactly two doors, moved by its first switch.
		level = GameHarness.openLevel(1);
		GameHarness.run(() -> {
			Array<Entity> doors = with(VerticalMovableDoor.class);
			assertEquals(2, doors.size);
			// The switch is turned on by hand, and the frames below are rendered directly at 0.1 s
			// each. The game time is therefore exact, whatever the wall clock does.
			with(Switch.class).first().getComponent(Switch.class).state = true;
			// After 15 frames, that is 1.5 s, each door must be 2 m from its truePos, give or take
			// 0.5.
			for (int frame = 0; frame < 15; frame++)
				level.render(0.1f);
			// halfway through, each is on its way
			for (Entity door : doors)
				assertEquals(2, body(door).getPosition().dst(door.getComponent(VerticalMovableDoor.class).truePos), 0.5f);
			// Another 20 frames, 3.5 s in all, must bring both doors to truePos to within 0.01.
			for (int frame = 0; frame < 20; frame++)
				level.render(0.1f);
			for (Entity door : doors)
				assertEquals(0, body(door).getPosition().dst(door.getComponent(VerticalMovableDoor.class).truePos), 0.01f);
		});
	}

	@Test
	public void theSecondBossKatIsAnEntityOfItsOwn() throws Exception {
		level = GameHarness.openLevel(7);
		GameHarness.run(() -> {
			Entity kat = with(Kat.class).first();
			// Kat must have its own body, the player must not carry a Kat component, and Kat must
			// not carry a Player component.
			assertNotSame(body(level.player), body(kat));
			assertNull(level.player.getComponent(Kat.class));
			assertNull(kat.getComponent(Player.class));
		});
	}

	@Test
	public void aKilledEasyKlinkStaysDying() throws Exception {
		level = GameHarness.openLevel(9);
		Entity klink = GameHarness.call(() -> with(EasyKlink.class).first());
		GameHarness.run(() -> {
			// killed as the sword does
			klink.getComponent(Enemy.class).hp = 0;
			klink.getComponent(Enemy.class).beingAttacked = true;
		});
		GameHarness.play(0.5f);
		GameHarness.run(() -> assertEquals(Constants.ANIMATION_STATES.DIE, klink.getComponent(AnimationState.class).state));
	}

	@Test
	public void firingWithEveryProjectileOutMovesNoneInFlight() throws Exception {
		// from and to lie 5 m apart on y 40. elsewhere is a third spot, used only for the last
		// shots.
		Vector2 from = new Vector2(10, 40), to = new Vector2(5, 40), elsewhere = new Vector2(20, 30);
		level = GameHarness.openLevel(8);
		GameHarness.run(() -> {
			// Six shots of each kind from the same spot, then the positions of every body in the
			// pools are noted.
			for (int shot = 0; shot < 6; shot++) {
				CharacterFactory.fire(from, to);
				CharacterFactory.fireWater(from, to);
			}
			Array<Vector2> before = positions(CharacterFactory.fires, CharacterFactory.waters);
			CharacterFactory.fire(elsewhere, to);
			CharacterFactory.fireWater(elsewhere, to);
			// libGDX's Array.equals compares element by element, in order. No physics step runs
			// inside this one step, so exact float equality must hold.
			assertEquals(before, positions(CharacterFactory.fires, CharacterFactory.waters));
		});
		// The same check follows on level 11, with the thunder and water pools.
		level = GameHarness.openLevel(11);
		GameHarness.run(() -> {
			for (int shot = 0; shot < 6; shot++) {
				CharacterFactory.fireWater(from, to);
				CharacterFactory.fireThunder(from, to);
			}
			Array<Vector2> before = positions(CharacterFactory.thunders, CharacterFactory.waters);
			// The thunder is aimed at the spot it is fired from.
			CharacterFactory.fireThunder(elsewhere, elsewhere);
			assertEquals(before, positions(CharacterFactory.thunders, CharacterFactory.waters));
		});
	}

	@SafeVarargs
	static Array<Vector2> positions(Array<Entity>... pools) {
		Array<Vector2> at = new Array<Vector2>();
		for (Array<Entity> pool : pools) {
			// Each position is copied because the libGDX Body.getPosition returns a vector that
			// the body refills on every call.
			for (Entity e : pool)
				at.add(body(e).getPosition().cpy());
		}
		return at;
	}
}
