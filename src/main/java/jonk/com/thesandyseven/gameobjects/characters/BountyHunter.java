/*
 * Enemy with a bolt-action rifle that, while on screen, steps toward its waypoint at a fixed speed
 * on each axis and then fires at that waypoint. Its waypoint accepts a new target at most once
 * every two seconds. scale replaces health and damage outright with values taken from the player's
 * maximum health.
 */
package jonk.com.thesandyseven.gameobjects.characters;

import android.content.Context;
import android.graphics.PointF;

import java.util.Random;

import jonk.com.thesandyseven.gameobjects.Vector2Point5D;
import jonk.com.thesandyseven.gameobjects.weapons.BoltAction;

public class BountyHunter extends NPC {

    final float MAX_X_VELOCITY = 3;
    final float MAX_Y_VELOCITY = 3;
    
    /**
     * Damage is never set here, so it holds the field default 0 until scale runs.
     */
    public BountyHunter(Context context, float worldStartX, float worldStartY, char t){
        setHeight(1);
        setWidth(1);
        this.setType(t);

        this.setBitmapName("bountyhunter");
        this.setMoves(true);
        this.setActive(true);
        this.setMaxHealth(50);
        this.setGivenEXP(80);
        this.setBoss(false);
        currentWaypoint = new PointF();
        weapon = new BoltAction(15, 2, 5, 10);
        this.setWorldLocation(worldStartX, worldStartY, 0);
        this.setRectHitbox();
    }
    
    public void update(long fps){
        if (isOnScreen()) {
            Random r = new Random();
            int ran = r.nextInt(1);
            // Each axis is handled on its own, so a waypoint that is off on both axes gives a
            // diagonal step of 3 on x and 3 on y.
            if (currentWaypoint.x > this.getWorldLocation().x) {
                if(ran == 0)
                    this.setxVelocity(MAX_X_VELOCITY);
                else
                    this.setxVelocity(-MAX_X_VELOCITY);
            } else if (currentWaypoint.x < this.getWorldLocation().x) {
                if(ran == 0)
                    this.setxVelocity(-MAX_X_VELOCITY);
                else
                    this.setxVelocity(MAX_X_VELOCITY);
            } else {
                this.setxVelocity(0);
            }
            if (currentWaypoint.y > this.getWorldLocation().y) {
                if(ran == 0)
                    this.setyVelocity(MAX_Y_VELOCITY);
                else
                    this.setyVelocity(-MAX_Y_VELOCITY);
            } else if (currentWaypoint.y < this.getWorldLocation().y) {
                if(ran == 0)
                    this.setyVelocity(-MAX_Y_VELOCITY);
                else
                    this.setyVelocity(MAX_Y_VELOCITY);
            } else {
                this.setyVelocity(0);
            }
            this.move(fps);

            this.setRectHitbox();
            // Fires after moving and refreshing the hitbox, so the shot starts from the new
            // position.
            this.weapon.shootNPC(this.getWorldLocation().x, this.getWorldLocation().y, currentWaypoint, this.getHeight());
        }

        // The weapon is updated every frame, on screen or not.
        this.weapon.update(fps);
        this.setRectHitbox();
    }
    public boolean hasGun(){
        return true;
    }
    /**
     * Overwrites rather than adds: a player with 100 max health yields 200 health and damage 5,
     * and below 20 max health integer division gives damage 0.
     */
    public void scale(Player p){
        setHealthScaling(p.getMaxHealth()*2);
        setDamageScaling(p.getMaxHealth()/20);
        setMaxHealth(this.healthScaling);
        setDamage(this.damageScaling);
    }
    @Override
    public void setWaypoint(Vector2Point5D waypoint){
        if(System.currentTimeMillis() > lastWaypointSetTime + 2000){
            lastWaypointSetTime = System.currentTimeMillis();
            currentWaypoint.x = waypoint.x;
            currentWaypoint.y = waypoint.y;
        }
    }
}
