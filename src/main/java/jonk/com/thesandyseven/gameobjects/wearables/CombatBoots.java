/*
 * Boots named Combat Boots, with given boosts or, by default, one point of stamina only.
 */
package jonk.com.thesandyseven.gameobjects.wearables;

public class CombatBoots extends Boots {

    public CombatBoots(int agilityBoost, int staminaBoost, int charismaBoost, int dexterityBoost){
        super(agilityBoost, staminaBoost, charismaBoost, dexterityBoost);
        setName("Combat Boots");
    }

    public CombatBoots(){
        super(0, 1, 0, 0);
        setName("Combat Boots");
    }
}
