/*
 * Builds the game's enemy characters and pooled enemy projectiles, pairing each Box2D body with an
 * Artemis entity, and launches pooled projectiles on request. Most character builders follow one
 * recipe: define a body and fixture, tag the fixture with the string "Enemy", attach components,
 * point the body's user data at the entity, register it in a GroupManager group and only then add
 * it to the world. The pool builders (createFires, createThunders, createWaters,
 * createFirePillars) fill static arrays. The matching launch methods take the first entry whose
 * component enable flag is false, mark it in use, then place or push its body. The launch methods
 * keep their working values in static fields (bullet, b, direction, pillar), so each call
 * overwrites what the previous one left, and each pool must be built before its launch method
 * runs.
 */
package com.bratazo.timeFrozen.utils.factory;

import com.artemis.Entity;
import com.artemis.managers.GroupManager;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;
import com.bratazo.timeFrozen.components.AnimationState;
import com.bratazo.timeFrozen.components.Ato;
import com.bratazo.timeFrozen.components.Bound;
import com.bratazo.timeFrozen.components.EasyKlink;
import com.bratazo.timeFrozen.components.Enemy;
import com.bratazo.timeFrozen.components.Fire;
import com.bratazo.timeFrozen.components.FirePillar;
import com.bratazo.timeFrozen.components.FireWitch;
import com.bratazo.timeFrozen.components.Holix;
import com.bratazo.timeFrozen.components.Kat;
import com.bratazo.timeFrozen.components.Kat2;
import com.bratazo.timeFrozen.components.Klink;
import com.bratazo.timeFrozen.components.Nya;
import com.bratazo.timeFrozen.components.PhysicsComponent;
import com.bratazo.timeFrozen.components.Pun;
import com.bratazo.timeFrozen.components.Sprite;
import com.bratazo.timeFrozen.components.StaticFireWitch;
import com.bratazo.timeFrozen.components.ThunderExplode;
import com.bratazo.timeFrozen.components.ThunderWitch;
import com.bratazo.timeFrozen.components.TimeFrozenComponent;
import com.bratazo.timeFrozen.components.WaterArrow;
import com.bratazo.timeFrozen.components.WaterWitch;
import com.bratazo.timeFrozen.utils.Constants;
import com.bratazo.timeFrozen.utils.spriteNames.AtoSprite;
import com.bratazo.timeFrozen.utils.spriteNames.AttackSprite;
import com.bratazo.timeFrozen.utils.spriteNames.FireWitchSprite;
import com.bratazo.timeFrozen.utils.spriteNames.KatSprite;
import com.bratazo.timeFrozen.utils.spriteNames.KlinkSprite;
import com.bratazo.timeFrozen.utils.spriteNames.NyaSprite;
import com.bratazo.timeFrozen.utils.spriteNames.ThunderWitchSprite;
import com.bratazo.timeFrozen.utils.spriteNames.WaterWitchSprite;

/**
 * All members are static, so the pools and working fields are shared by every caller of this
 * class.
 */
public class CharacterFactory {
    /**
     * Projectile pools: null until the matching create method runs, and each call of that method
     * replaces the array with freshly built entries.
     */
    public static Array<Entity> fires, firePillars, waters, thunders;
    /**
     * Working body for the launch methods; the create methods declare a local Body b that shadows
     * it, so they never touch this field.
     */
    public static Body b;
    /**
     * Launch vector written by fire and fireWater; each call replaces it with a new Vector2.
     */
    public static Vector2 direction;
    /**
     * bullet is the entity claimed by the latest fire, fireThunder or fireWater call, or null if
     * that pool had no free entry; pillar is the last entry claimed by firePillar and is not
     * cleared when none is free.
     */
    public static Entity bullet, pillar;
    public static PhysicsComponent p;
    /**
     * Builds a dynamic enemy box at (x, y) and returns it already added to the world and placed in
     * the "Pun" group. With density 6 and a 0.8 by 2 box, Box2D gives it a mass of 6 × 0.8 × 2 =
     * 9.6. Enemy is built with its no-argument constructor here, while most other character
     * builders pass 3.
     */
    public static Entity createPun(World b2dWorld, com.artemis.World eWorld, float x, float y) {
        //Tạo body
        BodyDef bodyDef = new BodyDef();
                FixtureDef fixtureDef = new FixtureDef();

                //Đặt tọa độ
                bodyDef.position.set(x, y);

                //tạo một dynamic body
        bodyDef.type = BodyDef.BodyType.DynamicBody;

        //đặt vật chất nhé
        fixtureDef.density = 6;
        // Zero friction lets the body slide along floors and walls without drag; zero restitution
        // stops it bouncing when it lands.
        fixtureDef.friction = 0f;
        fixtureDef.restitution = 0f;

        //đặt hình dạng
        PolygonShape rectangle = new PolygonShape();
        // setAsBox takes half-extents, so the box is 0.8 wide and 2 tall, centred on the body
        // position; the Bound added below uses the same half-extents.
        rectangle.setAsBox(0.4f, 1f);
        fixtureDef.shape = rectangle;

        //tạo vật lý
        Body b = b2dWorld.createBody(bodyDef);

        //đọc hiểu nè: "Enemy"
        b.createFixture(fixtureDef).setUserData("Enemy");

        //tạo component
        Entity e = eWorld.createEntity();
        e.addComponent(new Pun());
        e.addComponent(new Enemy());
        // The PhysicsComponent links the entity to its body, and the body's user data, set next,
        // links the body back to the entity, so either can be reached from the other.
        e.addComponent(new PhysicsComponent(b));

        //userdata = enemy, tốt r này
        b.setUserData(e);
        //layout phủ lên body
                e.addComponent(new Bound(0.4f, 1f));
                e.addComponent(new AnimationState());
                e.addComponent(new TimeFrozenComponent());
                Sprite s = new Sprite("idle/RgB-idle-left-1");
                // ACTORS_2 is the layer every other character builder here uses as well; only
                // Holix uses FRONT.
                s.layer = Sprite.Layer.ACTORS_2;
                e.addComponent(s);
                // The group name is how other code can look this enemy up through the
                // GroupManager.
                eWorld.getManager(GroupManager.class).add(e,"Pun");
                // Every component is attached before addToWorld, so systems see the complete
                // entity when it is added.
                e.addToWorld();
                // createFixture copies the shape into the fixture, so the shape's native memory
                // can be released now; it must not be disposed before createFixture runs.
                rectangle.dispose();
                return e;
    }
    /**
     * Same recipe as createPun, but with a kinematic body, which Box2D moves only by its set
     * velocity and never by gravity or collisions. Density therefore has no effect on its motion.
     * Enemy gets the constructor argument 3.
     */
    public static Entity createStaticFireWitch(World b2dWorld, com.artemis.World eWorld, float x, float y){
        //Tạo body
        BodyDef bodyDef = new BodyDef();
        FixtureDef fixtureDef = new FixtureDef();

        //Đặt tọa độ
        bodyDef.position.set(x,y);

        //tạo một kinematic body
        bodyDef.type = BodyDef.BodyType.KinematicBody;

        //đặt vật chất nhé
        fixtureDef.density = 6;
        fixtureDef.friction = 0f;
        fixtureDef.restitution = 0f;

        //đặt hình dạng
        PolygonShape rectangle = new PolygonShape();
        rectangle.setAsBox(0.4f, 1f);
        fixtureDef.shape = rectangle;

        //tạo vật lý
        Body b = b2dWorld.createBody(bodyDef);

        //đọc hiểu nè: "Enemy"
        b.createFixture(fixtureDef).setUserData("Enemy");

        //tạo component
        Entity e = eWorld.createEntity();
        e.addComponent(new StaticFireWitch());
        e.addComponent(new Enemy(3));
        e.addComponent(new PhysicsComponent(b));

        //userdata = enemy, tốt r này
        b.setUserData(e);
        //layout phủ lên body
        e.addComponent(new Bound(0.4f, 1f));
        e.addComponent(new AnimationState());
        e.addComponent(new TimeFrozenComponent());
        Sprite s = new Sprite(FireWitchSprite.idle_left[0]);
        s.layer = Sprite.Layer.ACTORS_2;
        e.addComponent(s);
        eWorld.getManager(GroupManager.class).add(e,"StaticFireWitch");
        e.addToWorld();
        rectangle.dispose();
        return e;
    }
    /**
     * Fills the fires pool with six dynamic boxes parked at (-1, -1), all created, grouped and
     * added to the world up front so fire can reuse them instead of making new ones. Their mass is
     * 0.1 × 0.8 × 0.8 = 0.064, which is what the impulse in fire acts on. The body's user data is
     * left unset here, unlike in the character builders.
     */
    public static void createFires(World b2dWorld, com.artemis.World eWorld){
        fires = new Array<>();
        for(int i = 0; i<6; i++) {
            //Tạo body
            BodyDef bodyDef = new BodyDef();
            FixtureDef fixtureDef = new FixtureDef();

            //Đặt tọa độ
            bodyDef.position.set(-1, -1);

            //tạo một dynamic body
            bodyDef.type = BodyDef.BodyType.DynamicBody;

            //đặt vật chất nhé
            fixtureDef.density = 0.1f;
            // As sensors, these fixtures report overlaps but never push or block other bodies.
            fixtureDef.isSensor = true;

            //đặt hình dạng
            PolygonShape rectangle = new PolygonShape();
            rectangle.setAsBox(0.4f, 0.4f);
            fixtureDef.shape = rectangle;

            //tạo vật lý
            Body b = b2dWorld.createBody(bodyDef);

            //đọc hiểu nè: "Enemy"
            b.createFixture(fixtureDef).setUserData("Enemy");

            //tạo component
            Entity e = eWorld.createEntity();
            e.addComponent(new PhysicsComponent(b));
            e.addComponent(new TimeFrozenComponent());
            e.addComponent(new Fire());
            Sprite s = new Sprite(AttackSprite.fireball[0]);
            // A second sprite, using the fireball-centre image, is chained through next, and its a
            // field is set to 0.5f.
            s.next = new Sprite("fireball/fireball-center");
            s.next.a = 0.5f;
            e.addComponent(s);
            e.addComponent(new AnimationState());
            e.addComponent(new Bound(0.35f, 0.35f));
            eWorld.getManager(GroupManager.class).add(e, "Fire");
            e.addToWorld();
            fires.add(e);
            rectangle.dispose();
        }
    }
    /**
     * Launches the first idle fireball from source toward target, and does nothing when all six
     * are in use. createFires must have run first, because fires is read directly.
     */
    public static void fire(Vector2 source, Vector2 target){
        bullet = null;
        // Linear scan, so entries earlier in the pool are always reused first.
        for(int i = 0; i<fires.size; i++){
            Fire temp = fires.get(i).getComponent(Fire.class);
            if(!temp.enable){
                // Setting enable claims the slot so later calls skip it; nothing in this class
                // sets it back to false.
                temp.enable = true;
                bullet = fires.get(i);
                bullet.enable();
                break;
            }
        }
        if(bullet!=null){
            b = bullet.getComponent(PhysicsComponent.class).body;
            // Angle 0 resets any rotation left over from the previous flight.
            b.setTransform(source.x, source.y, 0);
            // The offset is scaled to length 1.3. For source (0, 0) and target (3, 4), the
            // difference (3, 4) has length 5, giving (0.78, 1.04). On a 0.064 mass body that
            // impulse produces a velocity of about (12.2, 16.3).
            direction = new Vector2(target);
            direction.sub(source);
            direction = direction.scl(1.3f/direction.len());
            // Putting the body to sleep and zeroing its velocity clears any motion kept from its
            // previous use before the new launch.
            b.setAwake(false);
            b.setLinearVelocity(0,0);
            // Box2D clears applied forces after each step, so this upward force of 9.81 acts only
            // on the next step; with mass 0.064 it gives an acceleration of about 153 for that
            // step.
            b.applyForceToCenter(0,9.81f,true);
            // The body is reactivated so it takes part in the simulation again; the impulse below,
            // with wake set to true, also wakes it from the sleep set above.
            b.setActive(true);
            b.applyLinearImpulse(direction, b.getPosition(), true);
        }
    }
    /**
     * Kinematic enemy box with no density, friction or restitution set, so the fixture keeps the
     * FixtureDef defaults; its first sprite is given by literal name and it joins the "Klink"
     * group.
     */
    public static Entity createKlink(World b2dWorld, com.artemis.World eWorld, float x, float y) {
        //Tạo body
        BodyDef bodyDef = new BodyDef();
        FixtureDef fixtureDef = new FixtureDef();

        //Đặt tọa độ
        bodyDef.position.set(x, y);

        //tạo một kinematic body
        bodyDef.type = BodyDef.BodyType.KinematicBody;

        //đặt hình dạng
        PolygonShape rectangle = new PolygonShape();
        rectangle.setAsBox(0.4f, 1f);
        fixtureDef.shape = rectangle;

        //tạo vật lý
        Body b = b2dWorld.createBody(bodyDef);

        //đọc hiểu nè: "Enemy"
        b.createFixture(fixtureDef).setUserData("Enemy");

        //tạo component
        Entity e = eWorld.createEntity();
        e.addComponent(new Klink());
        e.addComponent(new Enemy());
        e.addComponent(new PhysicsComponent(b));

        //userdata = enemy, tốt r này
        b.setUserData(e);
        //layout phủ lên body
        e.addComponent(new Bound(0.4f, 1f));
        e.addComponent(new AnimationState());
        e.addComponent(new TimeFrozenComponent());
        Sprite s = new Sprite("Klink-idle-left-1-a");
        s.layer = Sprite.Layer.ACTORS_2;
        e.addComponent(s);
        eWorld.getManager(GroupManager.class).add(e,"Klink");
        e.addToWorld();
        rectangle.dispose();
        return e;
    }
    /**
     * Same body as createKlink. It differs only in the EasyKlink component and in taking its first
     * sprite from KlinkSprite.idle_left, and it shares the "Klink" group.
     */
    public static Entity createEasyKlink(World b2dWorld, com.artemis.World eWorld, float x, float y) {
        //Tạo body
        BodyDef bodyDef = new BodyDef();
        FixtureDef fixtureDef = new FixtureDef();

        //Đặt tọa độ
        bodyDef.position.set(x, y);

        //tạo một kinematic body
        bodyDef.type = BodyDef.BodyType.KinematicBody;

        //đặt hình dạng
        PolygonShape rectangle = new PolygonShape();
        rectangle.setAsBox(0.4f, 1f);
        fixtureDef.shape = rectangle;

        //tạo vật lý
        Body b = b2dWorld.createBody(bodyDef);

        //đọc hiểu nè: "Enemy"
        b.createFixture(fixtureDef).setUserData("Enemy");

        //tạo component
        Entity e = eWorld.createEntity();
        e.addComponent(new EasyKlink());
        e.addComponent(new Enemy());
        e.addComponent(new PhysicsComponent(b));

        //userdata = enemy, tốt r này
        b.setUserData(e);
        //layout phủ lên body
        e.addComponent(new Bound(0.4f, 1f));
        e.addComponent(new AnimationState());
        e.addComponent(new TimeFrozenComponent());
        Sprite s = new Sprite(KlinkSprite.idle_left[0]);
        s.layer = Sprite.Layer.ACTORS_2;
        e.addComponent(s);
        eWorld.getManager(GroupManager.class).add(e,"Klink");
        e.addToWorld();
        rectangle.dispose();
        return e;
    }

    /**
     * Builds a kinematic circular sensor of radius 0.5, placed one unit to the right of the master
     * body's current position, so a master at (4, 2) puts it at (5, 2). master and its body must
     * be non-null, and the master component is handed to Holix.
     */
    public static Entity createHolix(World b2dWorld, com.artemis.World eWorld, PhysicsComponent master, boolean black) {
        //Tạo body
        BodyDef bodyDef = new BodyDef();
        FixtureDef fixtureDef = new FixtureDef();

        //Đặt tọa độ
        bodyDef.position.set(master.body.getPosition().x+1, master.body.getPosition().y);

        //tạo một kinematic body
        bodyDef.type = BodyDef.BodyType.KinematicBody;

        //đặt hình dạng
        CircleShape circleShape = new CircleShape();
        circleShape.setRadius(0.5f);
        fixtureDef.shape = circleShape;
        fixtureDef.isSensor = true;

        //tạo vật lý
        Body b = b2dWorld.createBody(bodyDef);
        Fixture fixture = b.createFixture(fixtureDef);
        //đọc hiểu nè: "Enemy"
        if(black) fixture.setUserData("Enemy");

        //tạo component
        Entity e = eWorld.createEntity();
        e.addComponent(new Holix(black, master));
        if(black) e.addComponent(new Enemy());
        e.addComponent(new PhysicsComponent(b));

        //userdata = enemy, tốt r này
        b.setUserData(e);
        //layout phủ lên body
        e.addComponent(new Bound(0.4f, 0.4f));
        e.addComponent(new AnimationState());
        e.addComponent(new TimeFrozenComponent());
        Sprite s = new Sprite("Holix-1");
        s.layer = Sprite.Layer.FRONT;
        e.addComponent(s);
        eWorld.getManager(GroupManager.class).add(e,"Holix");
        e.addToWorld();
        circleShape.dispose();
        return e;
    }
    /**
     * Dynamic character with the same 9.6 mass box as createPun. It is filed under the
     * "StaticFireWitch" group, as are the Kat2, Nya, FireWitch, ThunderWitch, WaterWitch and Ato
     * builders, so that group returns all of them.
     */
    public static Entity createKat(World b2dWorld, com.artemis.World eWorld, float x, float y){
        //Tạo body
        BodyDef bodyDef = new BodyDef();
        FixtureDef fixtureDef = new FixtureDef();

        //Đặt tọa độ
        bodyDef.position.set(x,y);

        //tạo một dynamic body
        bodyDef.type = BodyDef.BodyType.DynamicBody;

        //đặt vật chất nhé
        fixtureDef.density = 6;
        fixtureDef.friction = 0f;
        fixtureDef.restitution = 0f;

        //đặt hình dạng
        PolygonShape rectangle = new PolygonShape();
        rectangle.setAsBox(0.4f, 1f);
        fixtureDef.shape = rectangle;

        //tạo vật lý
        Body b = b2dWorld.createBody(bodyDef);

        //đọc hiểu nè: "Enemy"
        b.createFixture(fixtureDef).setUserData("Enemy");

        //tạo component
        Entity e = eWorld.createEntity();
        e.addComponent(new Kat());
        e.addComponent(new Enemy(3));
        e.addComponent(new PhysicsComponent(b));

        //userdata = enemy, tốt r này
        b.setUserData(e);
        //layout phủ lên body
        e.addComponent(new Bound(0.4f, 1f));
        e.addComponent(new AnimationState());
        e.addComponent(new TimeFrozenComponent());
        Sprite s = new Sprite(KatSprite.idle_left[0]);
        s.layer = Sprite.Layer.ACTORS_2;
        e.addComponent(s);
        eWorld.getManager(GroupManager.class).add(e,"StaticFireWitch");
        e.addToWorld();
        rectangle.dispose();
        return e;
    }
    /**
     * Same as createKat except for the Kat2 component; it also starts from the KatSprite idle
     * frame.
     */
    public static Entity createKat2(World b2dWorld, com.artemis.World eWorld, float x, float y){
        //Tạo body
        BodyDef bodyDef = new BodyDef();
        FixtureDef fixtureDef = new FixtureDef();

        //Đặt tọa độ
        bodyDef.position.set(x,y);

        //tạo một dynamic body
        bodyDef.type = BodyDef.BodyType.DynamicBody;

        //đặt vật chất nhé
        fixtureDef.density = 6;
        fixtureDef.friction = 0f;
        fixtureDef.restitution = 0f;

        //đặt hình dạng
        PolygonShape rectangle = new PolygonShape();
        rectangle.setAsBox(0.4f, 1f);
        fixtureDef.shape = rectangle;

        //tạo vật lý
        Body b = b2dWorld.createBody(bodyDef);

        //đọc hiểu nè: "Enemy"
        b.createFixture(fixtureDef).setUserData("Enemy");

        //tạo component
        Entity e = eWorld.createEntity();
        e.addComponent(new Kat2());
        e.addComponent(new Enemy(3));
        e.addComponent(new PhysicsComponent(b));

        //userdata = enemy, tốt r này
        b.setUserData(e);
        //layout phủ lên body
        e.addComponent(new Bound(0.4f, 1f));
        e.addComponent(new AnimationState());
        e.addComponent(new TimeFrozenComponent());
        Sprite s = new Sprite(KatSprite.idle_left[0]);
        s.layer = Sprite.Layer.ACTORS_2;
        e.addComponent(s);
        eWorld.getManager(GroupManager.class).add(e,"StaticFireWitch");
        e.addToWorld();
        rectangle.dispose();
        return e;
    }
    /**
     * Same dynamic box and Enemy(3) setup as createKat, with the Nya component and the NyaSprite
     * idle frame.
     */
    public static Entity createNya(World b2dWorld, com.artemis.World eWorld, float x, float y){
        //Tạo body
        BodyDef bodyDef = new BodyDef();
        FixtureDef fixtureDef = new FixtureDef();

        //Đặt tọa độ
        bodyDef.position.set(x,y);

        //tạo một dynamic body
        bodyDef.type = BodyDef.BodyType.DynamicBody;

        //đặt vật chất nhé
        fixtureDef.density = 6;
        fixtureDef.friction = 0f;
        fixtureDef.restitution = 0f;

        //đặt hình dạng
        PolygonShape rectangle = new PolygonShape();
        rectangle.setAsBox(0.4f, 1f);
        fixtureDef.shape = rectangle;

        //tạo vật lý
        Body b = b2dWorld.createBody(bodyDef);

        //đọc hiểu nè: "Enemy"
        b.createFixture(fixtureDef).setUserData("Enemy");

        //tạo component
        Entity e = eWorld.createEntity();
        e.addComponent(new Nya());
        e.addComponent(new Enemy(3));
        e.addComponent(new PhysicsComponent(b));

        //userdata = enemy, tốt r này
        b.setUserData(e);
        //layout phủ lên body
        e.addComponent(new Bound(0.4f, 1f));
        e.addComponent(new AnimationState());
        e.addComponent(new TimeFrozenComponent());
        Sprite s = new Sprite(NyaSprite.idle_left[0]);
        s.layer = Sprite.Layer.ACTORS_2;
        e.addComponent(s);
        eWorld.getManager(GroupManager.class).add(e,"StaticFireWitch");
        e.addToWorld();
        rectangle.dispose();
        return e;
    }
    /**
     * Same dynamic setup as createKat, with the FireWitch component and a first sprite given by
     * literal name.
     */
    public static Entity createFireWitch(World b2dWorld, com.artemis.World eWorld, float x, float y){
        //Tạo body
        BodyDef bodyDef = new BodyDef();
        FixtureDef fixtureDef = new FixtureDef();

        //Đặt tọa độ
        bodyDef.position.set(x,y);

        //tạo một dynamic body
        bodyDef.type = BodyDef.BodyType.DynamicBody;

        //đặt vật chất nhé
        fixtureDef.density = 6;
        fixtureDef.friction = 0f;
        fixtureDef.restitution = 0f;

        //đặt hình dạng
        PolygonShape rectangle = new PolygonShape();
        rectangle.setAsBox(0.4f, 1f);
        fixtureDef.shape = rectangle;

        //tạo vật lý
        Body b = b2dWorld.createBody(bodyDef);

        //đọc hiểu nè: "Enemy"
        b.createFixture(fixtureDef).setUserData("Enemy");

        //tạo component
        Entity e = eWorld.createEntity();
        e.addComponent(new FireWitch());
        e.addComponent(new Enemy(3));
        e.addComponent(new PhysicsComponent(b));

        //userdata = enemy, tốt r này
        b.setUserData(e);
        //layout phủ lên body
        e.addComponent(new Bound(0.4f, 1f));
        e.addComponent(new AnimationState());
        e.addComponent(new TimeFrozenComponent());
        Sprite s = new Sprite("The-1st-Witch-idle-left-1-a");
        s.layer = Sprite.Layer.ACTORS_2;
        e.addComponent(s);
        eWorld.getManager(GroupManager.class).add(e,"StaticFireWitch");
        e.addToWorld();
        rectangle.dispose();
        return e;
    }
    /**
     * Same as createFireWitch, with the ThunderWitch component and its own literal sprite name.
     */
    public static Entity  createThunderWitch(World b2dWorld, com.artemis.World eWorld, float x, float y){
        //Tạo body
        BodyDef bodyDef = new BodyDef();
        FixtureDef fixtureDef = new FixtureDef();

        //Đặt tọa độ
        bodyDef.position.set(x,y);

        //tạo một dynamic body
        bodyDef.type = BodyDef.BodyType.DynamicBody;

        //đặt vật chất nhé
        fixtureDef.density = 6;
        fixtureDef.friction = 0f;
        fixtureDef.restitution = 0f;

        //đặt hình dạng
        PolygonShape rectangle = new PolygonShape();
        rectangle.setAsBox(0.4f, 1f);
        fixtureDef.shape = rectangle;

        //tạo vật lý
        Body b = b2dWorld.createBody(bodyDef);

        //đọc hiểu nè: "Enemy"
        b.createFixture(fixtureDef).setUserData("Enemy");

        //tạo component
        Entity e = eWorld.createEntity();
        e.addComponent(new ThunderWitch());
        e.addComponent(new Enemy(3));
        e.addComponent(new PhysicsComponent(b));

        //userdata = enemy, tốt r này
        b.setUserData(e);
        //layout phủ lên body
        e.addComponent(new Bound(0.4f, 1f));
        e.addComponent(new AnimationState());
        e.addComponent(new TimeFrozenComponent());
        Sprite s = new Sprite("The-2nd-Witch-idle-left-1-a");
        s.layer = Sprite.Layer.ACTORS_2;
        e.addComponent(s);
        eWorld.getManager(GroupManager.class).add(e,"StaticFireWitch");
        e.addToWorld();
        rectangle.dispose();
        return e;
    }
    /**
     * Fills the thunders pool with six kinematic sensor boxes, 3.2 wide and 10 tall, parked at
     * (-1, -1). They join the "Fire" group, as the fireballs, water arrows and pillars do, so that
     * group holds every pooled projectile of all kinds.
     */
    public static void createThunders(World b2dWorld, com.artemis.World eWorld){
        thunders = new Array<>();
        for(int i = 0; i<6; i++) {
            //Tạo body
            BodyDef bodyDef = new BodyDef();
            FixtureDef fixtureDef = new FixtureDef();

            //Đặt tọa độ
            bodyDef.position.set(-1, -1);

            //tạo một kinematic body
            bodyDef.type = BodyDef.BodyType.KinematicBody;

            //đặt vật chất nhé
            fixtureDef.density = 0.1f;
            fixtureDef.isSensor = true;

            //đặt hình dạng
            PolygonShape rectangle = new PolygonShape();
            rectangle.setAsBox(1.6f, 5f);
            fixtureDef.shape = rectangle;

            //tạo vật lý
            Body b = b2dWorld.createBody(bodyDef);

            //đọc hiểu nè: "Enemy"
            b.createFixture(fixtureDef).setUserData("Enemy");

            //tạo component
            Entity e = eWorld.createEntity();
            e.addComponent(new PhysicsComponent(b));
            e.addComponent(new TimeFrozenComponent());
            e.addComponent(new ThunderExplode());
            e.addComponent(new Sprite(ThunderWitchSprite.attack_explode[0]));
            e.addComponent(new AnimationState());
            e.addComponent(new Bound(1.6f, 5f));
            eWorld.getManager(GroupManager.class).add(e, "Fire");
            e.addToWorld();
            thunders.add(e);
            rectangle.dispose();
        }
    }
    /**
     * Claims the first idle thunder and moves its body to target; source is not read. No velocity
     * is set, so the body stays where it is placed. createThunders must have run first.
     */
    public static void fireThunder(Vector2 source, Vector2 target){
        bullet = null;
        for(int i = 0; i<thunders.size; i++){
            ThunderExplode temp = thunders.get(i).getComponent(ThunderExplode.class);
            if(!temp.enable){
                temp.enable = true;
                bullet = thunders.get(i);
                bullet.enable();
                break;
            }
        }
        if(bullet!=null){
            b = bullet.getComponent(PhysicsComponent.class).body;
            // Angle 0 keeps the tall box upright, centred on target and reaching 5 units above and
            // below it.
            b.setTransform(target.x, target.y, 0);
        }
    }
    /**
     * Dynamic 9.6 mass box like createKat; left and right are passed unchanged into the WaterWitch
     * component.
     */
    public static Entity createWaterWitch(World b2dWorld, com.artemis.World eWorld, float x, float y, float left, float right){
        //Tạo body
        BodyDef bodyDef = new BodyDef();
        FixtureDef fixtureDef = new FixtureDef();

        //Đặt tọa độ
        bodyDef.position.set(x,y);

        //tạo một dynamic body
        bodyDef.type = BodyDef.BodyType.DynamicBody;

        //đặt vật chất nhé
        fixtureDef.density = 6;
        fixtureDef.friction = 0f;
        fixtureDef.restitution = 0f;

        //đặt hình dạng
        PolygonShape rectangle = new PolygonShape();
        rectangle.setAsBox(0.4f, 1f);
        fixtureDef.shape = rectangle;

        //tạo vật lý
        Body b = b2dWorld.createBody(bodyDef);

        //đọc hiểu nè: "Enemy"
        b.createFixture(fixtureDef).setUserData("Enemy");

        //tạo component
        Entity e = eWorld.createEntity();
        e.addComponent(new WaterWitch(left, right));
        e.addComponent(new Enemy(3));
        e.addComponent(new PhysicsComponent(b));

        //userdata = enemy, tốt r này
        b.setUserData(e);
        //layout phủ lên body
        e.addComponent(new Bound(0.4f, 1f));
        e.addComponent(new AnimationState());
        e.addComponent(new TimeFrozenComponent());
        Sprite s = new Sprite(WaterWitchSprite.idle_left[0]);
        s.layer = Sprite.Layer.ACTORS_2;
        // The bow sprite is chained after the body sprite through next and starts disabled, so it
        // exists from creation but stays off until other code enables it.
        Sprite bow = new Sprite(WaterWitchSprite.waterybow_left[0]);
        bow.enable = false;
        s.next = bow;
        e.addComponent(s);
        eWorld.getManager(GroupManager.class).add(e,"StaticFireWitch");
        e.addToWorld();
        rectangle.dispose();
        return e;
    }
    /**
     * Fills the waters pool with six kinematic sensor boxes with 0.8 half-extents, parked at (-1,
     * -1); the Bound of 0.75 is slightly smaller than the fixture.
     */
    public static void createWaters(World b2dWorld, com.artemis.World eWorld){
        waters = new Array<>();
        for(int i = 0; i<6; i++) {
            //Tạo body
            BodyDef bodyDef = new BodyDef();
            FixtureDef fixtureDef = new FixtureDef();

            //Đặt tọa độ
            bodyDef.position.set(-1, -1);

            //tạo một kinematic body
            bodyDef.type = BodyDef.BodyType.KinematicBody;

            //đặt vật chất nhé
            fixtureDef.density = 0.1f;
            fixtureDef.isSensor = true;

            //đặt hình dạng
            PolygonShape rectangle = new PolygonShape();
            rectangle.setAsBox(0.8f, 0.8f);
            fixtureDef.shape = rectangle;

            //tạo vật lý
            Body b = b2dWorld.createBody(bodyDef);

            //đọc hiểu nè: "Enemy"
            b.createFixture(fixtureDef).setUserData("Enemy");

            //tạo component
            Entity e = eWorld.createEntity();
            e.addComponent(new PhysicsComponent(b));
            e.addComponent(new TimeFrozenComponent());
            e.addComponent(new WaterArrow());
            e.addComponent(new Sprite(WaterWitchSprite.wateryarrow_left[0]));
            e.addComponent(new AnimationState());
            e.addComponent(new Bound(0.75f, 0.75f));
            eWorld.getManager(GroupManager.class).add(e, "Fire");
            e.addToWorld();
            waters.add(e);
            rectangle.dispose();
        }
    }
    /**
     * Claims the first idle water arrow, places it at source and sends it horizontally toward
     * target at speed 15; the vertical gap between source and target is ignored. createWaters must
     * have run first.
     */
    public static void fireWater(Vector2 source, Vector2 target){
        bullet = null;
        for(int i = 0; i<waters.size; i++){
            WaterArrow temp = waters.get(i).getComponent(WaterArrow.class);
            if(!temp.enable){
                temp.enable = true;
                bullet = waters.get(i);
                bullet.enable();
                break;
            }
        }
        if(bullet!=null){
            b = bullet.getComponent(PhysicsComponent.class).body;
            b.setTransform(source.x, source.y, 0);
            // Only the x difference is kept, then setLength fixes the speed: source.x 2 and
            // target.x -5 give (-7, 0), then (-15, 0). If target.x equals source.x the vector is
            // zero, setLength leaves it at zero, and the arrow stays at source.
            direction = new Vector2(target.x-source.x, 0);
            direction = direction.setLength(15f);
            b.setLinearVelocity(0,0);
            // Setting the velocity directly suits a kinematic body, which keeps that velocity
            // every step with no gravity or contact forces acting on it.
            b.setLinearVelocity(direction);
        }
    }
    /**
     * Same dynamic body as createKat. The sprite is scaled by 1.5 on both axes and shifted by
     * tranY 0.75, while Bound still matches the body's 0.4 by 1 half-extents.
     */
    public static Entity createAto(World b2dWorld, com.artemis.World eWorld, float x, float y){
        //Tạo body
        BodyDef bodyDef = new BodyDef();
        FixtureDef fixtureDef = new FixtureDef();

        //Đặt tọa độ
        bodyDef.position.set(x,y);

        //tạo một dynamic body
        bodyDef.type = BodyDef.BodyType.DynamicBody;

        //đặt vật chất nhé
        fixtureDef.density = 6;
        fixtureDef.friction = 0f;
        fixtureDef.restitution = 0f;

        //đặt hình dạng
        PolygonShape rectangle = new PolygonShape();
        rectangle.setAsBox(0.4f, 1f);
        fixtureDef.shape = rectangle;

        //tạo vật lý
        Body b = b2dWorld.createBody(bodyDef);

        //đọc hiểu nè: "Enemy"
        b.createFixture(fixtureDef).setUserData("Enemy");

        //tạo component
        Entity e = eWorld.createEntity();
        e.addComponent(new Ato());
        e.addComponent(new Enemy(3));
        e.addComponent(new PhysicsComponent(b));

        //userdata = enemy, tốt r này
        b.setUserData(e);
        //layout phủ lên body
        e.addComponent(new Bound(0.4f, 1f));
        e.addComponent(new AnimationState());
        e.addComponent(new TimeFrozenComponent());
        Sprite s = new Sprite(AtoSprite.idle_left[0]);
        s.scaleX = 1.5f;
        s.scaleY = 1.5f;
        s.layer = Sprite.Layer.ACTORS_2;
        s.tranY = 0.75f;
        e.addComponent(s);
        eWorld.getManager(GroupManager.class).add(e,"StaticFireWitch");
        e.addToWorld();
        rectangle.dispose();
        return e;
    }
    /**
     * Pool of only two kinematic boxes with 0.4 half-extents, parked at (-1, -1) and drawn on the
     * BACK layer. Unlike the other pools, the fixture is not marked as a sensor, so it collides
     * normally.
     */
    public static void createFirePillars(World b2dWorld, com.artemis.World eWorld){
        firePillars = new Array<>();
        for(int i = 0; i<2; i++) {
            //Tạo body
            BodyDef bodyDef = new BodyDef();
            FixtureDef fixtureDef = new FixtureDef();

            //Đặt tọa độ
            bodyDef.position.set(-1, -1);

            //tạo một kinematic body
            bodyDef.type = BodyDef.BodyType.KinematicBody;

            //đặt hình dạng
            PolygonShape rectangle = new PolygonShape();
            rectangle.setAsBox(0.4f, 0.4f);
            fixtureDef.shape = rectangle;

            //tạo vật lý
            Body b = b2dWorld.createBody(bodyDef);

            //đọc hiểu nè: "Enemy"
            b.createFixture(fixtureDef).setUserData("Enemy");

            //tạo component
            Entity e = eWorld.createEntity();
            e.addComponent(new PhysicsComponent(b));
            e.addComponent(new TimeFrozenComponent());
            e.addComponent(new FirePillar());
            Sprite s = new Sprite(AttackSprite.firepillar[0]);
            s.layer = Sprite.Layer.BACK;
            e.addComponent(s);
            e.addComponent(new AnimationState());
            e.addComponent(new Bound(0.35f, 0.35f));
            eWorld.getManager(GroupManager.class).add(e, "Fire");
            e.addToWorld();
            firePillars.add(e);
            rectangle.dispose();
        }
    }
    /**
     * Claims the first idle pillar and enables its entity. source and target are not read and the
     * body is not moved, and pillar keeps its previous value when both pillars are in use.
     */
    public static void firePillar(Vector2 source, Vector2 target){
        for(int i = 0; i<firePillars.size; i++){
            FirePillar temp = firePillars.get(i).getComponent(FirePillar.class);
            if(!temp.enable){
                temp.enable = true;
                pillar = firePillars.get(i);
                pillar.enable();
                break;
            }
        }
    }
    /**
     * Resets a character in place: it re-enables the TimeFrozenComponent, reactivates the body,
     * refills hp to maxHp and sets the animation state to IDLE. The entity must carry
     * TimeFrozenComponent, PhysicsComponent, Enemy and AnimationState; a Holix built with black
     * false has no Enemy. Position and velocity are left unchanged.
     */
    public static void reborn(Entity character){
        character.getComponent(TimeFrozenComponent.class).enable = true;
        character.getComponent(PhysicsComponent.class).body.setActive(true);
        Enemy enemy = character.getComponent(Enemy.class);
        enemy.hp = enemy.maxHp;
        character.getComponent(AnimationState.class).state = Constants.ANIMATION_STATES.IDLE;
    }
}
