/*
 * Hat named Sombrero, with given boosts or, by default, one point of agility only.
 */
package jonk.com.thesandyseven.gameobjects.wearables;

public class Sombrero extends Hat{

    public Sombrero(int agilityBoost, int staminaBoost, int charismaBoost, int dexterityBoost){
        super(agilityBoost, staminaBoost, charismaBoost, dexterityBoost);
        setName("Sombrero");
    }

    public Sombrero(){
        super(1, 0, 0, 0);
        setName("Sombrero");
    }
}
