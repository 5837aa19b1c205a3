/*
 * Marks equipment as a trinket through isTrinket, passing all four boosts up unchanged and setting
 * no name.
 */
package jonk.com.thesandyseven.gameobjects.wearables;

public class Trinkets extends Equipment {

    public Trinkets(int agilityBoost, int staminaBoost, int charismaBoost, int dexterityBoost){
        super(agilityBoost, staminaBoost, charismaBoost, dexterityBoost);
    }

    @Override
    public boolean isTrinket(){
        return true;
    }
}
