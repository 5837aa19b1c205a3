/*
 * Hat named Slouch Hat, with given boosts or, by default, one point of stamina only.
 */
package jonk.com.thesandyseven.gameobjects.wearables;

public class SlouchHat extends Hat {

    public SlouchHat(int agilityBoost, int staminaBoost, int charismaBoost, int dexterityBoost){
        super(agilityBoost, staminaBoost, charismaBoost, dexterityBoost);
        setName("Slouch Hat");
    }

    public SlouchHat(){
        super(0, 1, 0, 0);
        setName("Slouch Hat");
    }
}
