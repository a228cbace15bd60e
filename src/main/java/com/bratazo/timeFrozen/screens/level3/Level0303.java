/*
 * Builds the 3.3 stage, where two switches select among four carrier states and a third switch
 * drives a vertical door. The constructor loads and scales the map, sets border, camera and
 * collision boxes, and resets the player. It then creates the switches, the door and a
 * multiple-states carrier, keeping their components in fields, followed by circular gear traps,
 * yoyos and a teleport door. Each frame, render copies switch states into the carrier and door
 * before calling the base render. Two camera instructors split the map at x = 66.
 */
package com.bratazo.timeFrozen.screens.level3;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.maps.tiled.renderers.OrthogonalTiledMapRenderer;
import com.badlogic.gdx.math.Vector2;
import com.bratazo.timeFrozen.components.MultipleStatesCarrier;
import com.bratazo.timeFrozen.components.PhysicsComponent;
import com.bratazo.timeFrozen.components.Switch;
import com.bratazo.timeFrozen.components.VerticalMovableDoor;
import com.bratazo.timeFrozen.renderer.clouds.Level0303Clouds;
import com.bratazo.timeFrozen.screens.BasePlayingScreen;
import com.bratazo.timeFrozen.utils.CameraInstructor;
import com.bratazo.timeFrozen.utils.Constants;
import com.bratazo.timeFrozen.utils.Global;
import com.bratazo.timeFrozen.utils.factory.CommonFactory;
import com.bratazo.timeFrozen.utils.factory.EntityFactory;

public class Level0303 extends BasePlayingScreen {

    /**
     * s1 and s2 together select the carrier state in render; s3 alone drives the door.
     */
    Switch s1, s2, s3;
    VerticalMovableDoor d;
    MultipleStatesCarrier c;
    
    public Level0303(OrthographicCamera camera) {
        super(camera);

        map = Global.manager.get("data/maps/level3/3.3.tmx");
        mapRenderer = new OrthogonalTiledMapRenderer(map, 1 / Constants.METER_TO_PIXEL, batch);
        setBorderAndCameraForMap();
        createCollisionBoxesFromMap();
        resetPlayer();

        s1 = EntityFactory.createSwitch(world, b2World, 143, 25).getComponent(Switch.class);
        s2 = EntityFactory.createSwitch(world, b2World, 132, 25).getComponent(Switch.class);
        s3 = EntityFactory.createSwitch(world, b2World, 139, 10).getComponent(Switch.class);
        // Both door points share x = 155; only y differs, 20 and 13.25.
        d = EntityFactory.createMovableDoor(world, b2World, new Vector2(155, 20), new Vector2(155, 13.25f)).getComponent(VerticalMovableDoor.class);

        // Four points built from two x values (125, 116) and two y values (23.5, 27.5), the same
        // count as the four carrier states set in render.
        Vector2[] pos = new Vector2[4];
        pos[0] = new Vector2(125, 23.5f);
        pos[1] = new Vector2(125, 27.5f);
        pos[2] = new Vector2(116, 23.5f);
        pos[3] = new Vector2(116, 27.5f);
        c = EntityFactory.createMultipleStatesCarrier(world, b2World, pos, 2).getComponent(MultipleStatesCarrier.class);
        CommonFactory.createTeleportDoor(b2World, world, 140, 32.5f);
        // top left trap
        EntityFactory.createGearCircular2x(world, b2World, 1, 0, new float[]{24, 12, 28, 14, 28, 19, 24, 21, 20, 19, 20, 14});
        EntityFactory.createGearCircular2x(world, b2World, 1, 0, new float[]{28, 14, 28, 19, 24, 21, 20, 19, 20, 14, 24, 12});
        EntityFactory.createGearCircular2x(world, b2World, 1, 0, new float[]{28, 19, 24, 21, 20, 19, 20, 14, 24, 12, 28, 14});
        EntityFactory.createGearCircular2x(world, b2World, 1, 0, new float[]{24, 21, 20, 19, 20, 14, 24, 12, 28, 14, 28, 19});
        EntityFactory.createGearCircular2x(world, b2World, 1, 0, new float[]{20, 19, 20, 14, 24, 12, 28, 14, 28, 19, 24, 21});
        // top up trap
        EntityFactory.createGearCircular2x(world, b2World, 1, 0, new float[]{44, 12, 40, 14, 40, 19, 44, 21, 48, 19, 48, 14});
        EntityFactory.createGearCircular2x(world, b2World, 1, 0, new float[]{48, 14, 44, 12, 40, 14, 40, 19, 44, 21, 48, 19});
        EntityFactory.createGearCircular2x(world, b2World, 1, 0, new float[]{48, 19, 48, 14, 44, 12, 40, 14, 40, 19, 44, 21});
        EntityFactory.createGearCircular2x(world, b2World, 1, 0, new float[]{44, 21, 48, 19, 48, 14, 44, 12, 40, 14, 40, 19});
        EntityFactory.createGearCircular2x(world, b2World, 1, 0, new float[]{40, 19, 44, 21, 48, 19, 48, 14, 44, 12, 40, 14});
        // bottom right trap
        EntityFactory.createGearCircular2x(world, b2World, 1, 0, new float[]{80, 10, 86, 10, 83, 14});
        EntityFactory.createGearCircular2x(world, b2World, 1, 0, new float[]{86, 10, 83, 14, 80, 10});
        EntityFactory.createGearCircular2x(world, b2World, 1, 0, new float[]{83, 14, 80, 10, 86, 10});
        // before boss
        EntityFactory.createGearRepeatYoyo(world, b2World, 99, 11, new Vector2(113, 11), 2, 90, 0);
        EntityFactory.createGearRepeatYoyo(world, b2World, 99, 11, new Vector2(113, 11), 2, 90, 2);
        EntityFactory.createGearRepeatYoyo(world, b2World, 103, 15, new Vector2(103, 10), 1, 00, 0);
        EntityFactory.createGearRepeatYoyo(world, b2World, 109, 15, new Vector2(109, 10), 1, 00, 0);
        cloudsData = new Level0303Clouds();
        cms.addInstructor(new CameraInstructor1());
        cms.addInstructor(new CameraInstructor2());
    }

    @Override
    public void render(float delta) {
        // Acts as a two-bit code, s1 worth 1 and s2 worth 2: s1 off and s2 on gives 2, both on
        // gives 3. The four branches cover every combination, so c.state is set on every frame.
        if (!s1.state && !s2.state)
            c.state = 0;
        else if (s1.state && !s2.state)
            c.state = 1;
        else if (!s1.state && s2.state)
            c.state = 2;
        else if (s1.state && s2.state)
            c.state = 3;

        // Unlike the door in 3.2, this door copies its switch state without inverting it.
        d.state = s3.state;
        super.render(delta);
    }

    @Override
    public void resetPlayer() {
        super.resetPlayer();
        // Runs after the base reset, so on every reset the body returns to (10, 14) with angle 0.
        player.getComponent(PhysicsComponent.class).body.setTransform(10, 14, 0);
    }

    class CameraInstructor1 extends CameraInstructor {
        @Override
        public boolean isInRange() {
            // The two instructors meet at x = 66 with strict bounds, so x exactly 66 matches
            // neither; left of it y is pinned to 16.
            return y > 0 && y < 22 && x > 3 && x < 66;
        }

        @Override
        public boolean instruct() {
            if (isInRange()) {
                y = 16;
                return true;
            }
            return false;
        }
    }

    class CameraInstructor2 extends CameraInstructor {
        @Override
        public boolean isInRange() {
            // Right of x = 66, the band is y 0 to 20 and y is pinned to 12.
            return y > 0 && y < 20 && x > 66 && x < 160;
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
