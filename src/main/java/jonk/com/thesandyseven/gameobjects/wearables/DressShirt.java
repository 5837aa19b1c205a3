/*
 * Shirt named Dress Shirt, with given boosts or, by default, one point of charisma only.
 */
package jonk.com.thesandyseven.gameobjects.wearables;

public class DressShirt extends Shirt {

    public DressShirt(int agilityBoost, int staminaBoost, int charismaBoost, int dexterityBoost){
        super(agilityBoost, staminaBoost, charismaBoost, dexterityBoost);
        setName("Dress Shirt");
    }

    public DressShirt(){
        super(0, 0, 1, 0);
        setName("Dress Shirt");
    }
}
