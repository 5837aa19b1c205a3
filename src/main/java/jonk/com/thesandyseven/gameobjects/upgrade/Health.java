package jonk.com.thesandyseven.gameobjects.upgrade;

import android.content.Context;

/**
 * Constructor to generate a health pack including the coords
 */
public class Health extends Upgrade{

    /**
     * A 1 by 1 pickup. The context argument is not used here.
     */
    public Health(Context context, float worldStartX, float worldStartY, char type){
        setHeight(1);
        setWidth(1);

        setType(type);
        setBitmapName("health");
        setActive(true);

        // Where will the health be in the world
        setWorldLocation(worldStartX, worldStartY, 0);
        // The pickup is active and located before its hitbox is set.
        setRectHitbox();
    }
}
