/*
 * Builds the boss stage. The constructor loads the boss map, sets up border, camera and
 * collisions, and registers one camera instructor. It creates a thunder witch boss with 20 hp,
 * waters, thunders and a teleport door that starts disabled. Each frame, render checks the boss hp
 * through hpRenderer and enables the door once hp is 0, then hands off to the base render.
 */
package com.bratazo.timeFrozen.screens.level3;

import com.artemis.Entity;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.maps.tiled.renderers.OrthogonalTiledMapRenderer;
import com.bratazo.timeFrozen.components.Enemy;
import com.bratazo.timeFrozen.renderer.clouds.Level03bossClouds;
import com.bratazo.timeFrozen.screens.BasePlayingScreen;
import com.bratazo.timeFrozen.utils.CameraInstructor;
import com.bratazo.timeFrozen.utils.Constants;
import com.bratazo.timeFrozen.utils.Global;
import com.bratazo.timeFrozen.utils.factory.CharacterFactory;
import com.bratazo.timeFrozen.utils.factory.CommonFactory;

public class Level03Boss extends BasePlayingScreen {

    /**
     * The teleport entity is kept so render can enable it later.
     */
    Entity boss, teleport;
    Enemy enemy; 
    
    public Level03Boss(OrthographicCamera camera) {
        super(camera);

        map = Global.manager.get("data/maps/level3/boss3.tmx");
        mapRenderer = new OrthogonalTiledMapRenderer(map, 1 / Constants.METER_TO_PIXEL, batch);
        setBorderAndCameraForMap();
        createCollisionBoxesFromMap();
        
        cms.addInstructor(new CameraInstructor1());
        
        boss = CharacterFactory.createThunderWitch(b2World, world, 20, 10);
        enemy = boss.getComponent(Enemy.class);
        // hpRenderer.boss and enemy are the same object, so render's read of hpRenderer.boss.hp
        // sees this component.
        hpRenderer.boss = enemy;
        // The chained assignment sets both hp and maxHp to 20.
        enemy.maxHp = enemy.hp = 20;
        
        CharacterFactory.createWaters(b2World, world);
        CharacterFactory.createThunders(b2World, world);
        teleport = CommonFactory.createTeleportDoor(b2World, world, 12, 10.5f);
        // Disabled at creation; render is the only code here that enables it.
        teleport.disable();
        
        cloudsData = new Level03bossClouds();
    }

    
    @Override
    public void render(float delta) {
        // the teleport door opens once the boss is defeated
        if (!teleport.isEnabled()) {
            // Checked only while the door is disabled, so after it is enabled the hp test is
            // skipped.
            if(hpRenderer.boss.hp == 0) {
                teleport.enable();
            }
        }
        
        super.render(delta);
    }
    
// =============================================================================
// Camera
// =============================================================================    
    class CameraInstructor1 extends CameraInstructor {
        @Override
        public boolean isInRange() {
            // Only y is tested; y = 5 passes at any x and is pinned to 10.25.
            return y > 0 && y < 16;
        }

        @Override
        public boolean instruct() {
            if (isInRange()) {
                y = 10.25f; 
                return true;
            }
            return false;
        }
    } 
}
