/*
 * Builds a level screen with a switch that drives two vertical doors in opposite senses. The
 * constructor loads the map, sets the bounds, and adds static shapes, a switch and two doors,
 * keeping their components in fields. Each frame, render copies the switch state into the doors
 * before the base update. Once the shared Global.gameState reaches END, the screen leaves for
 * Level0101.
 */
package com.bratazo.timeFrozen.screens.level1;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.maps.tiled.TmxMapLoader;
import com.badlogic.gdx.maps.tiled.renderers.OrthogonalTiledMapRenderer;
import com.badlogic.gdx.math.Vector2;
import com.bratazo.timeFrozen.components.Switch;
import com.bratazo.timeFrozen.components.VerticalMovableDoor;
import com.bratazo.timeFrozen.screens.BasePlayingScreen;
import com.bratazo.timeFrozen.utils.Constants;
import com.bratazo.timeFrozen.utils.Global;
import com.bratazo.timeFrozen.utils.factory.EntityFactory;

public class Level0102 extends BasePlayingScreen {
    Switch s;
    /**
     * These are kept from construction so that render can set the doors' state every frame without
     * looking the entities up again.
     */
    VerticalMovableDoor door1, door2;

    public Level0102(OrthographicCamera camera) {
        super(camera);

        //Prepare Map
        map = new TmxMapLoader().load(Gdx.files.internal("data/maps/level1/1.2.tmx").path());
        mapRenderer = new OrthogonalTiledMapRenderer(map, 1f / Constants.METER_TO_PIXEL, this.batch);

        //Set border and camera boundaries
        setBorderAndCameraForMap();

        EntityFactory.createStaticPolygon(b2World, 0f, 0f, 0f, 0f, 0f, 8f, 30f, 8f, 30f, 0f);
        EntityFactory.createStaticPolygon(b2World, 16f, 12f, 0f, 0f, 0f, 8f, 14f, 8f, 14f, 0f);
        EntityFactory.createStaticPolygon(b2World, 10f, 11f, 0f, 0f, 0f, 1f, 1f, 1f, 1f, 0f);
        EntityFactory.createStaticPolygon(b2World, 5f, 15f, 0f, 0f, 0f, 1f, 4f, 1f, 4f, 0f);
        s = EntityFactory.createSwitch(world, b2World, 6, 17).getComponent(Switch.class);

        // Both points share x = 16.5, so the door's path is vertical and 4 units long, from y 10
        // to y 14.
        door1 = EntityFactory.createMovableDoor(world, b2World,
                new Vector2(16.5f, 10f), new Vector2(16.5f, 14f)).getComponent(VerticalMovableDoor.class);
        door2 = EntityFactory.createMovableDoor(world, b2World,
                new Vector2(20.5f, 10f), new Vector2(20.5f, 14f)).getComponent(VerticalMovableDoor.class);
    }

    @Override
    public void render(float delta) {
        // door2 always takes the opposite value: a switch state of true gives door1 true and door2
        // false.
        door1.state = s.state;
        door2.state = !s.state;
        super.render(delta);
        // This is checked after super.render, and the screen is disposed before the next level is
        // built with the same camera.
        if(Global.gameState == Constants.GameStates.END) {
            dispose();
            ((Game) Gdx.app.getApplicationListener()).setScreen(new Level0101(camera));
        }
    }
}
