/*
 * Hat named Bowler Hat, with given boosts or, by default, one point of charisma only.
 */
package jonk.com.thesandyseven.gameobjects.wearables;

public class BowlerHat extends Hat {

    public BowlerHat(int agilityBoost, int staminaBoost, int charismaBoost, int dexterityBoost){
        super(agilityBoost, staminaBoost, charismaBoost, dexterityBoost);
        setName("Bowler Hat");
    }

    public BowlerHat(){
        super(0, 0, 1, 0);
        setName("Bowler Hat");
    }
}
