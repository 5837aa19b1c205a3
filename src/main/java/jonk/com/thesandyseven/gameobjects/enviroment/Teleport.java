/*
 * A fixed one-metre square, drawn from the "teleport" drawable, that carries the Location its
 * toucher is sent to.
 */
package jonk.com.thesandyseven.gameobjects.enviroment;

import android.content.Context;

import jonk.com.thesandyseven.gameobjects.Location;

/**
 * Sends the player who touches it to its target stage.
 */
public class Teleport extends Environment {

    /**
     * Returned as given; nothing here checks it or copies it.
     */
    private Location target;

    public Teleport(Context context, float worldStartX, float worldStartY, char type, Location target) {
        setHeight(1);
        setWidth(1);
        setActive(true);
        setType(type);
        setBitmapName("teleport");
        this.target = target;

        setWorldLocation(worldStartX, worldStartY, 0);
        // Called after the location is set, so the hitbox covers the square; update never moves
        // it, so the box stays right.
        setRectHitbox();
    }

    public Location getTarget() {
        return target;
    }

    @Override
    public void update(long fps) {

    }
}
