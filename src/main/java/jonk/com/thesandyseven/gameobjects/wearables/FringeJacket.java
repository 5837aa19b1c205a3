/*
 * Shirt named Fringe Jacket, with given boosts or, by default, one point of dexterity only.
 */
package jonk.com.thesandyseven.gameobjects.wearables;

public class FringeJacket extends Shirt {


    public FringeJacket(int agilityBoost, int staminaBoost, int charismaBoost, int dexterityBoost){
        super(agilityBoost, staminaBoost, charismaBoost, dexterityBoost);
        setName("Fringe Jacket");
    }

    public FringeJacket(){
        super(0, 0, 0, 1);
        setName("Fringe Jacket");
    }
}
