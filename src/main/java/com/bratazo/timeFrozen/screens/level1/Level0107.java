/*
 * Sets up the 1.7 stage. Every solid platform is placed by hand through createStaticBoxFromConner
 * and grouped by height, from the ground layers up to the highest land. The constructor then adds
 * a door driven by a switch, static and circling gears, soldiers, a fire witch with fires and an
 * exit teleport. It also sets the shared background colour and registers four camera instructors.
 * Each frame, render drives the door with the inverse of the switch, and resetPlayer puts the
 * player back at a fixed start point after the base reset.
 */
package com.bratazo.timeFrozen.screens.level1;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.maps.tiled.renderers.OrthogonalTiledMapRenderer;
import com.badlogic.gdx.math.Vector2;
import com.bratazo.timeFrozen.components.PhysicsComponent;
import com.bratazo.timeFrozen.components.Switch;
import com.bratazo.timeFrozen.components.VerticalMovableDoor;
import com.bratazo.timeFrozen.renderer.clouds.Level0107Clouds;
import com.bratazo.timeFrozen.screens.BasePlayingScreen;
import com.bratazo.timeFrozen.utils.CameraInstructor;
import com.bratazo.timeFrozen.utils.Constants;
import com.bratazo.timeFrozen.utils.Global;
import com.bratazo.timeFrozen.utils.factory.CharacterFactory;
import com.bratazo.timeFrozen.utils.factory.CommonFactory;
import com.bratazo.timeFrozen.utils.factory.EntityFactory;

public class Level0107 extends BasePlayingScreen {

    Switch levelSwitch;
    VerticalMovableDoor door1;

    public Level0107(OrthographicCamera camera) {
        super(camera);
        map = Global.manager.get("data/maps/level1/1.7.tmx");
        mapRenderer = new OrthogonalTiledMapRenderer(map, 1/Constants.METER_TO_PIXEL, batch);
        // No createCollisionBoxesFromMap call follows; the platforms come from the static boxes
        // built below.
        setBorderAndCameraForMap();

        //LAYER 1
        EntityFactory.createStaticBoxFromConner(b2World, 1, 8, 5, 1);
        EntityFactory.createStaticBoxFromConner(b2World, 2, 4, 3, 4);
        EntityFactory.createStaticBoxFromConner(b2World, 12, 4, 5, 5);
        EntityFactory.createStaticBoxFromConner(b2World, 25, 4, 17, 5);
        EntityFactory.createStaticBoxFromConner(b2World, 45, 12, 8, 1);
        EntityFactory.createStaticBoxFromConner(b2World, 58, 4, 3, 5);

        //LAYER 2
        EntityFactory.createStaticBoxFromConner(b2World, 30, 16, 7, 1);
        EntityFactory.createStaticBoxFromConner(b2World, 43, 16, 2, 1);

        //LAYER 3
        EntityFactory.createStaticBoxFromConner(b2World, 27, 19, 2, 2);
        EntityFactory.createStaticBoxFromConner(b2World, 25, 19, 2, 4);
        EntityFactory.createStaticBoxFromConner(b2World, 17, 26, 6, 1);

        //LAYER 4
        EntityFactory.createStaticBoxFromConner(b2World, 9, 30, 2, 1);

        //LAYER 5
        EntityFactory.createStaticBoxFromConner(b2World, 3, 34, 2, 1);

        //LAYER 6
        EntityFactory.createStaticBoxFromConner(b2World, 1, 38, 2, 1);

        //LAYER 7
        EntityFactory.createStaticBoxFromConner(b2World, 3, 42, 2, 1);

        //LAYER 8
        EntityFactory.createStaticBoxFromConner(b2World, 5, 44, 2, 3);

        //MAIN LAND
        EntityFactory.createStaticBoxFromConner(b2World, 10, 46, 48, 2);
        EntityFactory.createStaticBoxFromConner(b2World, 12, 44, 44, 2);
        EntityFactory.createStaticBoxFromConner(b2World, 15, 38, 3, 6);
        EntityFactory.createStaticBoxFromConner(b2World, 50, 38, 3, 6);
        EntityFactory.createStaticBoxFromConner(b2World, 26, 38, 15, 6);

        //LAYER 5
        EntityFactory.createStaticBoxFromConner(b2World, 22, 51, 2, 1);

        //LAYER 6
        EntityFactory.createStaticBoxFromConner(b2World, 26, 55, 2, 1);

        //HIGHEST LAND
        EntityFactory.createStaticBoxFromConner(b2World, 32, 52, 18, 4);
        EntityFactory.createStaticBoxFromConner(b2World, 46, 48, 6, 4);

        levelSwitch = EntityFactory.createSwitch(world, b2World, 48, 57).getComponent(Switch.class);
        // The door runs between y 50 and 54 at x 32.5; render sets its state to the opposite of
        // the switch.
        door1 =EntityFactory.createMovableDoor(world, b2World, new Vector2(32.5f, 50), new Vector2(32.5f, 54)).getComponent(VerticalMovableDoor.class);

        //GEAR
        EntityFactory.createGearStatic(world, b2World, 14.5f, 11);
        EntityFactory.createGearStatic(world, b2World, 50.5f, 20);

        EntityFactory.createGearStatic(world, b2World, 51, 14.5f);

        // All four circling gears share one rectangle with corners (31,21), (36,21), (36,16) and
        // (31,16). Each lists the corners in the same cyclic order but starts one corner later, so
        // the gears begin one per corner.
        EntityFactory.createGearCircular(world, b2World, 1, 0, new float[]{31, 21, 36, 21, 36, 16, 31, 16});
        EntityFactory.createGearCircular(world, b2World, 1, 0, new float[]{36, 21, 36, 16, 31, 16, 31, 21});
        EntityFactory.createGearCircular(world, b2World, 1, 0, new float[]{36, 16, 31, 16, 31, 21, 36, 21});
        EntityFactory.createGearCircular(world, b2World, 1, 0, new float[]{31, 16, 31, 21, 36, 21, 36, 16});

        //SOLDIER
        EntityFactory.createSoldier(b2World, world, 14.5f, 9);

        EntityFactory.createSoldier(b2World, world, 27, 9);
        EntityFactory.createSoldier(b2World, world, 28, 9);

        EntityFactory.createSoldier(b2World, world, 39, 9);
        EntityFactory.createSoldier(b2World, world, 40, 9);

        EntityFactory.createSoldier(b2World, world, 2, 39);

        EntityFactory.createSoldier(b2World, world, 25, 49);

        EntityFactory.createSoldier(b2World, world, 46, 57);

        CharacterFactory.createStaticFireWitch(b2World, world, 43, 49);
        // No position is passed here, so where the fires go is decided inside CharacterFactory.
        CharacterFactory.createFires(b2World, world);

        CommonFactory.createTeleportDoor(b2World, world, 43.5f, 50.5f);

        // Global.BG is shared state, so this colour stays set for anything that reads it after
        // this screen is built.
        Global.BG = Constants.darkPurple;

        cloudsData = new Level0107Clouds();

        cms.addInstructor(new CameraInstructor1());
        cms.addInstructor(new CameraInstructor2());
        cms.addInstructor(new CameraInstructor3());
        cms.addInstructor(new CameraInstructor4());
    }

    class CameraInstructor1 extends CameraInstructor {
        public boolean isInRange() {
            // This bottom band also needs x under 43; at x of 43 or more, a y between 0 and 15 is
            // not snapped to 9.
            return y>0 && y<15 && x<43;
        }

        public boolean instruct() {
            if (isInRange()) {
                y = 9;
                return true;
            } else return false;
        }
    }

    class CameraInstructor2 extends CameraInstructor {
        public boolean isInRange() {
            // Bands 2 and 3 meet at 56 with both bounds exclusive, so a y of exactly 56 matches
            // neither band and passes through unchanged.
            return y>46 && y<56;
        }

        public boolean instruct() {
            if (isInRange()) {
                y = 50;
                return true;
            } else return false;
        }
    }

    class CameraInstructor3 extends CameraInstructor {
        public boolean isInRange() {
            return y>56 && y<64;
        }

        public boolean instruct() {
            if (isInRange()) {
                y = 58;
                return true;
            } else return false;
        }
    }

    class CameraInstructor4 extends CameraInstructor {
        public boolean isInRange() {
            // Registered last, this band covers 15 to 24, between the bottom band and the main
            // land bands; a y such as 20 becomes 19.
            return y>15 && y<24;
        }

        public boolean instruct() {
            if (isInRange()) {
                y = 19;
                return true;
            } else return false;
        }
    }

    @Override
    public void render(float delta) {
        // Unlike 1.6, the door takes the opposite of the switch state. It is set before
        // super.render so the change applies in this frame.
        door1.state =  !levelSwitch.state;
        super.render(delta);
    }

    @Override
    public void resetPlayer() {
        super.resetPlayer();
        // Runs after super.resetPlayer, so the player's body ends at (4, 9) with angle 0 whatever
        // position the base reset leaves.
        player.getComponent(PhysicsComponent.class).body.setTransform(4, 9, 0);
    }
}
