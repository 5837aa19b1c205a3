/*
 * Boss enemy with a bolt-action rifle that, while on screen, moves at 1 unit per axis with
 * velocity signs opposite to the waypoint direction, then fires at the waypoint. Scaling sets
 * health and damage outright from the player's maximum health, and waypoint changes are limited to
 * one per two seconds.
 */
package jonk.com.thesandyseven.gameobjects.characters;

import android.content.Context;
import android.graphics.PointF;

import jonk.com.thesandyseven.gameobjects.Vector2Point5D;
import jonk.com.thesandyseven.gameobjects.weapons.BoltAction;

public class PinheadLarry extends NPC{

    final float MAX_X_VELOCITY = 1;
    final float MAX_Y_VELOCITY = 1;
    
    public PinheadLarry(Context context, float worldStartX, float worldStartY, char type){
        setHeight(1);
        setWidth(1);
        this.setType(type);

        this.setBitmapName("pinheadlarry");
        this.setMoves(true);
        this.setActive(true);
        this.setMaxHealth(50);
        this.setGivenEXP(80);
        // The only enemy among these classes flagged as boss.
        this.setBoss(true);
        currentWaypoint = new PointF();
        weapon = new BoltAction(10, 2, 10, 10);
        this.setWorldLocation(worldStartX, worldStartY, 0);
        this.setRectHitbox();
    }
    
    public void update(long fps){
        if (isOnScreen()) {
            if (currentWaypoint.x > this.getWorldLocation().x) {
                // Larger waypoint x gives velocity -1, the same reversed rule as Marshal.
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
     * Replaces rather than adds: player max health 100 gives 500 health and 20 damage, and below 5
     * integer division leaves damage 0.
     */
    public void scale(Player p){
        setHealthScaling(p.getMaxHealth()*5);
        setDamageScaling(p.getMaxHealth()/5);
        setMaxHealth(this.healthScaling);
        setDamage(this.damageScaling);
    }
    @Override
    public void setWaypoint(Vector2Point5D waypoint){
        // Dropped calls do not update lastWaypointSetTime, so the window runs from the last
        // accepted target.
        if(System.currentTimeMillis() > lastWaypointSetTime + 2000){
            lastWaypointSetTime = System.currentTimeMillis();
            currentWaypoint.x = waypoint.x;
            currentWaypoint.y = waypoint.y;
        }
    }
}
