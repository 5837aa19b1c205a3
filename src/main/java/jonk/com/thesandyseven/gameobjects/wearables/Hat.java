/*
 * Marks equipment as a hat through isHat, passing all four boosts up unchanged and setting no
 * name.
 */
package jonk.com.thesandyseven.gameobjects.wearables;

public class Hat extends Equipment {

    public Hat(int agilityBoost, int staminaBoost, int charismaBoost, int dexterityBoost){
        super(agilityBoost, staminaBoost, charismaBoost, dexterityBoost);
    }

    @Override
    public boolean isHat(){
        return true;
    }
}
