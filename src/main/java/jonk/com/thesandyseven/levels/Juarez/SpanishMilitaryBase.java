/*
 * Builds a 20-row stage that sends the player on to TheLongRoad and sets bossLevel. Its only exit
 * character is a 'q'.
 */
package jonk.com.thesandyseven.levels.Juarez;

import jonk.com.thesandyseven.gameobjects.Location;
import jonk.com.thesandyseven.levels.LevelData;

public class SpanishMilitaryBase extends LevelData {

    public SpanishMilitaryBase() {
        tiles.add("..........1...................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("........................b.....");
        tiles.add(".....p....1...................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");
        // This 'q' is the only 't', 'q', 'n' or 'l' in the rows, so it pairs with the one entry
        // added to locations.
        tiles.add("..........................q...");
        tiles.add("..............................");
        tiles.add("................m.............");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("....................1.........");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");
        tiles.add("..............................");

        // Entering TheLongRoad at 5, 5, where that stage's 'p' also stands.
        locations.add(new Location("TheLongRoad", 5, 5));
        // Makes isBossLevel report true for this stage only; the others in this folder leave it
        // false.
        bossLevel = true;
    }
}
