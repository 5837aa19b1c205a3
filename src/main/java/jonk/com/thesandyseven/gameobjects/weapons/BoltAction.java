/*
 * Weapon named Bolt Action Rifle, built with given stats or a fixed default set.
 */
package jonk.com.thesandyseven.gameobjects.weapons;

public class BoltAction extends Weapon {



    public BoltAction(int maxBullets, int cooldown, int damage, int speed) {
        super(maxBullets, cooldown, damage, speed);
        setName("Bolt Action Rifle");
    }


    public BoltAction(){
        // One-bullet clip, damage 5; speed 5 needs shots over 200 ms apart.
        super(1, 1, 5, 5);
        setName("Bolt Action Rifle");
    }
}
