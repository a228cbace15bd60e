/*
 * Sets up the 1.6 stage. It loads the tile map from the shared asset manager and builds its
 * collision from that map. It then fills the entity and physics worlds with moving gears,
 * soldiers, a carrier, an exit teleport, a switch and a pair of doors. Each frame, render copies
 * the switch state onto both doors before the base screen runs. Three camera instructors
 * registered with cms snap the y value of CameraInstructor to a fixed height inside three vertical
 * bands.
 */
package com.bratazo.timeFrozen.screens.level1;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.maps.tiled.renderers.OrthogonalTiledMapRenderer;
import com.badlogic.gdx.math.Vector2;
import com.bratazo.timeFrozen.components.Switch;
import com.bratazo.timeFrozen.components.VerticalMovableDoor;
import com.bratazo.timeFrozen.renderer.clouds.Level0106Clouds;
import com.bratazo.timeFrozen.screens.BasePlayingScreen;
import com.bratazo.timeFrozen.utils.CameraInstructor;
import com.bratazo.timeFrozen.utils.Constants;
import com.bratazo.timeFrozen.utils.Global;
import com.bratazo.timeFrozen.utils.factory.CommonFactory;
import com.bratazo.timeFrozen.utils.factory.EntityFactory;

public class Level0106 extends BasePlayingScreen {

    /**
     * Read by render every frame; both doors follow its state.
     */
    Switch levelSwitch;
    /**
     * door1 runs from y 60 down to 56 and door2 from 56 up to 60, so one state value drives them
     * along mirrored paths.
     */
    VerticalMovableDoor door1, door2;

    public Level0106(OrthographicCamera camera) {
        super(camera);
        map = Global.manager.get("data/maps/level1/1.6.tmx");
        // Scales map pixels by 1/METER_TO_PIXEL into world units and draws through the screen's
        // shared batch.
        mapRenderer = new OrthogonalTiledMapRenderer(map, 1/Constants.METER_TO_PIXEL, batch);
        setBorderAndCameraForMap();
        createCollisionBoxesFromMap();

        //GEAR
        EntityFactory.createGearRepeatYoyo(world, b2World, 10, 9, new Vector2(24, 9), 2, 90, 0);
        EntityFactory.createGearRepeatYoyo(world, b2World, 20, 11, new Vector2(10, 11), 2, -90, 0);

        // These four gears trace a closed square, each starting where the previous one ends:
        // (19,34) to (28,34) to (28,25) to (19,25) and back to (19,34).
        EntityFactory.createGearRepeatYoyo(world, b2World, 19, 34, new Vector2(28, 34), 2, 90, 0);
        EntityFactory.createGearRepeatYoyo(world, b2World, 28, 34, new Vector2(28, 25), 2, 0, 0);
        EntityFactory.createGearRepeatYoyo(world, b2World, 28, 25, new Vector2(19, 25), 2, -90, 0);
        EntityFactory.createGearRepeatYoyo(world, b2World, 19, 25, new Vector2(19, 34), 2, -180, 0);

        // This path is longer, from x 38 to 54 along y 55, and passes 3 where the other gears pass
        // 2.
        EntityFactory.createGearRepeatYoyo(world, b2World, 38, 55, new Vector2(54, 55), 3, 90, 0);


        //FIRST SOLDIERS
        EntityFactory.createSoldier(b2World, world, 29, 9);
        EntityFactory.createSoldier(b2World, world, 38, 9);

        EntityFactory.createSoldier(b2World, world, 45, 9);
        EntityFactory.createSoldier(b2World, world, 46, 9);

        EntityFactory.createSoldier(b2World, world, 56, 9);
        EntityFactory.createSoldier(b2World, world, 57, 9);

        EntityFactory.createSoldier(b2World, world, 11.5f, 40);
        EntityFactory.createSoldier(b2World, world, 51, 54);
        EntityFactory.createSoldier(b2World, world, 53, 54);

        EntityFactory.createSoldier(b2World, world, 50, 31);
        EntityFactory.createSoldier(b2World, world, 47, 31);
        EntityFactory.createSoldier(b2World, world, 44, 31);
        EntityFactory.createSoldier(b2World, world, 41, 31);
        EntityFactory.createSoldier(b2World, world, 36, 31);

        // Soldiers alternate between x 4.5 and 2.5 while rising 4 units per step, from y 35 to 47.
        EntityFactory.createSoldier(b2World, world, 4.5f, 35);
        EntityFactory.createSoldier(b2World, world, 2.5f, 39);
        EntityFactory.createSoldier(b2World, world, 4.5f, 43);
        EntityFactory.createSoldier(b2World, world, 2.5f, 47);

        //carrier
        EntityFactory.createCarrier(world, b2World, 15.5f, 53.5f, 15.5f, 53.5f, 24.5f, 53.5f);

        CommonFactory.createTeleportDoor(b2World, world, 59.5f, 56.5f);

        //SWITCH
        levelSwitch = EntityFactory.createSwitch(world, b2World, 26, 63).getComponent(Switch.class);

        //DOOR TRAP
        door1 =EntityFactory.createMovableDoor(world, b2World, new Vector2(33.5f, 60), new Vector2(33.5f, 56)).getComponent(VerticalMovableDoor.class);
        door2 =EntityFactory.createMovableDoor(world, b2World, new Vector2(36.5f, 56), new Vector2(36.5f, 60)).getComponent(VerticalMovableDoor.class);

        cloudsData = new Level0106Clouds();

        cms.addInstructor(new CameraInstructor1());
        cms.addInstructor(new CameraInstructor2());
        cms.addInstructor(new CameraInstructor3());
    }

    @Override
    public void render(float delta) {
        // Set before super.render so the doors respond in the same frame the switch changes; the
        // chained assignment gives both doors levelSwitch.state.
        door1.state = door2.state = levelSwitch.state;
        super.render(delta);
    }

    class CameraInstructor1 extends CameraInstructor {
        /**
         * x and y are CameraInstructor fields and both bounds are exclusive, so a y of exactly 0
         * or 16 falls outside this band.
         */
        public boolean isInRange() {
            return y>0 && y<16;
        }

        public boolean instruct() {
            // Inside the band y is snapped to 10 (3.5 and 15 both become 10) and true is returned;
            // outside it, y is left as is and false is returned.
            if (isInRange()) {
                y = 10;
                return true;
            } else return false;
        }
    }

    class CameraInstructor2 extends CameraInstructor {
        public boolean isInRange() {
            // Band 29 to 39, exclusive; for example 30 is snapped to 33.
            return y>29 && y<39;
        }

        public boolean instruct() {
            if (isInRange()) {
                y = 33;
                return true;
            } else return false;
        }
    }

    class CameraInstructor3 extends CameraInstructor {
        public boolean isInRange() {
            // Unlike the other bands, this one also needs x above 8, so at x of 8 or less a y
            // between 53 and 63 is left untouched.
            return y>53 && y<63 && x > 8;
        }

        public boolean instruct() {
            if (isInRange()) {
                y = 57;
                return true;
            } else return false;
        }
    }
}
