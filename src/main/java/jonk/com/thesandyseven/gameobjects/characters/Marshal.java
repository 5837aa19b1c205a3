/*
 * Repeater-armed enemy that, while on screen, moves at 1 unit per axis with velocity signs
 * opposite to the waypoint direction, then fires at that waypoint. It keeps its own copy of the
 * two-second waypoint throttle and adds five times the player's level to health and damage when
 * scaled.
 */
package jonk.com.thesandyseven.gameobjects.characters;

import android.content.Context;
import android.graphics.PointF;

import jonk.com.thesandyseven.gameobjects.Vector2Point5D;
import jonk.com.thesandyseven.gameobjects.weapons.Repeater;

public class Marshal extends NPC {

    final float MAX_X_VELOCITY = 1;
    final float MAX_Y_VELOCITY = 1;
    
    public Marshal(Context context, float worldStartX, float worldStartY, char type){
        setHeight(1);
        setWidth(1);
        this.setType(type);

        this.setBitmapName("marshal");
        this.setMoves(true);
        this.setActive(true);
        this.setMaxHealth(50);
        this.setGivenEXP(80);
        this.setBoss(false);
        // Starts at 0,0 and changes only through setWaypoint.
        currentWaypoint = new PointF();
        weapon = new Repeater(60, 2, 1, 10);
        this.setWorldLocation(worldStartX, worldStartY, 0);
        this.setRectHitbox();
    }
    
    public void update(long fps){
        if (isOnScreen()) {
            if (currentWaypoint.x > this.getWorldLocation().x) {
                // A waypoint with larger x gives velocity -1, the reverse of Outlaw and
                // Chupacabra; y follows the same rule.
                this.setxVelocity(-MAX_X_VELOCITY);
            } else if (currentWaypoint.x < this.getWorldLocation().x) {
                this.setxVelocity(MAX_X_VELOCITY);
            } else {
                this.setxVelocity(0);
            }
            if (currentWaypoint.y > this.getWorldLocation().y) {
                this.setyVelocity(-MAX_Y_VELOCITY);
            } else if (currentWaypoint.y < this.getWorldLocation().y) {
                this.setyVelocity(MAX_Y_VELOCITY);
            } else {
                this.setyVelocity(0);
            }
            this.move(fps);

            this.setRectHitbox();
            this.weapon.shootNPC(this.getWorldLocation().x, this.getWorldLocation().y, currentWaypoint, this.getHeight());
        }

        this.weapon.update(fps);
        this.setRectHitbox();
    }
    public boolean hasGun(){
        return true;
    }
    /**
     * At player level 3, health 50 becomes 65 and damage, unset before this, becomes 15;
     * setMaxHealth also restores full health.
     */
    public void scale(Player p){
        this.setHealthScaling(p.getCurrentLevel() * 5);
        this.setDamageScaling(p.getCurrentLevel() * 5);
        this.setMaxHealth(this.getMaxHealth() + this.healthScaling);
        this.setDamage(this.getDamage() + this.damageScaling);
    }
    @Override
    public void setWaypoint(Vector2Point5D waypoint){
        // Times are in milliseconds: a call within 2000 ms of the last accepted one is ignored,
        // and the first call passes because lastWaypointSetTime starts at 0.
        if(System.currentTimeMillis() > lastWaypointSetTime + 2000){
            lastWaypointSetTime = System.currentTimeMillis();
            currentWaypoint.x = waypoint.x;
            currentWaypoint.y = waypoint.y;
        }
    }
}
