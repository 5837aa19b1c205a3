/*
 * Shirt named Poncho, with given boosts or, by default, one point of agility only.
 */
package jonk.com.thesandyseven.gameobjects.wearables;

public class Poncho extends Shirt {

    public Poncho(int agilityBoost, int staminaBoost, int charismaBoost, int dexterityBoost){
        super(agilityBoost, staminaBoost, charismaBoost, dexterityBoost);
        setName("Poncho");
    }

    public Poncho(){
        super(1, 0, 0, 0);
        setName("Poncho");
    }
}
