/*
 * Trinket named Belt Buckle, with given boosts or, by default, one point of charisma only.
 */
package jonk.com.thesandyseven.gameobjects.wearables;

public class BeltBuckle extends Trinkets{

    public BeltBuckle(int agilityBoost, int staminaBoost, int charismaBoost, int dexterityBoost){
        super(agilityBoost, staminaBoost, charismaBoost, dexterityBoost);
        setName("Belt Buckle");
    }

    public BeltBuckle(){
        super(0, 0, 1, 0);
        setName("Belt Buckle");
    }
}
