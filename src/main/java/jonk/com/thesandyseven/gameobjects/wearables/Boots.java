/*
 * Marks equipment as boots through isBoots, passing all four boosts up unchanged and setting no
 * name.
 */
package jonk.com.thesandyseven.gameobjects.wearables;

public class Boots extends Equipment {

    public Boots(int agilityBoost, int staminaBoost, int charismaBoost, int dexterityBoost){
        super(agilityBoost, staminaBoost, charismaBoost, dexterityBoost);
    }

    @Override
    public boolean isBoots(){
        return true;
    }
}
