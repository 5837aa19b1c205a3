/*
 * Builds a 20-row stage that leads to ElPasoOutskirts and sets bossLevel. Its only exit character
 * is a 'q'.
 */
package jonk.com.thesandyseven.levels.SantaFePrison;

import jonk.com.thesandyseven.gameobjects.Location;
import jonk.com.thesandyseven.levels.LevelData;

public class PrisonExit extends LevelData {

    public PrisonExit() {
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("............1.................");
        tiles.add("..............................");
        tiles.add(".....p..............o.........");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");
        // This 'q' is the only 't', 'q', 'n' or 'l' in the rows, so it pairs with the single
        // location below.
        tiles.add("..........................q...");
        tiles.add("..............................");
        tiles.add("............1.................");
        tiles.add("..............................");
        tiles.add("....................b.........");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");

        // Entering ElPasoOutskirts at 5, 5, where that stage places its 'p'.
        locations.add(new Location("ElPasoOutskirts", 5, 5));
        // Makes isBossLevel report true; the other three stages in this folder keep it false.
        bossLevel = true;
    }
}
