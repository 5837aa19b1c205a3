package jonk.com.thesandyseven.levels;

import java.util.ArrayList;

import jonk.com.thesandyseven.gameobjects.Location;

/**
 * A stage's tile rows and the places its teleports and bosses lead to. Each stage class fills
 * these in its constructor.
 */
public class LevelData {
    protected ArrayList<String> tiles = new ArrayList<>();
    // One for each 't', 'q', 'n' and 'l', in scan order
    protected ArrayList<Location> locations = new ArrayList<>();
    protected boolean bossLevel;

    public ArrayList<String> getTiles() {
        return tiles;
    }

    public ArrayList<Location> getLocations() {
        return locations;
    }

    public boolean isBossLevel() {
        return bossLevel;
    }
}
