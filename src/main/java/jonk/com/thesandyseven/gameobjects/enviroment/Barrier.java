package jonk.com.thesandyseven.gameobjects.enviroment;

/**
 * Barriers are wall objects placed in the world.
 */
public class Barrier extends Environment{

    /**
     * Each barrier is a fixed 5 by 5 wall placed at the given world point.
     */
    public Barrier(float worldStartX, float worldStartY, char type){
        setHeight(5);
        setWidth(5);
        setActive(true);
        setType(type);

        setBitmapName("barrier");

        // Where the barrier sits in the world
        // And define a hit box
        setWorldLocation(worldStartX, worldStartY, 0);
        setRectHitbox();
    }

    /**
     * Barriers never move, so each frame leaves them unchanged.
     */
    @Override
    public void update(long fps) {

    }
}
