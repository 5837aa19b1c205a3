/*
 * Boots named Riding Boots, with given boosts or, by default, one point of agility only.
 */
package jonk.com.thesandyseven.gameobjects.wearables;

public class RidingBoots extends Boots {

    public RidingBoots(int agilityBoost, int staminaBoost, int charismaBoost, int dexterityBoost){
        super(agilityBoost, staminaBoost, charismaBoost, dexterityBoost);
        setName("Riding Boots");
    }

    public RidingBoots(){
        super(1, 0, 0, 0);
        setName("Riding Boots");
    }
}
