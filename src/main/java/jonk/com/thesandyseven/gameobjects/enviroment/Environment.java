package jonk.com.thesandyseven.gameobjects.enviroment;

import jonk.com.thesandyseven.gameobjects.GameObject;

/**
 * Defines an environment object, that is the super class for barriers.
 */
public abstract class Environment extends GameObject{

    /**
     * Every subclass, including Barrier, reports itself as environment through this flag.
     */
    @Override
    public boolean isENV(){
        return true;
    }
}
