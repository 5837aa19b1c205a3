/*
 * Builds a 20-row stage whose single 't' leads to Janos. bossLevel keeps its false default, so
 * isBossLevel reports false.
 */
package jonk.com.thesandyseven.levels.RoadToSonora;

import jonk.com.thesandyseven.gameobjects.Location;
import jonk.com.thesandyseven.levels.LevelData;

public class TheLongRoad extends LevelData {

    public TheLongRoad() {
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");
        // The 't' shares this row with the 'p', and it is the only 't', 'q', 'n' or 'l' in the
        // rows, so it takes the one location.
        tiles.add(".....p......................t.");
        tiles.add("..................c...........");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("1.........1.........1.........");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add(".........................b....");
        tiles.add("..............................");

        // Entry point 5, 5 is the column and row of the 'p' in Janos.
        locations.add(new Location("Janos", 5, 5));
    }
}
