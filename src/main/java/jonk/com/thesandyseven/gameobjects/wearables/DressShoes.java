/*
 * Boots named Dress Shoes, with given boosts or, by default, one point of charisma only.
 */
package jonk.com.thesandyseven.gameobjects.wearables;

public class DressShoes extends Boots {



    public DressShoes(int agilityBoost, int staminaBoost, int charismaBoost, int dexterityBoost){
        super(agilityBoost, staminaBoost, charismaBoost, dexterityBoost);
        setName("Dress Shoes");
    }

    public DressShoes(){
        super(0, 0, 1, 0);
        setName("Dress Shoes");
    }
}
