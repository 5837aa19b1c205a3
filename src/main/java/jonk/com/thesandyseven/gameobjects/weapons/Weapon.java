package jonk.com.thesandyseven.gameobjects.weapons;

import android.graphics.PointF;

import java.io.Serializable;
import java.util.concurrent.CopyOnWriteArrayList;

import jonk.com.thesandyseven.gameobjects.Equipable;

/**
 * A weapon holds the bullets it has fired and updates them each frame. nextBullet wraps back to 0
 * when it reaches maxBullets.
 */
public class Weapon extends Equipable implements Serializable {

    // How many bullets can we fire?
    private int maxBullets;
    /**
     * CopyOnWriteArrayList lets update iterate while a shot adds a bullet without a
     * ConcurrentModificationException.
     */
    private CopyOnWriteArrayList<Bullet> bullets = new CopyOnWriteArrayList<>();
    private int numBullets;
    private int nextBullet;
    private int damage;
    private int speed;
    private int baseLineSpeed;
    private long lastShotTime;
    private double cooldown;
    private int rateOfFire;

    Weapon(int maxBullets, double cooldown, int damage, int speed){
        this.maxBullets = maxBullets;
        this.cooldown = cooldown;
        this.damage = damage;
        // baseLineSpeed keeps the construction speed even after setSpeed changes speed.
        baseLineSpeed=speed;
        this.speed = speed;

        // A lastShotTime of -1 lets the first shot fire at once. A nextBullet of -1 makes the
        // first shot use index 0.
        lastShotTime = -1;
        nextBullet = -1;
    }

    @Override
    public void update(long fps){
        for(Bullet b : bullets){
            b.update(fps);
        }
    }

    public int getRateOfFire(){
        return rateOfFire;
    }

    public void setFireRate(int rate){
        rateOfFire = rate;
    }

    public int getNumBullets(){
        return numBullets;
    }

    public float getBulletX(int bulletNum){

        // Returns the bullet's x coord, or -1 if it is not available
        if(bullets!= null) {
            if (bulletNum < numBullets) {
                return bullets.get(bulletNum).getX();
            }
        }
        return -1;
    }

    public float getBulletY(int bulletNum){
        if(bullets!=null){
            return bullets.get(bulletNum).getY();
        }
        return -1;
    }


    public void hideBullet(int bulletNum){
        // Hide the specified bullet
        bullets.get(bulletNum).hideBullet();
    }

    /**
     * Returns true only when a bullet was fired. The gap between shots is 1000 / speed in integer
     * milliseconds, so speed 20 means more than 50 ms.
     */
    public boolean shootPlayer(float x, float y, float dirX, float dirY, float height){
        boolean shot = false;

        // Only fire once enough time has passed for the weapon's speed
        if(System.currentTimeMillis() - lastShotTime > 1000 / this.speed){
            ++nextBullet;

            // Allow us to loop back to the first bullet
            if(nextBullet == maxBullets){
                nextBullet = 0;
            }
            lastShotTime = System.currentTimeMillis();

            // Start the bullet a third of the owner's height below its position
            bullets.add(nextBullet, new Bullet(x, y + ((height/3)), this.speed, dirX, dirY, damage));
            // Once the clip has wrapped, the new bullet replaces the old one in its slot
            if(bullets.size() > maxBullets){
                bullets.remove(nextBullet + 1);
            }
            shot = true;
            numBullets = Math.min(numBullets + 1, maxBullets);

        }

        return shot;
    }
    /**
     * Same timing and index rules as shootPlayer, but the bullet is aimed at target instead of
     * given a direction.
     */
    public boolean shootNPC(float x, float y, PointF target, float height){
        boolean shot = false;

        // Only fire once enough time has passed for the weapon's speed
        if(System.currentTimeMillis() - lastShotTime > 1000 / this.speed){
            ++nextBullet;

            // Allow us to loop back to the first bullet
            if(nextBullet == maxBullets){
                nextBullet = 0;
            }
            lastShotTime = System.currentTimeMillis();

            // Start the bullet a third of the owner's height below its position
            bullets.add(nextBullet, new Bullet(x, y + ((height/3)), this.speed, target, damage));
            // Once the clip has wrapped, the new bullet replaces the old one in its slot
            if(bullets.size() > maxBullets){
                bullets.remove(nextBullet + 1);
            }
            shot = true;
            numBullets = Math.min(numBullets + 1, maxBullets);

        }

        return shot;
    }

    /**
     * This changes both the interval between shots and the speed of bullets fired from now on.
     */
    public void setSpeed(int value){
        speed = value;
    }

    public int getSpeed(){
        return speed;
    }

    public Bullet getBulletAt(int index){
        return bullets.get(index);
    }

    @Override
    public boolean isWeapon(){
        return true;
    }

    @Override
    public String getNameAndStats(){
        return getName() + " - Clip:" + maxBullets + " Damage:" + damage + " Speed:" + speed;
    }

    public int getBaseLineSpeed(){
        return baseLineSpeed;
    }
}
