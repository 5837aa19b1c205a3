/*
 * Builds a 20-row stage whose single 't' leads to SonoraDesert. bossLevel keeps its false default,
 * so isBossLevel reports false.
 */
package jonk.com.thesandyseven.levels.RoadToSonora;

import jonk.com.thesandyseven.gameobjects.Location;
import jonk.com.thesandyseven.levels.LevelData;

public class Janos extends LevelData {

    public Janos() {
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("......................o.......");
        tiles.add(".....p.........1..............");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("...............1..............");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..........d..............h....");
        // This 't' is the only 't', 'q', 'n' or 'l' in the rows, so it pairs with the one location
        // below.
        tiles.add("............................t.");
        tiles.add("..............................");
        tiles.add("..............................");

        // Entry point 5, 5 equals the column and row of the 'p' in SonoraDesert.
        locations.add(new Location("SonoraDesert", 5, 5));
    }
}
