package jonk.com.thesandyseven.gameobjects.upgrade;

import jonk.com.thesandyseven.gameobjects.GameObject;

/**
 * Base class for upgrade game objects
 */
public class Upgrade extends GameObject {

    /**
     * Upgrades stay where they are placed, so the frame update does nothing.
     */
    @Override
    public void update(long fps){}

    @Override
    public boolean isUpgrade(){
        return true;
    }
}
