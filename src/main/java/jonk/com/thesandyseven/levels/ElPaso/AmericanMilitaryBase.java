/*
 * Builds one stage as 20 rows of tile characters plus the single place its exit leads to.
 * bossLevel keeps its false default, so isBossLevel reports false.
 */
package jonk.com.thesandyseven.levels.ElPaso;

import jonk.com.thesandyseven.gameobjects.Location;
import jonk.com.thesandyseven.levels.LevelData;

public class AmericanMilitaryBase extends LevelData {

    public AmericanMilitaryBase() {
        tiles.add("..............................");
        tiles.add("..............................");
        // This 't' is the only 't', 'q', 'n' or 'l' in the rows, so it pairs with the one entry in
        // locations.
        tiles.add("............................t.");
        tiles.add("..............................");
        tiles.add("..............m...............");
        tiles.add(".....p........................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..........1....1....1.........");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("........................d.....");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");

        // Leads to MexicanBorder at 5, 5, the same numbers as the column and row of the 'p' in
        // every stage here.
        locations.add(new Location("MexicanBorder", 5, 5));
    }
}
