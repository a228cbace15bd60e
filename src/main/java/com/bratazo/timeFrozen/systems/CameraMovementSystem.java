/*
 * Moves an orthographic camera toward the player's physics body each frame. Registered instructors
 * may replace the target point, and the first one that reports true wins. The target is then
 * clamped to a fixed rectangle, and the camera eases toward it at a rate scaled by frame time.
 */
package com.bratazo.timeFrozen.systems;

import com.artemis.Aspect;
import com.artemis.Entity;
import com.artemis.systems.EntityProcessingSystem;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Array;
import com.bratazo.timeFrozen.components.PhysicsComponent;
import com.bratazo.timeFrozen.components.Player;
import com.bratazo.timeFrozen.utils.CameraInstructor;
import com.bratazo.timeFrozen.utils.Constants;

public class CameraMovementSystem extends EntityProcessingSystem{

    /**
     * The upper bounds are public and static, so every instance shares them and outside code can
     * change them; the lower bounds are fixed per instance.
     */
    public static float maxLeft = 10000 / Constants.METER_TO_PIXEL;
    public static float maxHeight = 5000 / Constants.METER_TO_PIXEL;

    Vector3 camPosition;
    PhysicsComponent physics;
    private float x;
    private float y;
    private final float minLeft = 720 / 64f;
    private final float minHeight = 256 / 64f;

    float lerp = 6f;
    OrthographicCamera camera;
    Array<CameraInstructor> instructors;

    public CameraMovementSystem(OrthographicCamera camera){
        super(Aspect.getAspectForAll(Player.class, PhysicsComponent.class));
        this.camera = camera;
        instructors = new Array<CameraInstructor>();
    }

    @Override
    protected void process(Entity e) {
        physics = e.getComponent(PhysicsComponent.class);
        x = physics.body.getPosition().x;
        y = physics.body.getPosition().y;

        // Each instructor receives the body position in its x and y. The first whose instruct()
        // returns true supplies the new target and stops the loop.
        for(CameraInstructor i : instructors) {
            i.x = x;
            i.y = y;
            if(i.instruct()) {
                x = i.x;
                y = i.y;
                break;
            }
        }

        if(x < minLeft)
            x = minLeft;
        if(x > maxLeft) {
            x = maxLeft;
        }

        if(y < minHeight){
            y = minHeight;
        }

        if(y > maxHeight){
            y = maxHeight;
        }

        camPosition = camera.position;
        // Each frame the camera covers lerp*delta of the remaining gap. For example, with the
        // camera at 10, a target of 20 and a delta of 0.05, it moves by 10*6*0.05 = 3, to 13.
        camPosition.x += (x - camPosition.x) * lerp * world.delta;
        camPosition.y += (y - camPosition.y) * lerp * world.delta;

        camera.update();
    }

    public void addInstructor(CameraInstructor in) {
        instructors.add(in);
    }
}
