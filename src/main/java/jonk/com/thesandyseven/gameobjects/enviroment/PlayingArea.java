package jonk.com.thesandyseven.gameobjects.enviroment;

/**
 * The part of the world that objects may stand in, from its top-left to its bottom-right corner.
 */
public class PlayingArea {
    private float topLeftX, topLeftY, botRightX, botRightY;

    public PlayingArea(float topLeftX, float topLeftY, float botRightX, float botRightY) {
        this.topLeftX = topLeftX;
        this.topLeftY = topLeftY;
        this.botRightX = botRightX;
        this.botRightY = botRightY;
    }

    public float getTopLeftX() {
        return topLeftX;
    }

    public float getTopLeftY() {
        return topLeftY;
    }

    public float getBotRightX() {
        return botRightX;
    }

    public float getBotRightY() {
        return botRightY;
    }
}
