/*
 * Unarmed enemy that, while on screen, steps toward its waypoint at 3 units per axis. It uses the
 * inherited two-second waypoint throttle and adds the player's level to its health and damage when
 * scaled.
 */
package jonk.com.thesandyseven.gameobjects.characters;

import android.content.Context;
import android.graphics.PointF;

public class Chupacabra extends NPC {

    final float MAX_X_VELOCITY = 3;
    final float MAX_Y_VELOCITY = 3;
    
    /**
     * No weapon is assigned, so getWeapon returns null for this enemy.
     */
    public Chupacabra(Context context, float worldStartX, float worldStartY, char type){
        setHeight(1);
        setWidth(1);
        this.setType(type);
        this.setBitmapName("chupacabra");
        this.setMoves(true);
        this.setActive(true);
        this.setMaxHealth(20);
        this.setDamage(5);
        this.setGivenEXP(20);
        this.setBoss(false);
        currentWaypoint = new PointF();
        this.setWorldLocation(worldStartX, worldStartY, 0);
        this.setRectHitbox();
    }

    
    /**
     * Nothing moves or updates while off screen.
     */
    public void update(long fps){
        if (isOnScreen()) {
            if (currentWaypoint.x > this.getWorldLocation().x) {
                this.setxVelocity(MAX_X_VELOCITY);
            } else if (currentWaypoint.x < this.getWorldLocation().x) {
                this.setxVelocity(-MAX_X_VELOCITY);
            } else {
                this.setxVelocity(0);
            }
            if (currentWaypoint.y > this.getWorldLocation().y) {
                this.setyVelocity(MAX_Y_VELOCITY);
            } else if (currentWaypoint.y < this.getWorldLocation().y) {
                this.setyVelocity(-MAX_Y_VELOCITY);
            } else {
                this.setyVelocity(0);
            }
            this.move(fps);

            this.setRectHitbox();
        }
    }
    /**
     * Additive: at player level 4, health 20 becomes 24 and damage 5 becomes 9, and setMaxHealth
     * also refills current health.
     */
    public void scale(Player p){
        setHealthScaling(p.getCurrentLevel());
        setDamageScaling(p.getCurrentLevel());
        setMaxHealth(this.getMaxHealth() + this.healthScaling);
        setDamage(this.getDamage() + this.damageScaling);
    }
}
