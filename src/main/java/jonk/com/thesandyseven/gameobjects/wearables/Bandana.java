/*
 * Trinket named Bandana, with given boosts or, by default, one point of agility only.
 */
package jonk.com.thesandyseven.gameobjects.wearables;

public class Bandana extends Trinkets{

    public Bandana(int agilityBoost, int staminaBoost, int charismaBoost, int dexterityBoost){
        super(agilityBoost, staminaBoost, charismaBoost, dexterityBoost);
        setName("Bandana");
    }

    public Bandana(){
        super(1, 0, 0, 0);
        setName("Bandana");
    }
}
