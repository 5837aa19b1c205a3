/*
 * Loads every stage in turn through LevelManager and checks its layout: each object's bitmap
 * matches its size scaled by the constructor's second argument, no object overlaps the entry spot,
 * and every object ends inside the playing area. Each stage must lead onward, by a teleport or a
 * boss, to the next name in STAGES at (5,5), with the last wrapping round to PrisonCell. Object
 * type codes are gathered over all stages and checked against a required set at the end.
 */
package jonk.com.thesandyseven;

import static org.junit.Assert.*;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

import jonk.com.thesandyseven.gameobjects.GameObject;
import jonk.com.thesandyseven.gameobjects.Location;
import jonk.com.thesandyseven.gameobjects.RectHitbox;
import jonk.com.thesandyseven.gameobjects.characters.NPC;
import jonk.com.thesandyseven.gameobjects.enviroment.Teleport;

@RunWith(RobolectricTestRunner.class)
public class StagesTest {
    /**
     * Order matters here, since each stage's exit must name the entry after it.
     */
    static final String[] STAGES = {"PrisonCell", "PrisonHallway", "PrisonSewers", "PrisonExit",
            "ElPasoOutskirts", "AmericanMilitaryBase", "MexicanBorder", "JuarezTownSquare",
            "SpanishMilitaryBase", "TheLongRoad", "Janos", "SonoraDesert", "RoadToWatchtower",
            "TheWatchtower", "PinheadLarrysEncampment"};

    @Test
    public void everyStageLoadsWithItsPlayerAndLeadsToTheNextInOrder() {
        Set<Character> kinds = new HashSet<>();
        // Box from x 5 to 6 and y 5 to 7, placed at the spawn point given as the constructor's
        // last two arguments.
        RectHitbox entry = new RectHitbox();
        entry.setLeft(5);
        entry.setTop(5);
        entry.setRight(6);
        entry.setBottom(7);
        for (int s = 0; s < STAGES.length; s++) {
            LevelManager lm = new LevelManager(RuntimeEnvironment.getApplication(), 10, 320, 470, STAGES[s], 5, 5);
            assertEquals(5, lm.getPlayer().getWorldLocation().x, 0);
            Location onward = null;
            boolean byBoss = false;
            for (GameObject go : lm.gameObjects) {
                kinds.add(go.getType());
                Bitmap bitmap = lm.bitmapsArray[lm.getBitmapIndex(go.getType())];
                // The cast truncates, so an object 1.55 wide expects a bitmap (int) 15.5 = 15
                // pixels wide.
                assertEquals(STAGES[s], (int) (go.getWidth() * 10), bitmap.getWidth());
                assertEquals(STAGES[s], (int) (go.getHeight() * 10), bitmap.getHeight());
                // The entry spot is clear, and everything stands inside the area
                assertFalse(STAGES[s] + " " + go.getType(), go.getHitbox().intersects(entry));
                assertTrue(go.getWorldLocation().x + go.getWidth() <= lm.getPlayingArea().getBotRightX());
                assertTrue(go.getWorldLocation().y + go.getHeight() <= lm.getPlayingArea().getBotRightY());
                if (go instanceof Teleport) {
                    // If a stage holds several exits, the last one seen is the one checked.
                    onward = ((Teleport) go).getTarget();
                } else if (go.isNPC() && ((NPC) go).isBoss()) {
                    onward = ((NPC) go).getTeleLocation();
                    byBoss = true;
                }
            }
            assertEquals(s + 1 < STAGES.length ? STAGES[s + 1] : "PrisonCell", onward.getLevel());
            assertEquals(5, onward.getX(), 0);
            assertEquals(5, onward.getY(), 0);
            assertEquals(STAGES[s], byBoss, lm.levelData.isBossLevel());
        }
        // Each character must appear as some object's type in at least one stage.
        for (char kind : "1pcdombqnlht".toCharArray()) {
            assertTrue("no " + kind, kinds.contains(kind));
        }
    }
}
