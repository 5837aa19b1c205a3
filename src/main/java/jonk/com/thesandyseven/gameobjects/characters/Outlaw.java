/*
 * Revolver-armed enemy that, while on screen, steps toward its waypoint at 2 units per axis and
 * then fires at that waypoint; the weapon updates every frame regardless. Waypoint changes are
 * throttled to one per two seconds. Scaling adds the player's level to health and twice the level
 * to damage.
 */
package jonk.com.thesandyseven.gameobjects.characters;

import android.content.Context;
import android.graphics.PointF;

import jonk.com.thesandyseven.gameobjects.Vector2Point5D;
import jonk.com.thesandyseven.gameobjects.weapons.Revolver;

public class Outlaw extends NPC{

    final float MAX_X_VELOCITY = 2;
    final float MAX_Y_VELOCITY = 2;
    
    public Outlaw(Context context, float worldStartX, float worldStartY, char type){
        setHeight(1);
        setWidth(1);
        this.setType(type);
        this.setBitmapName("outlaw");
        this.setMoves(true);
        this.setActive(true);
        this.setMaxHealth(50);
        this.setGivenEXP(80);
        this.setBoss(false);
        currentWaypoint = new PointF();
        weapon = new Revolver(20, 2, 1, 10);
        this.setWorldLocation(worldStartX, worldStartY, 0);
        this.setRectHitbox();
    }
    
    public void update(long fps){
        if (isOnScreen()) {
            // Each axis moves toward the waypoint separately, and velocity on an axis drops to 0
            // once the coordinates are exactly equal.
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
            // Shots start from the position reached after this frame's move.
            this.weapon.shootNPC(this.getWorldLocation().x, this.getWorldLocation().y, currentWaypoint, this.getHeight());
        }

        this.weapon.update(fps);
        this.setRectHitbox();
    }
    public boolean hasGun(){
        return true;
    }
    /**
     * At player level 3, health 50 becomes 53 and damage, unset before this, becomes 6; current
     * health is refilled.
     */
    public void scale(Player p){
        setHealthScaling(p.getCurrentLevel());
        setDamageScaling(p.getCurrentLevel() * 2);
        setMaxHealth(this.getMaxHealth() + this.healthScaling);
        setDamage(this.getDamage() + this.damageScaling);
    }
    @Override
    public void setWaypoint(Vector2Point5D waypoint){
        // Same 2000 ms gate as NPC.setWaypoint; calls inside the window are dropped, not queued.
        if(System.currentTimeMillis() > lastWaypointSetTime + 2000){
            lastWaypointSetTime = System.currentTimeMillis();
            currentWaypoint.x = waypoint.x;
            currentWaypoint.y = waypoint.y;
        }
    }
}
