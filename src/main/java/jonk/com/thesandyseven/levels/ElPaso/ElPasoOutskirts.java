/*
 * Builds a 20-row stage whose single exit leads to AmericanMilitaryBase. bossLevel keeps its false
 * default, so isBossLevel reports false for it.
 */
package jonk.com.thesandyseven.levels.ElPaso;

import jonk.com.thesandyseven.gameobjects.Location;
import jonk.com.thesandyseven.levels.LevelData;

public class ElPasoOutskirts extends LevelData {

    public ElPasoOutskirts() {
        tiles.add("...............1..............");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("....................d.........");
        tiles.add(".....p........................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");
        // This 't' is the only 't', 'q', 'n' or 'l' in the rows, so it takes the first and only
        // entry in locations.
        tiles.add("............................t.");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("............o.................");
        tiles.add("1.............................");
        tiles.add("..............................");
        tiles.add(".........................h....");
        tiles.add("..............................");
        tiles.add("..............................");

        // Entry point 5, 5 matches the column and row where each stage here places its 'p'.
        locations.add(new Location("AmericanMilitaryBase", 5, 5));
    }
}
