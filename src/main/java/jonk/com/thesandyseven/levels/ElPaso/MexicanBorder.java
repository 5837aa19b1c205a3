/*
 * Builds a 20-row stage that leads on to JuarezTownSquare and marks itself with bossLevel. Its
 * single exit is an 'n', not a 't'.
 */
package jonk.com.thesandyseven.levels.ElPaso;

import jonk.com.thesandyseven.gameobjects.Location;
import jonk.com.thesandyseven.levels.LevelData;

public class MexicanBorder extends LevelData {

    public MexicanBorder() {
        tiles.add("............1.................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add(".....p........................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("....................m.........");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");
        // This 'n' is the only 't', 'q', 'n' or 'l' in the rows, so the one location below belongs
        // to it.
        tiles.add("..........................n...");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("............1.................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");

        // Entering JuarezTownSquare at 5, 5, the column and row of that stage's 'p'.
        locations.add(new Location("JuarezTownSquare", 5, 5));
        // Makes isBossLevel report true; stages that never set it keep false.
        bossLevel = true;
    }
}
