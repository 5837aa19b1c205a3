/*
 * Weapon named Repeater, built with given stats or a fixed default set.
 */
package jonk.com.thesandyseven.gameobjects.weapons;

public class Repeater extends Weapon{


    public Repeater(int maxBullets, int cooldown, int damage, int speed) {
        super(maxBullets, cooldown, damage, speed);
        setName("Repeater");
    }


    public Repeater(){
        // Clip 15, damage 1; speed 20 allows a shot after more than 50 ms.
        super(15, 2, 1, 20);
        setName("Repeater");
    }
}
