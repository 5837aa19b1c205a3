/*
 * Hat named Cowboy Hat, with given boosts or, by default, one point of dexterity only.
 */
package jonk.com.thesandyseven.gameobjects.wearables;

public class CowboyHat extends Hat {


    public CowboyHat(int agilityBoost, int staminaBoost, int charismaBoost, int dexterityBoost){
        super(agilityBoost, staminaBoost, charismaBoost, dexterityBoost);
        setName("Cowboy Hat");
    }

    public CowboyHat(){
        super(0, 0, 0, 1);
        setName("Cowboy Hat");
    }
}
