/*
 * turns the Box2D contact callbacks into flags on the player's and other entities' components.
 * Each begin or end is tried both ways round, since either fixture of a contact may be the
 * player's; touch ignores the call unless its first fixture is tagged FOOT_SENSOR or PLAYER. The
 * foot sensor allows a jump, links the player to a carrier or marks a spring as stood on. The
 * player's own fixture switches a teleport door on or off and marks him as attacked by an enemy's
 * sensor or a bullet.
 */
package com.bratazo.timeFrozen.collision;

import com.artemis.Entity;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.bratazo.timeFrozen.components.Carrier;
import com.bratazo.timeFrozen.components.Player;
import com.bratazo.timeFrozen.components.Spring;
import com.bratazo.timeFrozen.components.Teleport;
import com.bratazo.timeFrozen.utils.Constants.FixtureTypes;

// sets what the player's touches mean, from the fixtures' user data and the bodies' entities
public class CollisionListener implements ContactListener {

    @Override
    public void beginContact(Contact contact) {
        touch(contact.getFixtureA(), contact.getFixtureB(), true);
        touch(contact.getFixtureB(), contact.getFixtureA(), true);
    }

    @Override
    public void endContact(Contact contact) {
        touch(contact.getFixtureA(), contact.getFixtureB(), false);
        touch(contact.getFixtureB(), contact.getFixtureA(), false);
    }

    // the player's fixture touches (or stops touching) the other fixture
    void touch(Fixture playerFixture, Fixture other, boolean begin) {
        Object type = playerFixture.getUserData();
        if (!FixtureTypes.FOOT_SENSOR.equals(type) && !FixtureTypes.PLAYER.equals(type)) {
            return;
        }
        // the player's body must carry its Entity as user data, or this cast fails.
        Player player = ((Entity) playerFixture.getBody().getUserData()).getComponent(Player.class);
        Object otherType = other.getUserData();
        Object otherEntity = other.getBody().getUserData();

        if (FixtureTypes.FOOT_SENSOR.equals(type)) {
            // only a solid fixture under the feet allows a jump; canJump is only ever set here,
            // never cleared when the touch ends.
            if (begin && !other.isSensor()) {
                player.canJump = true;
            }
            // the multi-stop carrier has no Carrier component: it moves by its stops alone
            Carrier carrier = otherEntity instanceof Entity ? ((Entity) otherEntity).getComponent(Carrier.class) : null;
            if (carrier != null) {
                // on end the link is dropped whichever carrier it was, and on begin the carrier
                // holds the player until then.
                carrier.inCarrier = begin ? player : null;
            } else if (begin && FixtureTypes.SPRING.equals(otherType)) {
                ((Entity) otherEntity).getComponent(Spring.class).playerOnTop = true;
            }
        } else if (FixtureTypes.TELEPORT_DOOR.equals(otherType)) {
            ((Entity) otherEntity).getComponent(Teleport.class).active = begin;
        } else if (begin && ((FixtureTypes.ENEMY.equals(otherType) && other.isSensor())
                || FixtureTypes.BULLET.equals(otherType))) {
            // hits are only set on begin, so ending the touch leaves beingAttacked as it was.
            player.beingAttacked = true;
        }
    }

    @Override
    public void preSolve(Contact contact, Manifold oldManifold) {
    }

    @Override
    public void postSolve(Contact contact, ContactImpulse impulse) {
    }
}
