/*
 * Builds a 20-row stage whose single 't' leads to PrisonSewers. bossLevel keeps its false default,
 * so isBossLevel reports false.
 */
package jonk.com.thesandyseven.levels.SantaFePrison;

import jonk.com.thesandyseven.gameobjects.Location;
import jonk.com.thesandyseven.levels.LevelData;

public class PrisonHallway extends LevelData {

    public PrisonHallway() {
        tiles.add(".........................1....");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add(".....p........................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..........1....1..............");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("......................c.......");
        tiles.add("..h...........................");
        // This 't' is the only 't', 'q', 'n' or 'l' in the rows, so it takes the one entry in
        // locations.
        tiles.add("...........................t..");
        tiles.add("..............................");
        tiles.add("..............................");

        // Entry point 5, 5 matches the column and row of the 'p' in PrisonSewers.
        locations.add(new Location("PrisonSewers", 5, 5));
    }
}
