/*
 * Trinket named Stirrups, with given boosts or, by default, one point of stamina only.
 */
package jonk.com.thesandyseven.gameobjects.wearables;

public class Stirrups extends Trinkets{

    public Stirrups(int agilityBoost, int staminaBoost, int charismaBoost, int dexterityBoost){
        super(agilityBoost, staminaBoost, charismaBoost, dexterityBoost);
        setName("Stirrups");
    }

    public Stirrups(){
        super(0, 1, 0, 0);
        setName("Stirrups");
    }
}
