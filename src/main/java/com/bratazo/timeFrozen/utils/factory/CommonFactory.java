/*
 * Creates Box2D bodies paired with Artemis entities: dynamic boxes and balls carrying physics,
 * time-freeze and bound components, and a sensor teleport door with sprites. Each method fills a
 * BodyDef and FixtureDef, creates the body in the given Box2D world, attaches the fixture, wraps
 * the body in a new entity and registers it with addToWorld. It then disposes the temporary shape.
 * The class keeps no state; both worlds come from the caller.
 */
package com.bratazo.timeFrozen.utils.factory;

import com.artemis.Entity;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.bratazo.timeFrozen.components.AnimationState;
import com.bratazo.timeFrozen.components.Bound;
import com.bratazo.timeFrozen.components.PhysicsComponent;
import com.bratazo.timeFrozen.components.Sprite;
import com.bratazo.timeFrozen.components.Teleport;
import com.bratazo.timeFrozen.components.TimeFrozenComponent;

public class CommonFactory {
    /**
     * Position is the body centre; width and height are full sizes halved for setAsBox and Bound,
     * so width 2, height 1 spans x-1..x+1 and y-0.5..y+0.5 with Bound(1, 0.5).
     */
    public static void createBox(World b2World, com.artemis.World world, float x, float y, float width, float height) {
        BodyDef bodyDef = new BodyDef();
        bodyDef.position.set(new Vector2(x, y));
        bodyDef.type = BodyDef.BodyType.DynamicBody;
        bodyDef.fixedRotation = true;

        FixtureDef fixtureDef = new FixtureDef();
        fixtureDef.friction = 0.8f;
        fixtureDef.restitution = 0;
        // Mass is density times area, so a 2 by 1 box weighs 20.
        fixtureDef.density = 10f;
        PolygonShape shape = new PolygonShape();
        shape.setAsBox(width / 2, height / 2);
        fixtureDef.shape = shape;

        Body b = b2World.createBody(bodyDef);
        b.createFixture(fixtureDef);
        Entity e = world.createEntity();
        e.addComponent(new PhysicsComponent(b));
        e.addComponent(new TimeFrozenComponent());
        e.addComponent(new Bound(width / 2, height / 2));
        e.addToWorld();

        // Disposed only after createFixture, which copies the shape into the fixture, to free the
        // shape's native memory.
        shape.dispose();
    }

    /**
     * Bound gets the radius on both axes, the square around the circle; whether the ball may spin
     * is left to the caller.
     */
    public static void createBall(World b2World, com.artemis.World world, float x, float y, float radius, boolean fixedRotation) {
        BodyDef bodyDef = new BodyDef();
        bodyDef.position.set(new Vector2(x, y));
        bodyDef.type = BodyDef.BodyType.DynamicBody;
        bodyDef.fixedRotation = fixedRotation;

        FixtureDef fixtureDef = new FixtureDef();
        fixtureDef.friction = 0.2f;
        fixtureDef.restitution = 0;
        fixtureDef.density = 10f;
        CircleShape shape = new CircleShape();
        shape.setRadius(radius);
        fixtureDef.shape = shape;

        Body b = b2World.createBody(bodyDef);
        b.createFixture(fixtureDef);
        Entity e = world.createEntity();
        e.addComponent(new PhysicsComponent(b));
        e.addComponent(new TimeFrozenComponent());
        e.addComponent(new Bound(radius, radius));
        e.addToWorld();

        shape.dispose();
    }

    public static Entity createTeleportDoor(World b2World, com.artemis.World world, float x, float y) {

        BodyDef bodyDef = new BodyDef();
        bodyDef.position.set(x, y);
        // Kinematic: moved only by set velocities, never by forces or collisions; the sensor
        // fixture reports contacts without pushing anything.
        bodyDef.type = BodyDef.BodyType.KinematicBody;

        FixtureDef fixtureDef = new FixtureDef();
        fixtureDef.density = 0;
        fixtureDef.friction = 0;
        fixtureDef.restitution = 0;

        fixtureDef.isSensor = true;

        PolygonShape rectangle = new PolygonShape();
        // These are half extents, so the door is 1 wide and 4 tall, centred on (x, y).
        rectangle.setAsBox(0.5F, 2.0F);
        fixtureDef.shape = rectangle;


        Body b = b2World.createBody(bodyDef);
        // Fixture user data tags the shape and body user data points to the entity, so code
        // holding either can find the door and its components.
        b.createFixture(fixtureDef).setUserData("TeleportDoor");

        Entity e = world.createEntity();
        e.addComponent(new PhysicsComponent(b));
        b.setUserData(e);

        e.addComponent(new AnimationState());
        Sprite s = new Sprite("teleport/teleport-base");
        s.next = new Sprite("teleport/teleport-sparkle-1");
        s.layer = Sprite.Layer.FRONT;
        e.addComponent(s);

        // Unlike the box and ball, the door gets no TimeFrozenComponent or Bound.
        e.addComponent(new Teleport(Teleport.TELEPORT_STATE.LEVELS));

        e.addToWorld();

        fixtureDef.isSensor = false;
        rectangle.dispose();

        return e;
    }
}
