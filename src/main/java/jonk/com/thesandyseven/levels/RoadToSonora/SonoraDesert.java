/*
 * Builds a 20-row stage that leads to RoadToWatchtower and sets bossLevel. Its only exit character
 * is an 'n'.
 */
package jonk.com.thesandyseven.levels.RoadToSonora;

import jonk.com.thesandyseven.gameobjects.Location;
import jonk.com.thesandyseven.levels.LevelData;

public class SonoraDesert extends LevelData {

    public SonoraDesert() {
        tiles.add("......................1.......");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add(".....p........................");
        tiles.add("..............................");
        tiles.add("................c.............");
        // This 'n' is the only 't', 'q', 'n' or 'l' in the rows, so the single location belongs to
        // it.
        tiles.add("...........................n..");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..........1...................");
        tiles.add("..............................");
        tiles.add(".........................b....");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");

        // Entering RoadToWatchtower at 5, 5, matching where that stage's 'p' sits.
        locations.add(new Location("RoadToWatchtower", 5, 5));
        // Makes isBossLevel report true; the two other stages in this folder leave it false.
        bossLevel = true;
    }
}
