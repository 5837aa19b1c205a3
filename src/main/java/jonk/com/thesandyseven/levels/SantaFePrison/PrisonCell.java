/*
 * Builds a 20-row stage whose single 't' leads to PrisonHallway. bossLevel keeps its false
 * default, so isBossLevel reports false.
 */
package jonk.com.thesandyseven.levels.SantaFePrison;

import jonk.com.thesandyseven.gameobjects.Location;
import jonk.com.thesandyseven.levels.LevelData;

public class PrisonCell extends LevelData {

    public PrisonCell() {
        tiles.add("............1.................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add(".....p......1.................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("........h.....................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("1....1........................");
        // This 't' is the only 't', 'q', 'n' or 'l' in the rows, so it pairs with the one entry in
        // locations.
        tiles.add(".........................t....");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");

        // Entering PrisonHallway at 5, 5, the same numbers as the 'p' position in every stage
        // here.
        locations.add(new Location("PrisonHallway", 5, 5));
    }
}
