/*
 * Builds a level screen with map collision boxes plus many hand-placed static polygons, a carrier,
 * a spring, a switch-driven door, eleven soldiers, a teleport door and five gear yoyos. The
 * background is set globally to blue sky. Three inner CameraInstructor classes registered on cms
 * each pin the camera's y to a fixed height inside their own band of the level. Each frame, render
 * copies the switch state to the door before the base update.
 */
package com.bratazo.timeFrozen.screens.level1;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.maps.tiled.renderers.OrthogonalTiledMapRenderer;
import com.badlogic.gdx.math.Vector2;
import com.bratazo.timeFrozen.components.Switch;
import com.bratazo.timeFrozen.components.VerticalMovableDoor;
import com.bratazo.timeFrozen.renderer.clouds.Level0105Clouds;
import com.bratazo.timeFrozen.screens.BasePlayingScreen;
import com.bratazo.timeFrozen.utils.CameraInstructor;
import com.bratazo.timeFrozen.utils.Constants;
import com.bratazo.timeFrozen.utils.Global;
import com.bratazo.timeFrozen.utils.factory.CommonFactory;
import com.bratazo.timeFrozen.utils.factory.EntityFactory;

public class Level0105 extends BasePlayingScreen {
    /**
     * Kept so that render can link the door to the switch every frame.
     */
    Switch s;
    VerticalMovableDoor door1;

    public Level0105(OrthographicCamera camera) {
        super(camera);

        //Prepare Map
        map = Global.manager.get("data/maps/level1/1.5.tmx");
        // The map above comes from Global.manager rather than from a TmxMapLoader as in the other
        // level 1 screens; the renderer still draws it through the base batch.
        mapRenderer = new OrthogonalTiledMapRenderer(map, 1f / Constants.METER_TO_PIXEL, this.batch);

        //Set border and camera boundaries
        setBorderAndCameraForMap();

        // Collision boxes are taken from the map data itself; the polygons below add further
        // shapes by hand.
        createCollisionBoxesFromMap();

        // Global.BG is shared state, so this value stays in effect after this screen until
        // something else assigns it.
        Global.BG = Constants.blueSky;

        EntityFactory.createStaticPolygon(b2World, 2f, 7f, 0f, 0f, 0f, 1f, 5f, 1f, 5f, 0f);
        EntityFactory.createStaticPolygon(b2World, 3f, 3f, 0f, 0f, 0f, 4f, 3f, 4f, 3f, 0f);
        EntityFactory.createStaticPolygon(b2World, 13f, 3f, 0f, 0f, 0f, 5f, 3f, 5f, 3f, 0f);

        EntityFactory.createStaticPolygon(b2World, 40f, 7f, 0f, 0f, 0f, 1f, 23f, 1f, 23f, 0f);
        EntityFactory.createStaticPolygon(b2World, 41f, 6f, 0f, 0f, 0f, 1f, 21f, 1f, 21f, 0f);
        EntityFactory.createStaticPolygon(b2World, 47f, 11f, 0f, 0f, 0f, 1f, 2f, 1f, 2f, 0f);
        EntityFactory.createStaticPolygon(b2World, 42f, 15f, 0f, 0f, 0f, 1f, 4f, 1f, 4f, 0f);
        EntityFactory.createStaticPolygon(b2World, 52f, 12f, 0f, 0f, 0f, 12f, 5f, 12f, 5f, 0f);
        EntityFactory.createStaticPolygon(b2World, 57f, 27f, 0f, 0f, 0f, 1f, 2f, 1f, 2f, 0f);
        EntityFactory.createStaticPolygon(b2World, 59f, 31f, 0f, 0f, 0f, 1f, 2f, 1f, 2f, 0f);
        EntityFactory.createStaticPolygon(b2World, 61f, 35f, 0f, 0f, 0f, 1f, 2f, 1f, 2f, 0f);

        EntityFactory.createStaticPolygon(b2World, 34f, 37f, 0f, 0f, 0f, 1f, 24f, 1f, 24f, 0f);
        EntityFactory.createStaticPolygon(b2World, 36f, 36f, 0f, 0f, 0f, 1f, 20f, 1f, 20f, 0f);
        EntityFactory.createStaticPolygon(b2World, 44f, 33f, 0f, 0f, 0f, 3f, 4f, 3f, 4f, 0f);

        EntityFactory.createStaticPolygon(b2World, 17f, 37f, 0f, 0f, 0f, 1f, 10f, 1f, 10f, 0f);
        EntityFactory.createStaticPolygon(b2World, 18f, 36f, 0f, 0f, 0f, 1f, 8f, 1f, 8f, 0f);
        EntityFactory.createStaticPolygon(b2World, 21f, 33f, 0f, 0f, 0f, 3f, 2f, 3f, 2f, 0f);

        EntityFactory.createStaticPolygon(b2World, 5f, 37f, 0f, 0f, 0f, 1f, 5f, 1f, 5f, 0f);
        EntityFactory.createStaticPolygon(b2World, 6f, 36f, 0f, 0f, 0f, 1f, 3f, 1f, 3f, 0f);
        EntityFactory.createStaticPolygon(b2World, 7f, 33f, 0f, 0f, 0f, 3f, 1f, 3f, 1f, 0f);

        EntityFactory.createStaticPolygon(b2World, 2f, 41f, 0f, 0f, 0f, 1f, 2f, 1f, 2f, 0f);
        EntityFactory.createStaticPolygon(b2World, 4f, 45f, 0f, 0f, 0f, 1f, 2f, 1f, 2f, 0f);
        EntityFactory.createStaticPolygon(b2World, 6f, 49f, 0f, 0f, 0f, 1f, 2f, 1f, 2f, 0f);
        EntityFactory.createStaticPolygon(b2World, 8f, 53f, 0f, 0f, 0f, 1f, 2f, 1f, 2f, 0f);

        EntityFactory.createStaticPolygon(b2World, 16f, 53f, 0f, 0f, 0f, 1f, 3f, 1f, 3f, 0f);
        EntityFactory.createStaticPolygon(b2World, 17f, 51f, 0f, 0f, 0f, 2f, 1f, 2f, 1f, 0f);

        EntityFactory.createStaticPolygon(b2World, 25f, 53f, 0f, 0f, 0f, 1f, 3f, 1f, 3f, 0f);
        EntityFactory.createStaticPolygon(b2World, 26f, 51f, 0f, 0f, 0f, 2f, 1f, 2f, 1f, 0f);

        EntityFactory.createStaticPolygon(b2World, 34f, 53f, 0f, 0f, 0f, 1f, 3f, 1f, 3f, 0f);
        EntityFactory.createStaticPolygon(b2World, 35f, 51f, 0f, 0f, 0f, 2f, 1f, 2f, 1f, 0f);

        // These five calls step together: each origin moves 2 right and 1 up, while the trailing
        // values shrink by 2, from 11 down to 3.
        EntityFactory.createStaticPolygon(b2World, 43f, 53f, 0f, 0f, 0f, 1f, 11f, 1f, 11f, 0f);
        EntityFactory.createStaticPolygon(b2World, 45f, 54f, 0f, 0f, 0f, 1f, 9f, 1f, 9f, 0f);
        EntityFactory.createStaticPolygon(b2World, 47f, 55f, 0f, 0f, 0f, 1f, 7f, 1f, 7f, 0f);
        EntityFactory.createStaticPolygon(b2World, 49f, 56f, 0f, 0f, 0f, 1f, 5f, 1f, 5f, 0f);
        EntityFactory.createStaticPolygon(b2World, 51f, 57f, 0f, 0f, 0f, 1f, 3f, 1f, 3f, 0f);

        EntityFactory.createStaticPolygon(b2World, 47f, 51f, 0f, 0f, 0f, 2f, 3f, 2f, 3f, 0f);

        EntityFactory.createCarrier(world, b2World, 19.5f, 7.5f, 19.5f, 7.5f, 36.5f, 7.5f);

        EntityFactory.createSpring(world, b2World, 60.5f, 8.5f, 169);

        s = EntityFactory.createSwitch(world, b2World, 43, 17).getComponent(Switch.class);
        // The first point has y 14 and the second y 10, which is the reverse order of the doors in
        // Level0102.
        door1 = EntityFactory.createMovableDoor(world, b2World, new Vector2(54.5f, 14f), new Vector2(54.5f, 10f)).getComponent(VerticalMovableDoor.class);


        // Eleven soldiers are placed: one at y 9, nine in a row at y 38, and one at y 54.
        EntityFactory.createSoldier(b2World, world, 57f, 9f);
        EntityFactory.createSoldier(b2World, world, 35f, 38f);
        EntityFactory.createSoldier(b2World, world, 38f, 38f);
        EntityFactory.createSoldier(b2World, world, 41f, 38f);
        EntityFactory.createSoldier(b2World, world, 44f, 38f);
        EntityFactory.createSoldier(b2World, world, 47f, 38f);
        EntityFactory.createSoldier(b2World, world, 50f, 38f);
        EntityFactory.createSoldier(b2World, world, 18f, 38f);
        EntityFactory.createSoldier(b2World, world, 20f, 38f);
        EntityFactory.createSoldier(b2World, world, 7f, 38f);
        EntityFactory.createSoldier(b2World, world, 35.5f, 54f);

        // The teleport door comes from CommonFactory rather than EntityFactory, and it also takes
        // b2World before world.
        CommonFactory.createTeleportDoor(b2World, world, 52.5f, 60.5f);

        EntityFactory.createGearRepeatYoyo(world, b2World, 53, 33, new Vector2(63, 33), 1, 90, 0);
        EntityFactory.createGearRepeatYoyo(world, b2World, 5, 42, new Vector2(5, 52), 1, 180, 0);
        EntityFactory.createGearRepeatYoyo(world, b2World, 18, 62, new Vector2(18, 56), 1, 0, 0);
        EntityFactory.createGearRepeatYoyo(world, b2World, 27, 62, new Vector2(27, 56), 0.75f, 0, 0);
        EntityFactory.createGearRepeatYoyo(world, b2World, 35, 62, new Vector2(35, 56), 0.5f, 0, 0);

        // The chained assignment first sets the switch to false, then copies that false into the
        // door, so both start out matching.
        door1.state = s.state = false;

        // The three y bands (0–16, 36–46 and 50–63) exclude their ends and never overlap, so at
        // most one of these instructors matches any position. Between y 16 and 36, none of them
        // applies.
        cms.addInstructor(new CameraInstructor1());
        cms.addInstructor(new CameraInstructor2());
        cms.addInstructor(new CameraInstructor3());
        cloudsData = new Level0105Clouds();
    }

    @Override
    public void render(float delta) {
        // This runs before super.render, so the base update sees a door state taken from the
        // current switch value.
        door1.state = s.state;
        super.render(delta);
    }

    /**
     * Works on the x and y fields inherited from CameraInstructor and holds y at 10 anywhere in
     * the lowest band, whatever x is. For example, y 15.9 becomes 10, while y 16 is left alone.
     */
    class CameraInstructor1 extends CameraInstructor {
        @Override
        public boolean isInRange() {
            return y > 0f && y < 16f;
        }

        @Override
        public boolean instruct() {
            // Returns true only when it overwrote y; outside the band, the position is left as it
            // was.
            if (isInRange()) {
                y = 10f;
                return true;
            }
            return false;
        }
    }

    class CameraInstructor2 extends CameraInstructor {
        @Override
        public boolean isInRange() {
            // Besides the y band, x must be below 58, so positions at x 58 or more keep their y
            // untouched.
            return y > 36f && y < 46f && x < 58f;
        }

        @Override
        public boolean instruct() {
            if (isInRange()) {
                y = 40f;
                return true;
            }
            return false;
        }
    }

    class CameraInstructor3 extends CameraInstructor {
        @Override
        public boolean isInRange() {
            // x must also be above 9: at x 5, y 55 this returns false and y stays at 55.
            return y > 50f && y < 63f && x > 9f;
        }

        @Override
        public boolean instruct() {
            if (isInRange()) {
                y = 56f;
                return true;
            }
            return false;
        }
    }
}
