package jonk.com.thesandyseven.gameobjects.weapons;

import android.graphics.PointF;

import java.io.Serializable;

public class Bullet implements Serializable {
    private float x;
    private float y;
    private float directionX;
    private float directionY;
    private float xVelocity;
    private float yVelocity;
    private int damage;


    /**
     * Velocity is speed times direction, so the bullet moves at exactly speed only when the
     * direction has length 1.
     */
    Bullet(float startX, float startY, int speed, float directionX, float directionY, int damage){
        this.directionX = directionX;
        this.directionY = directionY;
        x = startX;
        y = startY;
        xVelocity = (speed * directionX);
        yVelocity = (speed * directionY);
        this.damage = damage;
    }

    /**
     * Bullet aimed at a target point.
     * @param x the x position of the shooter
     * @param y the y position of the shooter
     * @param target the point the bullet is aimed at
     */
    Bullet(float x, float y, int speed, PointF target, int damage){
        this.x = x;
        this.y = y;

        // Create a vector
        float dx = target.x - x;
        float dy = target.y - y;

        // Normalize the vector
        float length = (float)Math.sqrt(dx*dx+dy*dy);

        // Dividing by the length gives a unit vector. For example, dx 3 and dy 4 give length 5 and
        // direction (0.6, 0.8).
        float directionX = dx/length;
        float directionY = dy/length;

        // Only the local direction is used here, so getDirectionX and getDirectionY return 0 for
        // aimed bullets.
        xVelocity = (speed * directionX);
        yVelocity = (speed * directionY);
        this.damage = damage;
    }

    public float getDirectionX(){
        return directionX;
    }

    public float getDirectionY(){
        return directionY;
    }

    public int getDamage(){
        return damage;
    }

    /**
     * Velocity is per second. For example, xVelocity 10 at 60 fps moves about 0.17 per frame.
     */
    public void update(long fps){
        // Move the bullet by its velocity scaled to the frame rate
        x = x + (xVelocity/fps);
        y = y + (yVelocity/fps);
    }

    public void hideBullet(){

        // Move the bullet off screen and stop it
        x = -100;
        xVelocity = 0;
        yVelocity = 0;
    }

    public float getX(){
        return x;
    }

    public float getY(){
        return y;
    }
}
