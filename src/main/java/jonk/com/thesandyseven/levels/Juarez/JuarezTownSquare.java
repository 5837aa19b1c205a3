/*
 * Builds a 20-row stage whose single 't' leads to SpanishMilitaryBase. bossLevel is left false, so
 * isBossLevel reports false.
 */
package jonk.com.thesandyseven.levels.Juarez;

import jonk.com.thesandyseven.gameobjects.Location;
import jonk.com.thesandyseven.levels.LevelData;

public class JuarezTownSquare extends LevelData {

    public JuarezTownSquare() {
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("....................1.........");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add(".....p........................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("................o.............");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..........1...................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add(".........................d....");
        tiles.add("..............................");
        tiles.add("...h..........................");
        // The only 't', 'q', 'n' or 'l' here, on the second-to-last row, so it takes the lone
        // location below.
        tiles.add("............................t.");
        tiles.add("..............................");

        // Entry point 5, 5 is the same column and row as the 'p' in SpanishMilitaryBase.
        locations.add(new Location("SpanishMilitaryBase", 5, 5));
    }
}
