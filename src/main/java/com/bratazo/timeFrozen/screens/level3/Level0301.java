/*
 * Builds one playable stage on top of BasePlayingScreen. The constructor loads the 3.1 tiled map
 * from the global asset manager and draws it at a 1 / METER_TO_PIXEL scale. It sets border, camera
 * and collision boxes from the map, then places springs, carriers, enemies, gear yoyos and a
 * teleport door room by room. Four CameraInstructor subclasses are registered with cms; each tests
 * x and y against strict bounds and, when inside, pins y to a fixed value and returns true.
 * resetPlayer extends the base reset with a fixed start point, and the constructor calls it last.
 */
package com.bratazo.timeFrozen.screens.level3;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.maps.tiled.renderers.OrthogonalTiledMapRenderer;
import com.badlogic.gdx.math.Vector2;
import com.bratazo.timeFrozen.components.PhysicsComponent;
import com.bratazo.timeFrozen.renderer.clouds.Level0301Clouds;
import com.bratazo.timeFrozen.screens.BasePlayingScreen;
import com.bratazo.timeFrozen.utils.CameraInstructor;
import com.bratazo.timeFrozen.utils.Constants;
import com.bratazo.timeFrozen.utils.Global;
import com.bratazo.timeFrozen.utils.factory.CharacterFactory;
import com.bratazo.timeFrozen.utils.factory.CommonFactory;
import com.bratazo.timeFrozen.utils.factory.EntityFactory;

public class Level0301 extends BasePlayingScreen {

    public Level0301(OrthographicCamera camera) {
        super(camera);

        // The renderer on the next line is built from this map, so it is fetched first;
        // AssetManager.get expects the asset to be loaded already and does not load it.
        map = Global.manager.get("data/maps/level3/3.1.tmx");
        // The unit scale divides pixel sizes by METER_TO_PIXEL, so the map is drawn in the same
        // world units as the body coordinates used below.
        mapRenderer = new OrthogonalTiledMapRenderer(map, 1 / Constants.METER_TO_PIXEL, batch);
        setBorderAndCameraForMap();
        createCollisionBoxesFromMap();

        // This placement does not last: resetPlayer at the end of the constructor moves the body
        // again, to (6, 12).
        player.getComponent(PhysicsComponent.class).body.setTransform(5, 12, 0f);
        
        EntityFactory.createSpring(world, b2World, 94.5f, 11.5f, 185);
        EntityFactory.createSpring(world, b2World, 27.5f, 55.5f, 240);
        EntityFactory.createCarrier(world, b2World, 46, 29.5f, 46, 29.5f, 58, 29.5f);
        EntityFactory.createCarrier(world, b2World, 60, 29.5f, 60, 29.5f, 70, 29.5f);
        
        // Unlike the other factory calls in this constructor, fires and waters are created without
        // coordinates.
        CharacterFactory.createFires(b2World, world);
        CharacterFactory.createWaters(b2World, world);
        
        // --------------------------
        // Room 1
        // --------------------------
        CharacterFactory.createKat2(b2World, world, 25, 12);
        // --------------------------
        // Room 2
        // --------------------------
        CharacterFactory.createKat2(b2World, world, 45, 12);
        CharacterFactory.createStaticFireWitch(b2World, world, 48, 12);
        CharacterFactory.createKat2(b2World, world, 50, 12);
        // --------------------------
        // Room 3
        // --------------------------
        CharacterFactory.createKat2(b2World, world, 86, 12);
        CharacterFactory.createStaticFireWitch(b2World, world, 88, 12);
        // --------------------------
        // Room 4
        // --------------------------
        CharacterFactory.createStaticFireWitch(b2World, world, 78, 31);
        CharacterFactory.createKat2(b2World, world, 76, 31);
        EntityFactory.createGearRepeatYoyo(world, b2World, 23, 32, new Vector2(37, 32), 2, 90, 0);
        // --------------------------
        // Room 5
        // --------------------------
        CharacterFactory.createStaticFireWitch(b2World, world, 43.5f, 52);
        CharacterFactory.createStaticFireWitch(b2World, world, 42.5f, 50);
        // --------------------------
        // Room 6
        // --------------------------
        EntityFactory.createGearRepeatYoyo(world, b2World, 22, 32, new Vector2(22, 36), 1, 180, 0);
        EntityFactory.createGearRepeatYoyo(world, b2World, 20, 39, new Vector2(20, 32), 1, 00, 0);
        // --------------------------
        // Room 7
        // --------------------------
        EntityFactory.createGearRepeatYoyo(world, b2World, 6, 41, new Vector2(16, 41), 2, 90, 0);
        EntityFactory.createGearRepeatYoyo(world, b2World, 12, 36, new Vector2(12, 42), 1, 180, 0);
        EntityFactory.createGearRepeatYoyo(world, b2World, 12, 42, new Vector2(12, 36), 1, 0, 0);
        // --------------------------
        // Room 8
        // --------------------------
        CharacterFactory.createWaterWitch(b2World, world, 33, 80, 33, 35);
        CommonFactory.createTeleportDoor(b2World, world, 33.5f, 81.5f);

        // Each level assigns its own clouds data class here.
        cloudsData = new Level0301Clouds();

        // Instructors are added in this order; numbers 1 and 3 test only y, so they match at any
        // x.
        cms.addInstructor(new CameraInstructor1());
        cms.addInstructor(new CameraInstructor2());
        cms.addInstructor(new CameraInstructor3());
        cms.addInstructor(new CameraInstructor4());

        // Called last, so the body ends at (6, 12) rather than the earlier (5, 12).
        resetPlayer();
    }

    @Override
    public void resetPlayer() {
        super.resetPlayer();
        // Applied after super.resetPlayer(), so this transform is the last one set on the body on
        // each reset, with angle 0.
        player.getComponent(PhysicsComponent.class).body.setTransform(6, 12, 0f);
    }

    class CameraInstructor1 extends CameraInstructor {
        @Override
        public boolean isInRange() {
            // Bounds are exclusive: y = 0 or y = 20 fails, while y = 10 passes and instruct then
            // sets y to 14.
            return y > 0 && y < 20;
        }

        @Override
        public boolean instruct() {
            // instruct reuses isInRange, so both agree; y changes only inside the range, and the
            // return value reports whether it did.
            if (isInRange()) {
                y = 14;
                return true;
            }
            return false;
        }
    }

    class CameraInstructor2 extends CameraInstructor {
        @Override
        public boolean isInRange() {
            // A rectangle test: x = 50, y = 30 passes and y becomes 33, while x = 37 fails because
            // the bound is strict.
            return y > 29 && y < 39 && x > 37 && x < 100;
        }

        @Override
        public boolean instruct() {
            if (isInRange()) {
                y = 33;
                return true;
            }
            return false;
        }
    }

    class CameraInstructor3 extends CameraInstructor {
        @Override
        public boolean isInRange() {
            // Only y is tested, so any x qualifies; y = 50 passes and becomes 52, y = 49.5 does
            // not.
            return y > 49.5 && y < 58;
        }

        @Override
        public boolean instruct() {
            if (isInRange()) {
                y = 52;
                return true;
            }
            return false;
        }
    }

    class CameraInstructor4 extends CameraInstructor {
        @Override
        public boolean isInRange() {
            // A small rectangle around the room 8 door at (33.5, 81.5); inside it y is pinned to
            // 82.
            return y > 76 && y < 86 && x > 29 && x < 38;
        }

        @Override
        public boolean instruct() {
            if (isInRange()) {
                y = 82;
                return true;
            }
            return false;
        }
    }
}
