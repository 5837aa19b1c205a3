/*
 * Marks equipment as a shirt through isShirt, passing all four boosts up unchanged and setting no
 * name.
 */
package jonk.com.thesandyseven.gameobjects.wearables;

public class Shirt extends Equipment {

    public Shirt(int agilityBoost, int staminaBoost, int charismaBoost, int dexterityBoost){
        super(agilityBoost, staminaBoost, charismaBoost, dexterityBoost);
    }

    @Override
    public boolean isShirt(){
        return true;
    }
}
