/*
 * Builds a 20-row stage whose single 't' leads to PrisonExit. bossLevel keeps its false default,
 * so isBossLevel reports false.
 */
package jonk.com.thesandyseven.levels.SantaFePrison;

import jonk.com.thesandyseven.gameobjects.Location;
import jonk.com.thesandyseven.levels.LevelData;

public class PrisonSewers extends LevelData {

    public PrisonSewers() {
        tiles.add("..........1...................");
        tiles.add("..............................");
        // This 't' is the only 't', 'q', 'n' or 'l' in the rows; the two 'c' tiles take no
        // location.
        tiles.add("...........................t..");
        tiles.add(".........................c....");
        tiles.add("..............................");
        tiles.add(".....p....1...................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..................o...........");
        tiles.add("..............................");
        tiles.add("....................1.........");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("....................1.........");
        tiles.add("...............c..............");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");

        // Entering PrisonExit at 5, 5, the column and row of that stage's 'p'.
        locations.add(new Location("PrisonExit", 5, 5));
    }
}
