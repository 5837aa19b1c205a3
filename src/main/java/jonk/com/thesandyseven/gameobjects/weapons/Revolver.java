/*
 * Weapon named Revolver, built with given stats or a fixed default set.
 */
package jonk.com.thesandyseven.gameobjects.weapons;

public class Revolver extends Weapon{



    public Revolver(int maxBullets, int cooldown, int damage, int speed) {
        super(maxBullets, cooldown, damage, speed);
        setName("Revolver");
    }


    public Revolver(){
        // Clip 6, damage 2; speed 10 needs over 100 ms between shots.
        super(6, 2, 2, 10);
        setName("Revolver");
    }
}
