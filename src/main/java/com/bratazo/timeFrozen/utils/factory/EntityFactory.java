/*
 * Builds every game object as a pair: a Box2D body and an Artemis entity that holds it in a
 * PhysicsComponent. Each creator follows the same path: fill the shared static BodyDef and
 * FixtureDef, build a shape, create the body and its fixtures with string user data, and create
 * the entity and attach components. It then points the body's user data back at the entity,
 * optionally adds the entity to a GroupManager group, calls addToWorld, and disposes the shape.
 * Because both defs are shared, any field a method does not assign keeps whatever value the
 * previous factory call left in it. init must run before fire, which draws bullets from the pool
 * init fills.
 */
package com.bratazo.timeFrozen.utils.factory;

import com.artemis.Entity;
import com.artemis.managers.GroupManager;
import com.artemis.utils.ImmutableBag;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.ChainShape;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;
import com.bratazo.timeFrozen.components.AnimationState;
import com.bratazo.timeFrozen.components.Bound;
import com.bratazo.timeFrozen.components.Bullet;
import com.bratazo.timeFrozen.components.Carrier;
import com.bratazo.timeFrozen.components.Enemy;
import com.bratazo.timeFrozen.components.Gear;
import com.bratazo.timeFrozen.components.Gunner;
import com.bratazo.timeFrozen.components.MissSG;
import com.bratazo.timeFrozen.components.MissSGHat;
import com.bratazo.timeFrozen.components.MultipleStatesCarrier;
import com.bratazo.timeFrozen.components.PhysicsComponent;
import com.bratazo.timeFrozen.components.Player;
import com.bratazo.timeFrozen.components.Soldier;
import com.bratazo.timeFrozen.components.Spring;
import com.bratazo.timeFrozen.components.Sprite;
import com.bratazo.timeFrozen.components.Switch;
import com.bratazo.timeFrozen.components.TimeFrozenComponent;
import com.bratazo.timeFrozen.components.VerticalMovableDoor;
import com.bratazo.timeFrozen.systems.PlayerInputSystem;
import com.bratazo.timeFrozen.utils.Constants;
import com.bratazo.timeFrozen.utils.spriteNames.SoldierSprite;

public class EntityFactory {

    /**
     * Shared by every creator and never reset as a whole, so position, type, fixedRotation and
     * similar fields carry over from earlier calls.
     */
    private static BodyDef bodyDef = new BodyDef();
    /**
     * Shared in the same way; density and isSensor in particular keep the last value assigned,
     * which is why the sensor-making methods set isSensor back to false before returning.
     */
    private static FixtureDef fixtureDef = new FixtureDef();
    /**
     * Pool of bullet entities filled by init and scanned by fire; it stays null until init has
     * run.
     */
    private static Array<Entity> bullets;
    /**
     * fire replaces this with the caller's target vector, so after a shot it refers to that
     * caller-owned object rather than the instance created here.
     */
    private static Vector2 tempDirection = new Vector2(0, 0);

    /**
     * Creates 64 bullets up front so fire only has to reposition and re-enable one instead of
     * building bodies during play.
     */
    public static void init(World b2World, com.artemis.World world) {
        // Pool bullets
        bullets = new Array<Entity>();
        Entity e;
        Body b;

        // One shape serves all 64 bodies, which works because Box2D copies the shape into each
        // fixture when the fixture is created.
        PolygonShape polygon = new PolygonShape();
        for (int i = 0; i < 64; i++) {
            bodyDef.position.set(0, 0);
            bodyDef.type = BodyType.DynamicBody;
            fixtureDef.density = 0.1f;
            polygon.setAsBox(0.3f, 0.3f);
            fixtureDef.shape = polygon;
            b = b2World.createBody(bodyDef);
            b.setBullet(true);
            // Inactive bodies take no part in collision or simulation, so pooled bullets stay out
            // of the physics step until fire activates them.
            b.setActive(false);
            // setAsBox takes half extents, so each bullet is a 0.6 by 0.6 square, matching the 0.3
            // half sizes passed to Bound.
            b.createFixture(fixtureDef).setUserData("Bullet");
            e = world.createEntity();
            e.addComponent(new Bullet());
            e.addComponent(new PhysicsComponent(b));
            // The back-link from body to entity lets code holding only a Box2D body or fixture
            // recover the owning entity.
            b.setUserData(e);
            e.addComponent(new TimeFrozenComponent());
            e.addComponent(new Bound(0.3f, 0.3f));
            e.addComponent(new Sprite("fireball/fireball"));
            world.getManager(GroupManager.class).add(e, "Bullet");
            // The entity is added to the world before being disabled, so systems know it exists; a
            // disabled entity is what marks a pool slot as free for fire.
            e.addToWorld();
            e.disable();
            bullets.add(e);
        }
        polygon.dispose();
    }

    /**
     * Returns the single player entity, reusing the one already in the "Player" group if present,
     * so repeated calls never create a second player.
     */
    public static Entity createPlayer(World b2World, com.artemis.World world) {

        // Clears the input system's state first, so input held during a previous life does not
        // carry into the respawned player.
        world.getSystem(PlayerInputSystem.class).reset();

        Entity e;

        ImmutableBag<Entity> players = world.getManager(GroupManager.class).getEntities("Player");
        if (players.size() > 0) {
            // Reuse branch: only the transform, awake flag, animation state, blink timer and
            // attacked flag are reset; other component fields keep their old values.
            e = players.get(0);
            e.enable();
            PhysicsComponent p = e.getComponent(PhysicsComponent.class);
            // The reused player reappears at (6, 10), while a newly built one starts at (3, 10).
            p.body.setTransform(new Vector2(6, 10), 0);
            p.body.setAwake(true);
            AnimationState animationState = e.getComponent(AnimationState.class);
            animationState.state = Constants.ANIMATION_STATES.IDLE;
            e.getComponent(Sprite.class).blinkTime = 0;
            e.getComponent(Player.class).beingAttacked = false;
        } else {

            /**
             * create body
             */
            bodyDef.position.set(new Vector2(3, 10));
            bodyDef.type = BodyType.DynamicBody;
            // fixedRotation keeps the player upright; since bodyDef is shared, bodies created
            // later by other methods inherit this unless they set it themselves.
            bodyDef.fixedRotation = true;
            fixtureDef.density = 6;
            fixtureDef.friction = 0f;
            fixtureDef.restitution = 0;

            PolygonShape rectangle = new PolygonShape();
            // Half extents 0.4 by 1.0 give a body 0.8 wide and 2 tall, centred on the body origin,
            // so its bottom edge lies at y = -1.0.
            rectangle.setAsBox(0.4f, 1.0f);
            fixtureDef.shape = rectangle;
            Body b = b2World.createBody(bodyDef);
            b.createFixture(fixtureDef).setUserData("Player");

            // A separate FixtureDef keeps isSensor out of the shared fixtureDef, so the main body
            // fixture and later creators stay solid.
            FixtureDef footSensorDef = new FixtureDef();
            footSensorDef.isSensor = true;

            ChainShape footSensorShape = new ChainShape();
            // A closed chain forming a strip 0.7 wide and 0.01 thick from y = -1.01 to -1.0, just
            // under the bottom edge of the box. It is narrower than the 0.8 body, so touching a
            // wall with the side of the box does not overlap it.
            footSensorShape.createChain(new float[]{-0.35f, -1.01f, 0.35f, -1.01f, 0.35f, -1.0f, -0.35f, -1.0f, -0.35f, -1.01f});

            footSensorDef.shape = footSensorShape;
            b.createFixture(footSensorDef).setUserData("FootSensor");

            e = world.createEntity();

            e.addComponent(new Player());
            e.addComponent(new PhysicsComponent(b));
            b.setUserData(e);
            e.addComponent(new Bound(0.4f, 1));
            e.addComponent(new AnimationState());
            Sprite s = new Sprite("idle/RgB-idle-left-1");
            s.layer = Sprite.Layer.PLAYER;
            e.addComponent(s);

            // Group membership is what the reuse branch above looks up on the next call.
            world.getManager(GroupManager.class).add(e, "Player");
            e.addToWorld();

            // Both shapes can be disposed once their fixtures exist, since fixtures hold their own
            // copies.
            rectangle.dispose();
            footSensorShape.dispose();
        }
        return e;
    }

    /**
     * Encloses the level in a closed rectangular chain from x = -50 to 50 and y = 0 to 30; density
     * is not set here, so it keeps its last value.
     */
    public static void createGround(World b2World) {
        /*
         * create body
         */
        bodyDef.position.set(new Vector2(0, 0));
        bodyDef.type = BodyType.StaticBody;
        fixtureDef.friction = 1f;
        fixtureDef.restitution = 0;

        ChainShape shape = new ChainShape();
        shape.createChain(new Vector2[]{new Vector2(-50, 0), new Vector2(50, 0), new Vector2(50, 30), new Vector2(-50, 30), new Vector2(-50, 0)});
        fixtureDef.shape = shape;
        // The ground body gets no entity and no user data, so it exists only on the physics side.
        b2World.createBody(bodyDef).createFixture(fixtureDef);
        shape.dispose();
    }

    /**
     * Creates a dynamic gunner whose large sensor fixture is kept on the Gunner component for
     * range checks.
     */
    public static void createGunner(World b2World, com.artemis.World world, float x, float y) {
        /*
         * create body
         */
        bodyDef.position.set(x, y);
        bodyDef.type = BodyType.DynamicBody;
        fixtureDef.density = 1;
        fixtureDef.friction = 1;
        fixtureDef.restitution = 0.1f;

        PolygonShape rectangle = new PolygonShape();
        // The body is 2 wide and 3 tall, matching Bound(1, 1.5f) as half extents.
        rectangle.setAsBox(1.0f, 1.5f);
        fixtureDef.shape = rectangle;
        Body b = b2World.createBody(bodyDef);
        b.createFixture(fixtureDef).setUserData("Gunner");

        // The range sensor
        FixtureDef sensorDef = new FixtureDef();
        sensorDef.isSensor = true;
        PolygonShape sensorShape = new PolygonShape();
        // The sensor spans 60 by 30 units centred on the gunner, so it detects bodies up to 30
        // units to either side and 15 above or below.
        sensorShape.setAsBox(30, 15);
        sensorDef.shape = sensorShape;

        Gunner g = new Gunner();
        Fixture f = b.createFixture(sensorDef);
        // Storing the fixture lets the gunner's logic tell contacts with this sensor apart from
        // contacts with its body.
        g.rangeSensor = f;
        f.setUserData("GunnerRangeSensor");

        Entity e = world.createEntity();
        e.addComponent(g);
        e.addComponent(new PhysicsComponent(b));
        b.setUserData(e);
        e.addComponent(new TimeFrozenComponent());
        e.addComponent(new Bound(1, 1.5f));
        e.addComponent(new Sprite("gunner/gunner"));
        world.getManager(GroupManager.class).add(e, "Gunner");
        e.addToWorld();

        rectangle.dispose();
        sensorShape.dispose();
    }

    /**
     * Launches the first free pooled bullet from the gunner toward the target. When all 64 are
     * enabled nothing happens, and init must have been called or the loop has no pool to read.
     */
    public static void fire(Entity gunner, Vector2 target) {
        Entity bullet = null;
        // A linear scan that takes the first disabled entity; disabled means not currently in
        // flight.
        for (Entity e : bullets) {
            if (!e.isEnabled()) {
                bullet = e;
                break;
            }
        }

        if (bullet != null) {
            PhysicsComponent gunnerPhysics = gunner.getComponent(PhysicsComponent.class);
            Body b = bullet.getComponent(PhysicsComponent.class).body;
            // Clears the velocity left from the bullet's last flight so the new impulse alone sets
            // its speed.
            b.setLinearVelocity(0, 0);
            b.setAwake(false);
            // libGDX Vector2.sub works in place, so this also overwrites the caller's target with
            // the offset from gunner to target.
            tempDirection = target.sub(gunnerPhysics.body.getPosition());
            // The bullet spawns 1.5 units on the side it is fired toward so it does not start
            // inside the 1-wide half extent of the gunner's box. Example: gunner at (10, 5) and
            // target at (4, 5) give an offset of (-6, 0), so it spawns at (8.5, 5).
            if (tempDirection.x < -1) {
                b.setTransform(gunnerPhysics.body.getPosition().sub(1.5f, 0), 0);
            } else if (tempDirection.x > 1) {
                b.setTransform(gunnerPhysics.body.getPosition().add(1.5f, 0), 0);
            } else {
                // When the horizontal offset is within ±1 the bullet starts at the gunner's
                // centre, with body angle 2 in radians.
                b.setTransform(gunnerPhysics.body.getPosition(), 2);
            }
            // Rescales the offset to length 2, so every shot gets the same impulse size. (-6, 0)
            // becomes (-2, 0). A target exactly on the gunner gives zero length here and a
            // division by zero.
            tempDirection = tempDirection.scl(2 / tempDirection.len());
            // The force is applied before activation and lasts only one step, since Box2D clears
            // applied forces after each step.
            b.applyForceToCenter(0, 9.8f, true);
            b.applyLinearImpulse(tempDirection, b.getPosition(), true);
            // The body is activated before the entity is enabled, so the bullet collides on the
            // first frame its systems process it.
            b.setActive(true);
            bullet.enable();
        }
    }

    /**
     * x and y are the centre of the box, and width and height are full sizes halved for setAsBox.
     */
    public static void createStaticBox(World b2World, float x, float y, float width, float height) {
        bodyDef.position.set(new Vector2(x, y));
        bodyDef.type = BodyType.StaticBody;
        fixtureDef.friction = 1f;
        fixtureDef.restitution = 0;
        // Reset here so a leftover isSensor value from an earlier creator cannot turn the obstacle
        // into a non-solid sensor.
        fixtureDef.isSensor = false;

        PolygonShape shape = new PolygonShape();
        shape.setAsBox(width / 2, height / 2);
        fixtureDef.shape = shape;
        b2World.createBody(bodyDef).createFixture(fixtureDef);
        shape.dispose();
    }

    /**
     * The vertices are offsets from (x, y) in x, y pairs and must form a shape Box2D accepts as a
     * convex polygon.
     */
    public static void createStaticPolygon(World b2World, float x, float y, float... vertices) {
        bodyDef.position.set(new Vector2(x, y));
        bodyDef.type = BodyType.StaticBody;
        fixtureDef.friction = 1f;
        fixtureDef.restitution = 0;
        fixtureDef.isSensor = false;

        PolygonShape shape = new PolygonShape();
        shape.set(vertices);
        fixtureDef.shape = shape;
        b2World.createBody(bodyDef).createFixture(fixtureDef);
        shape.dispose();
    }

    /**
     * Treats (x, y) as the lower-left corner instead of the centre. Example: x = 2, y = 3, width 4
     * and height 1 cover x from 2 to 6 and y from 3 to 4.
     */
    public static void createStaticBoxFromConner(World b2World, float x, float y, float width, float height) {
        createStaticPolygon(b2World, x, y, new float[]{0, 0, 0, height, width, height, width, 0});
    }

    /**
     * (x, y) is the start position, and the two extra points go to the Carrier component, which
     * drives the kinematic body between them.
     */
    public static void createCarrier(com.artemis.World world, World b2World, float x, float y, float x1, float y1, float x2, float y2) {
        bodyDef.position.set(new Vector2(x, y));
        // A kinematic body is moved only by velocities set in code and is not pushed by gravity or
        // collisions, but it still carries dynamic bodies standing on it.
        bodyDef.type = BodyType.KinematicBody;
        fixtureDef.friction = 1f;
        fixtureDef.restitution = 0;

        PolygonShape shape = new PolygonShape();
        shape.setAsBox(1f, 0.5f);
        fixtureDef.shape = shape;
        Body b = b2World.createBody(bodyDef);
        b.createFixture(fixtureDef).setUserData("Carrier");

        Entity e = world.createEntity();

        // Unlike most creators, the carrier is not added to any group.
        e.addComponent(new Carrier(new Vector2(x1, y1), new Vector2(x2, y2)));
        e.addComponent(new PhysicsComponent(b));
        b.setUserData(e);
        e.addComponent(new TimeFrozenComponent());
        e.addComponent(new Bound(1.1f, 0.6f));

        Sprite s = new Sprite("cloud/cloud-2");
        s.layer = Sprite.Layer.FRONT;
        s.scaleY = 2f;
        s.scaleX = 2f;
        s.tranY = 0.6f;
        e.addComponent(s);

        e.addToWorld();

        shape.dispose();
    }

    /**
     * The switch is a static circle; the returned entity lets the caller link it to what it
     * controls.
     */
    public static Entity createSwitch(com.artemis.World world, World b2World, float x, float y) {
        bodyDef.position.set(new Vector2(x, y));
        bodyDef.type = BodyType.StaticBody;
        fixtureDef.friction = 1f;
        fixtureDef.restitution = 0;

        CircleShape shape = new CircleShape();
        shape.setRadius(1);
        // The circle's centre sits 1 unit below the body origin, so with radius 1 it spans y from
        // -2 to 0 relative to (x, y).
        shape.setPosition(new Vector2(0, -1));
        fixtureDef.shape = shape;
        Body b = b2World.createBody(bodyDef);
        b.createFixture(fixtureDef).setUserData("Switch");

        Entity e = world.createEntity();

        e.addComponent(new Switch());
        e.addComponent(new PhysicsComponent(b));
        b.setUserData(e);
        e.addComponent(new TimeFrozenComponent());
        e.addComponent(new Bound(0.7f, 0.2f));

        // Add handles
        Sprite handle = new Sprite("switch/concrete-switch-handle");
        Sprite s = new Sprite("switch/concrete-switch");
        // The handle is the attached Sprite, and the base is chained through next, so both draw
        // from one component.
        handle.next = s;
        // Putting the origin a third of the way up the handle presumably sets its pivot for
        // rotation; both sprites are shifted down 0.5.
        handle.originY = 1f / 3;
        handle.tranY = -0.5f;
        s.tranY = -0.5f;
        e.addComponent(handle);

        world.getManager(GroupManager.class).add(e, "Switch");
        e.addToWorld();

        shape.dispose();
        return e;
    }

    /**
     * The door starts at falsePos; the VerticalMovableDoor component holds both positions so its
     * system can move the kinematic body between them.
     */
    public static Entity createMovableDoor(com.artemis.World world, World b2World, Vector2 truePos, Vector2 falsePos) {
        // Body def
        bodyDef.position.set(falsePos);
        bodyDef.type = BodyType.KinematicBody;
        fixtureDef.friction = 1f;
        fixtureDef.restitution = 0;

        PolygonShape shape = new PolygonShape();
        shape.setAsBox(0.5f, 2f);
        fixtureDef.shape = shape;
        Body b = b2World.createBody(bodyDef);
        b.createFixture(fixtureDef).setUserData("MovableDoor");

        Entity e = world.createEntity();
        e.addComponent(new VerticalMovableDoor(truePos, falsePos));
        e.addComponent(new PhysicsComponent(b));
        b.setUserData(e);
        e.addComponent(new TimeFrozenComponent());
        e.addComponent(new Bound(0.5f, 2f));

        Sprite s = new Sprite("door");
        s.layer = Sprite.Layer.BACK;
        e.addComponent(s);

        e.addToWorld();

        shape.dispose();
        return e;
    }

    /**
     * Starts at pos[0], so pos must hold at least one point; the whole array and the speed go to
     * MultipleStatesCarrier.
     */
    public static Entity createMultipleStatesCarrier(com.artemis.World world, World b2World, Vector2[] pos, float speed) {
        bodyDef.position.set(pos[0]);
        bodyDef.type = BodyType.KinematicBody;

        fixtureDef.friction = 1f;
        fixtureDef.restitution = 0;

        PolygonShape shape = new PolygonShape();
        shape.setAsBox(1f, 0.5f);
        fixtureDef.shape = shape;

        // The body gets three fixtures: a 2 by 1 centre box and two 1 by 1 squares spanning x 1 to
        // 2 and -2 to -1, with y from 0 to 1.
        Body b = b2World.createBody(bodyDef);

        b.createFixture(fixtureDef).setUserData("Carrier");

        // Reusing the shape is possible because each createFixture copies it; set replaces the box
        // vertices for the next fixture.
        shape.set(new float[]{1, 0, 2, 0, 2, 1, 1, 1});
        fixtureDef.shape = shape;
        // Only the centre fixture is tagged "Carrier"; the two side fixtures have no user data.
        b.createFixture(fixtureDef);

        shape.set(new float[]{-1, 0, -2, 0, -2, 1, -1, 1});
        fixtureDef.shape = shape;
        b.createFixture(fixtureDef);

        Entity e = world.createEntity();

        e.addComponent(new MultipleStatesCarrier(pos, speed));

        e.addComponent(new PhysicsComponent(b));
        b.setUserData(e);
        e.addComponent(new TimeFrozenComponent());
        e.addComponent(new Bound(1f, 0.5f));

        Sprite s = new Sprite("carrier2");
        s.layer = Sprite.Layer.FRONT;

        s.tranY = 0.5f;
        e.addComponent(s);

        e.addToWorld();

        shape.dispose();
        return e;
    }

    @Deprecated
    public static void createGear(com.artemis.World world, World b2World, float x, float y, Vector2 endPos, float duration, float rotation) {
        // Delegates with a delay of 0.
        createGearRepeatYoyo(world, b2World, x, y, endPos, duration, rotation, 0.0f);
    }

    /**
     * Builds a moving gear hazard: the Gear component gets the end position, duration and delay,
     * and the sprite gets the given rotation.
     */
    public static void createGearRepeatYoyo(com.artemis.World world, World b2World, float x, float y, Vector2 endPos, float duration, float rotation, float delay) {
        bodyDef.position.set(new Vector2(x, y));
        bodyDef.type = BodyType.KinematicBody;
        fixtureDef.friction = 1f;
        fixtureDef.restitution = 0;
        // The gear is a sensor, so it reports contacts but never blocks other bodies; it is tagged
        // "Enemy" below.
        fixtureDef.isSensor = true;

        CircleShape shape = new CircleShape();
        shape.setRadius(1);
        fixtureDef.shape = shape;
        Body b = b2World.createBody(bodyDef);
        b.createFixture(fixtureDef).setUserData("Enemy");

        Entity e = world.createEntity();

        e.addComponent(new Gear(endPos, duration, delay));

        e.addComponent(new PhysicsComponent(b));
        b.setUserData(e);
        e.addComponent(new TimeFrozenComponent());
        e.addComponent(new Bound(0.7f, 0.7f));

        Sprite s = new Sprite("fireball/fireball-1");
        s.layer = Sprite.Layer.BACKGROUND;
        s.scaleY = 2f;
        s.scaleX = 2f;

        Sprite center = new Sprite("fireball/fireball-center");
        center.a = 0.5f;
        center.scaleY = 2f;
        center.scaleX = 2f;
        // The half-transparent centre sprite is chained after the outer sprite, so one Sprite
        // component draws both layers.
        s.next = center;
        s.rotation = rotation;

        e.addComponent(s);
        e.addComponent(new AnimationState());

        e.addToWorld();

        shape.dispose();
        // Restores the shared default so later creators that do not set isSensor get solid
        // fixtures.
        fixtureDef.isSensor = false;
    }

    /**
     * points is a flat x, y list for the Gear's path and must have an even length of at least 2.
     * Example: {0, 0, 4, 0, 4, 4} starts the body at (4, 4).
     */
    public static void createGearCircular(com.artemis.World world, World b2World, float duration, float delay, float[] points) {
        int length = points.length;
        // The body starts at the last pair rather than the first.
        bodyDef.position.set(new Vector2(points[length - 2], points[length - 1]));
        bodyDef.type = BodyType.KinematicBody;
        fixtureDef.friction = 1f;
        fixtureDef.restitution = 0;
        // The same sensor pattern as the other gears, at half size: radius 0.5, Bound 0.35 and
        // sprite scale 1.
        fixtureDef.isSensor = true;

        CircleShape shape = new CircleShape();
        shape.setRadius(0.5f);
        fixtureDef.shape = shape;
        Body b = b2World.createBody(bodyDef);
        b.createFixture(fixtureDef).setUserData("Enemy");

        Entity e = world.createEntity();

        e.addComponent(new Gear(duration, delay, points));

        e.addComponent(new PhysicsComponent(b));
        b.setUserData(e);
        e.addComponent(new TimeFrozenComponent());
        e.addComponent(new Bound(0.35f, 0.35f));

        Sprite s = new Sprite("fireball/fireball-1");
        s.layer = Sprite.Layer.BACKGROUND;
        s.scaleY = 1f;
        s.scaleX = 1f;

        Sprite center = new Sprite("fireball/fireball-center");
        center.a = 0.5f;
        center.scaleY = 1f;
        center.scaleX = 1f;
        s.next = center;

        e.addComponent(s);
        e.addComponent(new AnimationState());

        e.addToWorld();

        shape.dispose();
        fixtureDef.isSensor = false;
    }

    /**
     * Identical to createGearCircular except for a radius of 1, Bound 0.7 and sprite scale 2.
     */
    public static void createGearCircular2x(com.artemis.World world, World b2World, float duration, float delay, float[] points) {
        int length = points.length;
        bodyDef.position.set(new Vector2(points[length - 2], points[length - 1]));
        bodyDef.type = BodyType.KinematicBody;
        fixtureDef.friction = 1f;
        fixtureDef.restitution = 0;
        fixtureDef.isSensor = true;

        CircleShape shape = new CircleShape();
        shape.setRadius(1f);
        fixtureDef.shape = shape;
        Body b = b2World.createBody(bodyDef);
        b.createFixture(fixtureDef).setUserData("Enemy");

        Entity e = world.createEntity();

        e.addComponent(new Gear(duration, delay, points));

        e.addComponent(new PhysicsComponent(b));
        b.setUserData(e);
        e.addComponent(new TimeFrozenComponent());
        e.addComponent(new Bound(0.7f, 0.7f));

        Sprite s = new Sprite("fireball/fireball-1");
        s.layer = Sprite.Layer.BACKGROUND;
        s.scaleY = 2f;
        s.scaleX = 2f;

        Sprite center = new Sprite("fireball/fireball-center");
        center.a = 0.5f;
        center.scaleY = 2f;
        center.scaleX = 2f;
        s.next = center;

        e.addComponent(s);
        e.addComponent(new AnimationState());

        e.addToWorld();

        shape.dispose();
        fixtureDef.isSensor = false;
    }

    /**
     * A gear that uses the no-argument Gear constructor, so no path, duration or delay is
     * supplied.
     */
    public static void createGearStatic(com.artemis.World world, World b2World, float x, float y) {
        bodyDef.position.set(new Vector2(x, y));
        bodyDef.type = BodyType.KinematicBody;
        fixtureDef.friction = 1f;
        fixtureDef.restitution = 0;
        fixtureDef.isSensor = true;

        CircleShape shape = new CircleShape();
        shape.setRadius(1);
        fixtureDef.shape = shape;
        Body b = b2World.createBody(bodyDef);
        b.createFixture(fixtureDef).setUserData("Enemy");

        Entity e = world.createEntity();

        // Bound 0.71 is slightly larger than the 0.7 used by the moving gears of the same radius.
        e.addComponent(new Gear());

        e.addComponent(new PhysicsComponent(b));
        b.setUserData(e);
        e.addComponent(new TimeFrozenComponent());
        e.addComponent(new Bound(0.71f, 0.71f));

        Sprite s = new Sprite("fireball/fireball-1");
        s.layer = Sprite.Layer.BACKGROUND;
        s.scaleY = 2f;
        s.scaleX = 2f;

        Sprite center = new Sprite("fireball/fireball-center");
        center.a = 0.5f;
        center.scaleY = 2f;
        center.scaleX = 2f;
        s.next = center;

        e.addComponent(s);
        e.addComponent(new AnimationState());

        e.addToWorld();

        shape.dispose();
        fixtureDef.isSensor = false;
    }

    /**
     * Builds a dynamic soldier enemy; it carries both Soldier and Enemy components and joins the
     * "Soldier" group.
     */
    public static Entity createSoldier(World b2World, com.artemis.World world, float x, float y) {
        /**
         * create body
         */
        bodyDef.position.set(x, y);
        bodyDef.type = BodyType.DynamicBody;
        fixtureDef.density = 6;
        fixtureDef.friction = 0f;
        fixtureDef.restitution = 0;

        PolygonShape rectangle = new PolygonShape();
        // The 0.8 by 1.8 box is centred 0.1 below the body origin, spanning y from -1.0 to 0.8, so
        // its feet line up with the player's while it stands 0.2 shorter.
        rectangle.setAsBox(0.4f, 0.9f, new Vector2(0, -0.1f), 0f);
        fixtureDef.shape = rectangle;
        Body b = b2World.createBody(bodyDef);
        b.createFixture(fixtureDef).setUserData("Enemy");

        Entity e = world.createEntity();
        e.addComponent(new Soldier());
        e.addComponent(new Enemy());
        e.addComponent(new PhysicsComponent(b));

        b.setUserData(e);
        e.addComponent(new Bound(0.4f, 1));
        e.addComponent(new AnimationState());
        e.addComponent(new TimeFrozenComponent());
        // The first idle-left frame is only the starting image; animation state decides the frames
        // that follow.
        Sprite s = new Sprite(SoldierSprite.idle_left[0]);
        s.layer = Sprite.Layer.ACTORS_2;
        e.addComponent(s);
        world.getManager(GroupManager.class).add(e, "Soldier");
        e.addToWorld();

        rectangle.dispose();

        return e;
    }

    /**
     * force is stored on the Spring component; the static 1 by 1 block is tagged "Spring" for
     * contacts.
     */
    public static Entity createSpring(com.artemis.World world, World b2World, float x, float y, float force) {
        bodyDef.position.set(new Vector2(x, y));
        bodyDef.type = BodyType.StaticBody;
        fixtureDef.friction = 1f;
        fixtureDef.restitution = 0;

        PolygonShape shape = new PolygonShape();
        shape.setAsBox(0.5f, 0.5f);
        fixtureDef.shape = shape;
        Body b = b2World.createBody(bodyDef);
        b.createFixture(fixtureDef).setUserData("Spring");

        Entity e = world.createEntity();

        e.addComponent(new Spring(force));
        e.addComponent(new PhysicsComponent(b));
        b.setUserData(e);
        e.addComponent(new TimeFrozenComponent());
        e.addComponent(new Bound(0.5f, 0.5f));

        Sprite s = new Sprite("spring/mushroom-spring-normal");
        // Lifts the image 0.25 above the body position.
        s.tranY = 0.25f;
        e.addComponent(s);

        e.addToWorld();

        shape.dispose();
        return e;
    }

    /**
     * Builds a dynamic MissSG enemy plus a separate hat entity, linked through MissSG.hat.
     */
    public static Entity createMSG(World b2World, com.artemis.World world, float x, float y) {
        /**
         * create body
         */
        bodyDef.position.set(x, y);
        bodyDef.type = BodyType.DynamicBody;
        fixtureDef.density = 6;
        fixtureDef.friction = 0f;
        fixtureDef.restitution = 0;

        PolygonShape rectangle = new PolygonShape();
        rectangle.setAsBox(0.4f, 1.0f);
        fixtureDef.shape = rectangle;
        Body b = b2World.createBody(bodyDef);
        b.createFixture(fixtureDef).setUserData("Enemy");

        Entity e = world.createEntity();
        MissSG missSG = new MissSG();
        e.addComponent(missSG);
        e.addComponent(new Enemy());
        e.addComponent(new PhysicsComponent(b));

        b.setUserData(e);
        e.addComponent(new Bound(0.4f, 1));
        e.addComponent(new AnimationState());
        e.addComponent(new TimeFrozenComponent());
        Sprite s = new Sprite("Miss-SG-idle-right-1");
        s.layer = Sprite.Layer.ACTORS_2;
        e.addComponent(s);

        // Add hat
        bodyDef.position.set(x, y);
        // The hat reuses the shared defs, so every field the main body set is overwritten here
        // before the hat body is created.
        bodyDef.type = BodyType.KinematicBody;
        fixtureDef.density = 0;
        fixtureDef.friction = 0f;
        fixtureDef.restitution = 0;
        // A sensor, so the hat detects hits without pushing anything; it is tagged "Enemy" like
        // the main body.
        fixtureDef.isSensor = true;

        CircleShape circle = new CircleShape();
        circle.setRadius(0.6f);
        fixtureDef.shape = circle;
        Body hatBody = b2World.createBody(bodyDef);
        hatBody.createFixture(fixtureDef).setUserData("Enemy");
        // The hat is parked at (-5, -5), away from its owner, until something moves it.
        hatBody.setTransform(-5, -5, 0);
        Entity hat = world.createEntity();
        // The hat gets no group and no Enemy component; it is reachable through the owner's MissSG
        // component.
        hat.addComponent(new MissSGHat());
        hat.addComponent(new PhysicsComponent(hatBody));
        hat.addComponent(new Sprite("Miss-SG-attack-hat"));
        hat.addComponent(new TimeFrozenComponent());
        hat.addComponent(new Bound(0.42f, 0.42f));
        hat.addToWorld();

        // Linking after the hat is added to the world means that by the time the owner is added,
        // its component already points at a live entity.
        missSG.hat = hat;

        world.getManager(GroupManager.class).add(e, "MissSG");
        e.addToWorld();

        rectangle.dispose();
        // isSensor is reset for later creators, but density stays at 0 from the hat setup for any
        // later call that does not set it.
        fixtureDef.isSensor = false;
        circle.dispose();

        return e;
    }
}
