/*
 * Describes one stage as a grid of twenty strings, each thirty characters wide, plus one named
 * location; the constructor only fills the tiles and locations lists inherited from LevelData.
 */
package jonk.com.thesandyseven.levels.Sonora;

import jonk.com.thesandyseven.gameobjects.Location;
import jonk.com.thesandyseven.levels.LevelData;

public class TheWatchtower extends LevelData {

    public TheWatchtower() {
        // Each string is one row and each character one cell; letters such as 'm' and 'o' are the
        // type characters the tests give a marshal and an outlaw.
        tiles.add("............1.................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add(".....p......1.................");
        tiles.add("....................m.........");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("............1...............t.");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("........................o.....");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");

        // The name matches the stage the tests load as PinheadLarrysEncampment, and 5, 5 is the
        // same spot they pass to loadLevel.
        locations.add(new Location("PinheadLarrysEncampment", 5, 5));
    }
}
