/*
 * Rolls a random piece of loot for the player's level. A coin flip chooses wearable or weapon, a
 * second roll picks the item type, and further rolls set bonuses that grow with the level passed
 * to the constructor. The one Random instance created in the constructor feeds every roll, and
 * getRandomEquipment hands back a freshly built Equipable on each call.
 */
package jonk.com.thesandyseven.gameobjects;

import java.util.Random;

import jonk.com.thesandyseven.gameobjects.weapons.BoltAction;
import jonk.com.thesandyseven.gameobjects.weapons.Repeater;
import jonk.com.thesandyseven.gameobjects.weapons.Revolver;
import jonk.com.thesandyseven.gameobjects.wearables.Bandana;
import jonk.com.thesandyseven.gameobjects.wearables.BeltBuckle;
import jonk.com.thesandyseven.gameobjects.wearables.BoloTie;
import jonk.com.thesandyseven.gameobjects.wearables.BowlerHat;
import jonk.com.thesandyseven.gameobjects.wearables.CombatBoots;
import jonk.com.thesandyseven.gameobjects.wearables.CowboyBoots;
import jonk.com.thesandyseven.gameobjects.wearables.CowboyHat;
import jonk.com.thesandyseven.gameobjects.wearables.DressShirt;
import jonk.com.thesandyseven.gameobjects.wearables.DressShoes;
import jonk.com.thesandyseven.gameobjects.wearables.FringeJacket;
import jonk.com.thesandyseven.gameobjects.wearables.Poncho;
import jonk.com.thesandyseven.gameobjects.wearables.RidingBoots;
import jonk.com.thesandyseven.gameobjects.wearables.ShieldFrontShirt;
import jonk.com.thesandyseven.gameobjects.wearables.SlouchHat;
import jonk.com.thesandyseven.gameobjects.wearables.Sombrero;
import jonk.com.thesandyseven.gameobjects.wearables.Stirrups;

public class RandomPicker {

    /**
     * Shared by getRandom and by every roll in getRandomEquipment.
     */
    Random rand;
    /**
     * Must be at least 1, because nextInt throws IllegalArgumentException for a bound of zero or
     * less; a level of 0 fails on the first bonus roll.
     */
    int playerLevel;
    public RandomPicker(int level) {
        this.playerLevel = level;
        rand = new Random();
    }

    /**
     * Returns 1 or 2 with equal chance, the same split getRandomEquipment uses for wearable versus
     * weapon.
     */
    public int getRandom(){
        return rand.nextInt(2) + 1;
    }

    public Equipable getRandomEquipment(){
        // 1 selects a wearable, 2 a weapon.
        int i = rand.nextInt(2) + 1;
        Equipable e = null;

        if(i == 1) {
            // Picks one of sixteen wearables, case 1 through 16.
            i = rand.nextInt(16) + 1;
            // Each boost lies in 0 to playerLevel - 1, so at level 3 every boost is 0, 1 or 2.
            int agilBoost = rand.nextInt(playerLevel);
            int staminaBoost = rand.nextInt(playerLevel);
            int charBoost = rand.nextInt(playerLevel);
            int dexBoost = rand.nextInt(playerLevel);
            // In each case one of the four arguments (ordered agility, stamina, charisma,
            // dexterity by the variable names) receives playerLevel itself instead of its rolled
            // boost, so that stat is always one above the top of the rolled range.
            switch (i) {
                case 1:
                    e = new Bandana(playerLevel, staminaBoost, charBoost, dexBoost);
                    break;
                case 2:
                    e = new BeltBuckle(agilBoost, staminaBoost, playerLevel, dexBoost);
                    break;
                case 3:
                    e = new BoloTie(agilBoost, staminaBoost, charBoost, playerLevel);
                    break;
                case 4:
                    e = new BowlerHat(agilBoost, staminaBoost, playerLevel, dexBoost);
                    break;
                case 5:
                    e = new CombatBoots(agilBoost, playerLevel, charBoost, dexBoost);
                    break;
                case 6:
                    e = new CowboyBoots(agilBoost, staminaBoost, charBoost, playerLevel);
                    break;
                case 7:
                    e = new CowboyHat(agilBoost, staminaBoost, charBoost, playerLevel);
                    break;
                case 8:
                    e = new DressShirt(agilBoost, staminaBoost, playerLevel, dexBoost);
                    break;
                case 9:
                    e = new DressShoes(agilBoost, staminaBoost, playerLevel, dexBoost);
                    break;
                case 10:
                    e = new FringeJacket(agilBoost, staminaBoost, charBoost, playerLevel);
                    break;
                case 11:
                    e = new Poncho(playerLevel, staminaBoost, charBoost, dexBoost);
                    break;
                case 12:
                    e = new RidingBoots(playerLevel, staminaBoost, charBoost, dexBoost);
                    break;
                case 13:
                    e = new ShieldFrontShirt(agilBoost, playerLevel, charBoost, dexBoost);
                    break;
                case 14:
                    e = new SlouchHat(agilBoost, playerLevel, charBoost, dexBoost);
                    break;
                case 15:
                    e = new Sombrero(playerLevel, staminaBoost, charBoost, dexBoost);
                    break;
                case 16:
                    e = new Stirrups(agilBoost, playerLevel, charBoost, dexBoost);
                    break;
                default:
                    e = new Stirrups(agilBoost, playerLevel, charBoost, dexBoost);
                    break;
            }
        } else if (i == 2){
            i = rand.nextInt(3) + 1;
            // Weapon modifiers roll in 0 to 2 * playerLevel - 1, so at level 3 each is 0 to 5.
            int clipSizeModi = rand.nextInt(playerLevel*2);
            int damageModi = rand.nextInt(playerLevel*2);
            int fireRateModi = rand.nextInt(playerLevel*2);
            switch (i) {
                case 1:
                    // The second argument is fixed at 5 for all three weapons; at level 3 a bolt
                    // action gets clip 10 to 15, damage 5 to 10 and fire rate 5 to 10.
                    e = new BoltAction(clipSizeModi + 10, 5, damageModi + 5, fireRateModi + 5);
                    break;
                case 2:
                    // The repeater trades low base damage (1) for the largest base clip (20) and
                    // fire rate (20).
                    e = new Repeater(clipSizeModi + 20, 5, damageModi + 1, fireRateModi + 20);
                    break;
                case 3:
                    e = new Revolver(clipSizeModi + 15, 5, damageModi + 2, fireRateModi + 10);
                    break;
                default:
                    e = new Revolver(clipSizeModi + 15, 5, damageModi + 2, fireRateModi + 10);
                    break;
            }
        }

        return e;
    }
}
