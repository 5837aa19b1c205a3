/*
 * Builds a 20-row stage that leads to PrisonCell and sets bossLevel. Its only exit character is an
 * 'l'.
 */
package jonk.com.thesandyseven.levels.Sonora;

import jonk.com.thesandyseven.gameobjects.Location;
import jonk.com.thesandyseven.levels.LevelData;

public class PinheadLarrysEncampment extends LevelData {

    public PinheadLarrysEncampment() {
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("....................b.........");
        tiles.add(".....p........................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..........1....1..............");
        tiles.add("..............................");
        // This 'l' is the only 't', 'q', 'n' or 'l' in the rows, so the single location belongs to
        // it.
        tiles.add("..........................l...");
        tiles.add("..............................");
        tiles.add("...h..........................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("........m.....................");
        tiles.add("..............................");
        tiles.add("..............................");

        // Entering PrisonCell at 5, 5, where that stage's 'p' also sits.
        locations.add(new Location("PrisonCell", 5, 5));
        // Makes isBossLevel report true; RoadToWatchtower, in the same folder, leaves it false.
        bossLevel = true;
    }
}
