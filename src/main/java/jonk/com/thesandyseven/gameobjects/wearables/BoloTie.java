/*
 * Trinket named Bolo Tie, with given boosts or, by default, one point of dexterity only.
 */
package jonk.com.thesandyseven.gameobjects.wearables;

public class BoloTie extends Trinkets {

    public BoloTie(int agilityBoost, int staminaBoost, int charismaBoost, int dexterityBoost){
        super(agilityBoost, staminaBoost, charismaBoost, dexterityBoost);
        setName("Bolo Tie");
    }

    public BoloTie(){
        super(0, 0, 0, 1);
        setName("Bolo Tie");
    }
}
