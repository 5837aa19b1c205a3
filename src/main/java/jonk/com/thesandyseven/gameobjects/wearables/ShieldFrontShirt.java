/*
 * Shirt named Shield Front Shirt, with given boosts or, by default, one point of stamina only.
 */
package jonk.com.thesandyseven.gameobjects.wearables;

public class ShieldFrontShirt extends Shirt{


    public ShieldFrontShirt(int agilityBoost, int staminaBoost, int charismaBoost, int dexterityBoost){
        super(agilityBoost, staminaBoost, charismaBoost, dexterityBoost);
        setName("Shield Front Shirt");
    }

    public ShieldFrontShirt(){
        super(0, 1, 0, 0);
        setName("Shield Front Shirt");
    }
}
