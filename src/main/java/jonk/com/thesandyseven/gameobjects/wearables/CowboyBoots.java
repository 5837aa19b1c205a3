/*
 * Boots named Cowboy Boots, with given boosts or, by default, one point of dexterity only.
 */
package jonk.com.thesandyseven.gameobjects.wearables;

public class CowboyBoots extends Boots {

    public CowboyBoots(int agilityBoost, int staminaBoost, int charismaBoost, int dexterityBoost){
        super(agilityBoost, staminaBoost, charismaBoost, dexterityBoost);
        setName("Cowboy Boots");
    }

    public CowboyBoots(){
        super(0, 0, 0, 1);
        setName("Cowboy Boots");
    }
}
