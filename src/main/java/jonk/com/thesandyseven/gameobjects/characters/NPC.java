/*
 * Shared state for enemies: health, damage, experience reward, scaling amounts, a weapon, a
 * waypoint and a teleport location. setWaypoint throttles target changes to one per two seconds,
 * and scale adds the player's level to health and damage.
 */
package jonk.com.thesandyseven.gameobjects.characters;

import android.graphics.PointF;

import jonk.com.thesandyseven.gameobjects.GameObject;
import jonk.com.thesandyseven.gameobjects.Location;
import jonk.com.thesandyseven.gameobjects.Vector2Point5D;
import jonk.com.thesandyseven.gameobjects.weapons.Weapon;

public abstract class NPC extends GameObject {
    int health;
    int maxHealth;
    int damage;
    int givenEXP = 0;
    /**
     * Hold the most recent increments set by scale; subclasses read them right after setting them.
     */
    int healthScaling;
    int damageScaling;
    /**
     * Left null here; a subclass must create it before setWaypoint runs, or the copy into it
     * throws NullPointerException.
     */
    PointF currentWaypoint;
    /**
     * Null for enemies that assign no weapon.
     */
    Weapon weapon;
    Location teleLocation;
    boolean isBoss;

    public Location getTeleLocation(){
        return this.teleLocation;
    }
    public void setTeleLocation(Location teleLocation){
        this.teleLocation = teleLocation;
    }
    
    public boolean isBoss() {
        return isBoss;
    }

    public void setBoss(boolean isBoss) {
        this.isBoss = isBoss;
    }

    /**
     * Starts at 0, so the first setWaypoint call is always accepted.
     */
    long lastWaypointSetTime;

    public boolean isNPC(){
        return true;
    }

    public boolean hasGun(){
        return super.hasGun();
    }

    public Weapon getWeapon(){
        return this.weapon;
    }

    public void setWaypoint(Vector2Point5D waypoint){
        if(System.currentTimeMillis() > lastWaypointSetTime + 2000){
            lastWaypointSetTime = System.currentTimeMillis();
            currentWaypoint.x = waypoint.x;
            currentWaypoint.y = waypoint.y;
        }
    }

    public void setMaxHealth(int maxHealth){
        this.maxHealth = maxHealth;
        // Setting the maximum also refills current health, so every scale call heals the NPC to
        // its new maximum.
        this.health = maxHealth;
    }

    public int getMaxHealth(){
        return this.maxHealth;
    }

    public void setHealth(int health){
            this.health = health;
    }

    public int getHealth(){
        return this.health;
    }

    public int getDamage(){
        return this.damage;
    }

    public void setDamage(int damage){
        this.damage = damage;
    }

    public int getGivenEXP() {
        return givenEXP;
    }

    public void setGivenEXP(int givenEXP) {
        this.givenEXP = givenEXP;
    }

    public void setHealthScaling(int i){
        this.healthScaling = i;
    }
    public void setDamageScaling(int i){
        this.damageScaling = i;
    }

    public void scale(Player p){
        setHealthScaling(p.getCurrentLevel());
        setDamageScaling(p.getCurrentLevel());
        setMaxHealth(this.getMaxHealth() + this.healthScaling);
        setDamage(this.getDamage() + this.damageScaling);
    }
}
