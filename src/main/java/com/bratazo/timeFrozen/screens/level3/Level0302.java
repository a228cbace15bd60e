/*
 * Builds the 3.2 stage. The constructor loads and scales its tiled map, sets border, camera and
 * collision boxes, and resets the player. It then creates a switch and a vertical movable door,
 * keeping their components in s and door1, along with carriers, enemies, gear yoyos and a teleport
 * door. Each frame, render ties the two together by setting the door state to the inverse of the
 * switch state before handing off to the base render. Six CameraInstructor subclasses each match a
 * rectangle with strict bounds and pin y to a fixed value inside it.
 */
package com.bratazo.timeFrozen.screens.level3;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.maps.tiled.renderers.OrthogonalTiledMapRenderer;
import com.badlogic.gdx.math.Vector2;
import com.bratazo.timeFrozen.components.PhysicsComponent;
import com.bratazo.timeFrozen.components.Switch;
import com.bratazo.timeFrozen.components.VerticalMovableDoor;
import com.bratazo.timeFrozen.renderer.clouds.Level0302Clouds;
import com.bratazo.timeFrozen.screens.BasePlayingScreen;
import com.bratazo.timeFrozen.utils.CameraInstructor;
import com.bratazo.timeFrozen.utils.Constants;
import com.bratazo.timeFrozen.utils.Global;
import com.bratazo.timeFrozen.utils.factory.CharacterFactory;
import com.bratazo.timeFrozen.utils.factory.CommonFactory;
import com.bratazo.timeFrozen.utils.factory.EntityFactory;

public class Level0302 extends BasePlayingScreen {
    
    /**
     * Only the Switch component of the created entity is kept; render reads its state every frame.
     */
    Switch s;
    /**
     * Written only in render, as the negation of s.state.
     */
    VerticalMovableDoor door1;
    
    public Level0302(OrthographicCamera camera) {
        super(camera);
        
        map = Global.manager.get("data/maps/level3/3.2.tmx");
        mapRenderer = new OrthogonalTiledMapRenderer(map, 1 / Constants.METER_TO_PIXEL, batch);
        setBorderAndCameraForMap();
        createCollisionBoxesFromMap();
        
        // Here the reset runs before any entity is created, placing the player body at (6, 43).
        resetPlayer();
        
        s = EntityFactory.createSwitch(world, b2World, 172, 34).getComponent(Switch.class);
        // Both door points share x = 185.5 and differ only in y, 37 and 35.
        door1 = EntityFactory.createMovableDoor(world, b2World, new Vector2(185.5f, 37) , new Vector2(185.5f, 35)).getComponent(VerticalMovableDoor.class);
        EntityFactory.createCarrier(world, b2World, 189.5f, 45.5f, 180.5f, 45.5f, 189.5f, 45.5f);
        EntityFactory.createCarrier(world, b2World, 170, 45.5f, 156, 45.5f, 170, 45.5f);
        CharacterFactory.createEasyKlink(b2World, world, 163, 47);
        CommonFactory.createTeleportDoor(b2World, world, 149.5f, 48.5f);
        // =====================================================================
        // room 1
        // =====================================================================
        CharacterFactory.createWaterWitch(b2World, world, 49, 37, 35, 65);
        CharacterFactory.createStaticFireWitch(b2World, world, 51, 37);
        // =====================================================================
        // room 2
        // =====================================================================
        CharacterFactory.createWaterWitch(b2World, world, 65, 18, 35, 75);
        CharacterFactory.createStaticFireWitch(b2World, world, 63, 18);
        // =====================================================================
        // room 3
        // =====================================================================
        CharacterFactory.createWaterWitch(b2World, world, 106, 14, 105, 107);
        EntityFactory.createGearRepeatYoyo(world, b2World, 109, 12, new Vector2(109, 20), 1, 180, 0);
        // The three room 3 yoyos step x by 2 while both their vertical span and fourth argument
        // shrink: spans 8, 5 and 3 with 1, .75 and .5.
        EntityFactory.createGearRepeatYoyo(world, b2World, 111, 13, new Vector2(111, 18), .75f, 180, 0);
        EntityFactory.createGearRepeatYoyo(world, b2World, 113, 15, new Vector2(113, 18), .5f, 180, 0);
        // =====================================================================
        // room 4
        // =====================================================================
        CharacterFactory.createWaterWitch(b2World, world, 131, 18, 115, 132);
        // =====================================================================
        // room 5
        // =====================================================================
        CharacterFactory.createWaterWitch(b2World, world, 139, 22, 138, 145);
        // =====================================================================
        // room 6
        // =====================================================================
        CharacterFactory.createWaterWitch(b2World, world, 158, 22, 140, 160);
        // Three witches one unit apart share the same 140 to 160 pair of numbers.
        CharacterFactory.createWaterWitch(b2World, world, 157, 22, 140, 160);
        CharacterFactory.createWaterWitch(b2World, world, 156, 22, 140, 160);
        CharacterFactory.createFires(b2World, world);
        CharacterFactory.createWaters(b2World, world);

        cloudsData = new Level0302Clouds();

        cms.addInstructor(new CameraInstructor1());
        cms.addInstructor(new CameraInstructor2());
        cms.addInstructor(new CameraInstructor3());
        cms.addInstructor(new CameraInstructor4());
        cms.addInstructor(new CameraInstructor5());
        cms.addInstructor(new CameraInstructor6());
    }
     
    @Override
    public void render(float delta) {
        // The door is updated before super.render, so it uses this frame's switch value: a switch
        // state of false gives a door state of true, and a switch state of true gives false.
        door1.state = !s.state;
        super.render(delta);
    }
    
    @Override
    public void resetPlayer() {
        super.resetPlayer();
        // Runs after the base reset, so on every reset the body returns to (6, 43) with angle 0.
        player.getComponent(PhysicsComponent.class).body.setTransform(6, 43, 0f);
    }
    
    class CameraInstructor1 extends CameraInstructor {
        @Override
        public boolean isInRange() {
            // Exclusive bounds: x = 40, y = 40 passes and y becomes 39; y = 45 fails.
            return y > 35 && y < 45 && x > 33 && x < 68;
        }

        @Override
        public boolean instruct() {
            if (isInRange()) {
                y = 39;
                return true;
            }
            return false;
        }
    }

    class CameraInstructor2 extends CameraInstructor {
        @Override
        public boolean isInRange() {
            // Instructors 2 and 3 share the y band 16 to 26 and both pin y to 20, but cover
            // separate x ranges, 33 to 76 and 114 to 134.
            return y > 16 && y < 26 && x > 33 && x < 76;
        }

        @Override
        public boolean instruct() {
            if (isInRange()) {
                y = 20;
                return true;
            }
            return false;
        }
    }

    class CameraInstructor3 extends CameraInstructor {
        @Override
        public boolean isInRange() {
            return y > 16 && y < 26 && x > 114 && x < 134;
        }

        @Override
        public boolean instruct() {
            if (isInRange()) {
                y = 20;
                return true;
            }
            return false;
        }
    }

    class CameraInstructor4 extends CameraInstructor {
        @Override
        public boolean isInRange() {
            // Covers x 138 to 162, which contains the room 5 and room 6 witch positions at y = 22.
            return y > 20 && y < 30 && x > 138 && x < 162;
        }

        @Override
        public boolean instruct() {
            if (isInRange()) {
                y = 24;
                return true;
            }
            return false;
        }
    }

    class CameraInstructor5 extends CameraInstructor {
        @Override
        public boolean isInRange() {
            // Covers the upper route near the switch at (172, 34) only from y = 45 up; inside it y
            // is pinned to 49.
            return y > 45 && y < 55 && x > 146 && x < 177;
        }

        @Override
        public boolean instruct() {
            if (isInRange()) {
                y = 49;
                return true;
            }
            return false;
        }
    }

    class CameraInstructor6 extends CameraInstructor {
        @Override
        public boolean isInRange() {
            // Covers x 85 to 101, the gap between instructor 2's and 3's x ranges, at a lower
            // band; y is pinned to 12.
            return y > 8 && y < 18 && x > 85 && x < 101;
        }

        @Override
        public boolean instruct() {
            if (isInRange()) {
                y = 12;
                return true;
            }
            return false;
        }
    }
}
