package jonk.com.thesandyseven.gameobjects;

import java.io.Serializable;

/**
 * A stage and the spot in it where the player enters.
 */
public class Location implements Serializable {
    private String level;
    private float x;
    private float y;

    public Location(String level, float x, float y) {
        this.level = level;
        this.x = x;
        this.y = y;
    }

    public String getLevel() {
        return level;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
