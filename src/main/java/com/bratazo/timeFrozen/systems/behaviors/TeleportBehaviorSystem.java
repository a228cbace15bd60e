/*
 * Each frame, this system swaps the mobile controller between a teleport button and a jump button
 * depending on whether the teleport is active. It also cycles a sparkle animation on a fixed
 * timer, writing the current frame name into the sprite chained after the entity's own sprite.
 */
package com.bratazo.timeFrozen.systems.behaviors;

import com.artemis.Aspect;
import com.artemis.ComponentMapper;
import com.artemis.Entity;
import com.artemis.annotations.Mapper;
import com.bratazo.timeFrozen.components.Sprite;
import com.bratazo.timeFrozen.components.Teleport;
import com.bratazo.timeFrozen.utils.Global;
import com.bratazo.timeFrozen.utils.spriteNames.AttackSprite;

public class TeleportBehaviorSystem extends BaseBehaviorSystem {
    @Mapper
    ComponentMapper<Sprite> spriteMapper;
    @Mapper
    ComponentMapper<Teleport> teleportMapper;

    Sprite sprite;
    Teleport teleport;

    public TeleportBehaviorSystem() {
        super(Aspect.getAspectForAll(Teleport.class, Sprite.class));
    }

    @Override
    protected void process(Entity e) {
        teleport = teleportMapper.get(e);
        // The visible button follows active on every frame, so one of the two buttons always
        // shows.
        if (teleport.active) {
            Global.mobileController.jump.setVisible(false);
            Global.mobileController.teleport.setVisible(true);
        } else {
            Global.mobileController.jump.setVisible(true);
            Global.mobileController.teleport.setVisible(false);
        }
        teleport.time -= world.delta;
        // When the countdown drops below 0 it is reset to TIME_PER_FRAME and the frame index
        // wraps; with 4 sparkle frames the index goes 3 then 0.
        if (teleport.time < 0) {
            teleport.time = Teleport.TIME_PER_FRAME;
            teleport.currentSparkleFrame = (teleport.currentSparkleFrame + 1) % AttackSprite.teleportSparkle.length;
            sprite = spriteMapper.get(e).next;
            // Without a chained sprite the frame index still advances, but no name is written.
            if (sprite != null) {
                sprite.name = AttackSprite.teleportSparkle[teleport.currentSparkleFrame];
            }
        }
    }
}
