/*
 * Sets up the first boss stage. It builds the map and its collision, one boss entity whose Enemy
 * component is handed to the HP renderer with 20 hit points, and an exit teleport that starts
 * disabled. Each frame, render lets the base screen run, then enables the teleport once the boss's
 * hp reads 0.
 */
package com.bratazo.timeFrozen.screens.level1;

import com.artemis.Entity;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.maps.tiled.renderers.OrthogonalTiledMapRenderer;
import com.bratazo.timeFrozen.components.Enemy;
import com.bratazo.timeFrozen.renderer.clouds.Level01bossClouds;
import com.bratazo.timeFrozen.screens.BasePlayingScreen;
import com.bratazo.timeFrozen.utils.CameraInstructor;
import com.bratazo.timeFrozen.utils.Constants;
import com.bratazo.timeFrozen.utils.Global;
import com.bratazo.timeFrozen.utils.factory.CommonFactory;
import com.bratazo.timeFrozen.utils.factory.EntityFactory;

public class Level01Boss extends BasePlayingScreen {

    /**
     * Kept so that render can enable the teleport once the boss is defeated.
     */
    Entity teleport;

    public Level01Boss(OrthographicCamera camera) {
        super(camera);
        map = Global.manager.get("data/maps/level1/boss1.tmx");
        mapRenderer = new OrthogonalTiledMapRenderer(map, 1/Constants.METER_TO_PIXEL, batch);
        setBorderAndCameraForMap();
        createCollisionBoxesFromMap();

        Entity msg = EntityFactory.createMSG(b2World, world, 20, 9);

        hpRenderer.boss = msg.getComponent(Enemy.class);
        // Sets both hp and maxHp to 20, so the bar starts full.
        hpRenderer.boss.hp = hpRenderer.boss.maxHp = 20;

        teleport = CommonFactory.createTeleportDoor(b2World, world, 11.5f, 10.5f);
        // The teleport is disabled at creation and cannot be used until render enables it.
        teleport.disable();
        cms.addInstructor(new CameraInstructor1());
        cloudsData = new Level01bossClouds();
    }

    @Override
    public void render(float delta) {
        // Checked after super.render, so damage dealt this frame is seen at once; the isEnabled
        // test stops enable from being called again on every later frame.
        super.render(delta);
        if (!teleport.isEnabled() && hpRenderer.boss.hp == 0)
            teleport.enable();
    }

    class CameraInstructor1 extends CameraInstructor {
        public boolean isInRange() {
            // Band 0 to 16, exclusive; a y such as 12 is snapped to 10.
            return y>0 && y<16;
        }

        public boolean instruct() {
            if (isInRange()) {
                y = 10;
                return true;
            } else return false;
        }
    }

}
