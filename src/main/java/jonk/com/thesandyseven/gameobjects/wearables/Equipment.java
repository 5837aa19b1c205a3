/*
 * Holds four stat boosts for a wearable item, assigned only in the constructor and read through
 * getters and the stats string. Subclasses choose the slot by overriding one type check and set
 * the display name.
 */
package jonk.com.thesandyseven.gameobjects.wearables;

import java.io.Serializable;

import jonk.com.thesandyseven.gameobjects.Equipable;

/**
 * Equipment objects are in game items the game players can wear.
 */
public class Equipment extends Equipable implements Serializable {

    private int agilityBoost;
    private int staminaBoost;
    private int charismaBoost;
    private int dexterityBoost;

    /**
     * Argument order is agility, stamina, charisma, dexterity; every subclass constructor passes
     * its values in this order.
     */
    Equipment(int agilityBoost, int staminaBoost, int charismaBoost, int dexterityBoost){
        this.agilityBoost = agilityBoost;
        this.staminaBoost = staminaBoost;
        this.charismaBoost = charismaBoost;
        this.dexterityBoost = dexterityBoost;
    }

    @Override
    public void update(long framesPerSecond){

    }

    public int getAgilityBoost(){
        return agilityBoost;
    }

    public int getStaminaBoost(){
        return staminaBoost;
    }

    public int getCharismaBoost(){
        return charismaBoost;
    }

    public int getDexterityBoost(){
        return dexterityBoost;
    }

    @Override
    public String getNameAndStats(){
        // A default Bandana, for example, gives "Bandana - A:1 S:0 C:0 D:0".
        return getName() + " - A:" + agilityBoost + " S:" + staminaBoost + " C:" + charismaBoost + " D:" + dexterityBoost;
    }

    @Override
    public boolean isWearable(){
        return true;
    }
}
