/*
 * Revolver-armed enemy that sets no velocity of its own. Each frame it fires toward its waypoint
 * while on screen, then updates its weapon, moves and refreshes its hitbox.
 */
package jonk.com.thesandyseven.gameobjects.characters;

import android.content.Context;
import android.graphics.PointF;

import jonk.com.thesandyseven.gameobjects.weapons.Revolver;

public class Cowboy extends NPC {

    final float MAX_X_VELOCITY = 3;
    final float MAX_Y_VELOCITY = 3;
    private boolean northOfBorder;
    
    public Cowboy(Context context, float worldStartX, float worldStartY, boolean northOfBorder,  char type){
        setHeight(1);
        setWidth(1);
        this.setType(type);
        this.setBitmapName("cowboy");
        this.setMoves(true);
        this.setActive(true);
        this.setMaxHealth(30);
        this.setGivenEXP(30);
        this.setBoss(false);
        // The waypoint starts at 0,0 until setWaypoint, inherited from NPC, copies a target in.
        currentWaypoint = new PointF();
        weapon = new Revolver(25, 2, 1, 10);
        this.setWorldLocation(worldStartX, worldStartY, 0);
        this.setRectHitbox();
    }
    
    public void update(long fps){
        if (isOnScreen()) {
            this.weapon.shootNPC(this.getWorldLocation().x, this.getWorldLocation().y, currentWaypoint, this.getHeight());
        }
        this.weapon.update(fps);
        // move runs every frame, even off screen.
        this.move(fps);
        this.setRectHitbox();
    }
    public boolean hasGun(){
        return true;
    }
    /**
     * Damage is never set in the constructor, so after scaling at level 3 it is 3 and health is
     * 33.
     */
    public void scale(Player p){
        setHealthScaling(p.getCurrentLevel());
        setDamageScaling(p.getCurrentLevel());
        setMaxHealth(this.getMaxHealth() + this.healthScaling);
        setDamage(this.getDamage() + this.damageScaling);
    }
}
