/*
 * Builds a 20-row stage whose single 't' leads to TheWatchtower. bossLevel keeps its false
 * default, so isBossLevel reports false.
 */
package jonk.com.thesandyseven.levels.Sonora;

import jonk.com.thesandyseven.gameobjects.Location;
import jonk.com.thesandyseven.levels.LevelData;

public class RoadToWatchtower extends LevelData {

    public RoadToWatchtower() {
        tiles.add("..............................");
        tiles.add("..............................");
        // This 't' is the only 't', 'q', 'n' or 'l' in the rows, so it pairs with the one entry in
        // locations.
        tiles.add("............................t.");
        tiles.add("..............d...............");
        tiles.add("..............................");
        tiles.add(".....p........................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("............1....1............");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("....h.........................");
        tiles.add("......................b.......");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");

        // TheWatchtower is entered at 5, 5, the same numbers as the 'p' position in every stage
        // here.
        locations.add(new Location("TheWatchtower", 5, 5));
    }
}
