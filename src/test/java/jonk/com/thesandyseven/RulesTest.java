/*
 * Checks single game rules by calling them directly, with no running loop. The rules are XP and
 * levels, derived stats, NPC scaling and movement, random item rolls, the weapon's fire rate and
 * bullet slots, hitbox overlap, the playing-area bounds and the viewport's mapping. Characters and
 * pickups are built with null as their first argument, and each test sets its own values. Results
 * therefore depend only on what is set here, apart from the weapon test, which waits on real time.
 */
package jonk.com.thesandyseven;

import static org.junit.Assert.*;

import android.graphics.Rect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jonk.com.thesandyseven.gameobjects.Equipable;
import jonk.com.thesandyseven.gameobjects.RandomPicker;
import jonk.com.thesandyseven.gameobjects.RectHitbox;
import jonk.com.thesandyseven.gameobjects.Vector2Point5D;
import jonk.com.thesandyseven.gameobjects.characters.BountyHunter;
import jonk.com.thesandyseven.gameobjects.characters.Chupacabra;
import jonk.com.thesandyseven.gameobjects.characters.Cowboy;
import jonk.com.thesandyseven.gameobjects.characters.Marshal;
import jonk.com.thesandyseven.gameobjects.characters.NPC;
import jonk.com.thesandyseven.gameobjects.characters.Outlaw;
import jonk.com.thesandyseven.gameobjects.characters.PinheadLarry;
import jonk.com.thesandyseven.gameobjects.characters.Player;
import jonk.com.thesandyseven.gameobjects.enviroment.PlayingArea;
import jonk.com.thesandyseven.gameobjects.upgrade.Health;
import jonk.com.thesandyseven.gameobjects.weapons.Revolver;
import jonk.com.thesandyseven.gameobjects.weapons.Weapon;
import jonk.com.thesandyseven.gameobjects.wearables.CowboyHat;
import jonk.com.thesandyseven.gameobjects.wearables.Equipment;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void xpGainsALevelOnlyPastMaxAndCarriesTheRest() {
        Player player = new Player(null, 5, 5);
        // Exactly 100 XP is not enough; the level only rises once the total passes 100.
        player.gainXP(100);
        assertEquals(1, player.getCurrentLevel());
        assertFalse(player.isLeveledUp());
        // 130 passes 100, so the level becomes 2 and 130 - 100 = 30 carries over.
        player.gainXP(30);
        assertEquals(2, player.getCurrentLevel());
        assertEquals(30, player.getCurrentXp());
        assertTrue(player.isLeveledUp());
    }

    @Test
    public void derivedStatsComeFromBaselineAndWornGear() {
        Player player = new Player(null, 5, 5);
        // The hat's boosts are agility 3, stamina 2, charisma 0 and dexterity 6, which match the
        // sums in the comment below.
        player.setCurrentHat(new CowboyHat(3, 2, 0, 6));
        player.setBaselineAgility(4);
        player.updateStats();
        // Stamina 1 + 2 + shirt 1, dexterity 1 + 6 + tie 1, agility 4 + 3
        assertEquals(100 + 4 * 2, player.getMaxHealth());
        assertEquals(10 + 6, player.getWeapon().getSpeed());
        // Agility 7 gives 4 × log2(7), about 11.23.
        assertEquals(4 * Math.log(7) / Math.log(2), player.getMovementMultiplier(), 1e-9);
    }

    @Test
    public void npcsScaleByTheirKind() {
        Player player = new Player(null, 5, 5);
        // 101 XP puts the player at level 2, the level that the fixed values below belong to.
        player.gainXP(101);
        int max = player.getMaxHealth();
        NPC[] npcs = {new Chupacabra(null, 0, 0, 'c'), new Cowboy(null, 0, 0, true, 'd'), new Outlaw(null, 0, 0, 'o'),
                new Marshal(null, 0, 0, 'm'), new BountyHunter(null, 0, 0, 'b'), new PinheadLarry(null, 0, 0, 'l')};
        // The first four kinds have fixed pairs; the bounty hunter gets twice the player's max
        // health with a twentieth of it as damage, and Larry five times it with a fifth.
        int[][] healthAndDamage = {{22, 7}, {32, 2}, {52, 4}, {60, 10}, {max * 2, max / 20}, {max * 5, max / 5}};
        for (int i = 0; i < npcs.length; i++) {
            // Setting health to 1 before scaling shows that scale refills health to the new
            // maximum.
            npcs[i].setHealth(1);
            npcs[i].scale(player);
            assertEquals(npcs[i].getType() + " health", healthAndDamage[i][0], npcs[i].getMaxHealth());
            assertEquals(npcs[i].getType() + " refilled", healthAndDamage[i][0], npcs[i].getHealth());
            assertEquals(npcs[i].getType() + " damage", healthAndDamage[i][1], npcs[i].getDamage());
        }
    }

    @Test
    public void npcsMoveOnceAFrameOnScreenAndStayStillOffIt() {
        NPC[] npcs = {new Outlaw(null, 0, 0, 'o'), new Marshal(null, 0, 0, 'm'),
                new BountyHunter(null, 0, 0, 'b'), new PinheadLarry(null, 0, 0, 'l')};
        // Metres a second toward the waypoint on each axis; the marshal and Larry back away
        float[] speeds = {2, -1, 3, -1};
        Vector2Point5D waypoint = new Vector2Point5D();
        waypoint.x = 10;
        waypoint.y = 10;
        for (int i = 0; i < npcs.length; i++) {
            npcs[i].setWaypoint(waypoint);
            npcs[i].setOnScreen(true);
            // update(10) from 0, 0 toward 10, 10 moves speed / 10 on each axis: 0.2 for the
            // outlaw, 0.3 for the bounty hunter and -0.1 for the marshal and Larry.
            npcs[i].update(10);
            assertEquals(npcs[i].getType() + " x", speeds[i] / 10, npcs[i].getWorldLocation().x, 1e-6);
            assertEquals(npcs[i].getType() + " y", speeds[i] / 10, npcs[i].getWorldLocation().y, 1e-6);
            // Off screen, a second update must leave x where the first one put it.
            npcs[i].setOnScreen(false);
            npcs[i].update(10);
            assertEquals(npcs[i].getType() + " off screen", speeds[i] / 10, npcs[i].getWorldLocation().x, 1e-6);
        }
    }

    @Test
    public void randomItemsScaleWithTheLevelWithinTheirKind() {
        // Level 3 sets the ceiling that the checks below use.
        RandomPicker picker = new RandomPicker(3);
        Set<String> kinds = new HashSet<>();
        Pattern weaponStats = Pattern.compile(" - Clip:(\\d+) Damage:(\\d+) Speed:(\\d+)");
        for (int roll = 0; roll < 1000; roll++) {
            Equipable item = picker.getRandomEquipment();
            kinds.add(item.getName());
            if (item instanceof Equipment) {
                Equipment gear = (Equipment) item;
                int[] boosts = {gear.getAgilityBoost(), gear.getStaminaBoost(), gear.getCharismaBoost(), gear.getDexterityBoost()};
                int atLevel = 0;
                for (int boost : boosts) {
                    assertTrue(boost >= 0 && boost <= 3);
                    // Each gear item must have exactly one boost at the full 3, and every boost
                    // must lie from 0 to 3.
                    atLevel += boost == 3 ? 1 : 0;
                }
                assertEquals(item.getNameAndStats(), 1, atLevel);
            } else {
                Matcher stats = weaponStats.matcher(item.getNameAndStats());
                assertTrue(stats.find());
                // Base clip, damage and speed for each gun; each rolled value must be one of the
                // six values from its base up, so a Repeater's clip lies from 20 to 25.
                int[] low = item.getName().equals("Bolt Action Rifle") ? new int[]{10, 5, 5}
                        : item.getName().equals("Repeater") ? new int[]{20, 1, 20} : new int[]{15, 2, 10};
                for (int k = 0; k < 3; k++) {
                    int value = Integer.parseInt(stats.group(k + 1));
                    assertTrue(item.getNameAndStats(), value >= low[k] && value < low[k] + 6);
                }
            }
        }
        // 1000 rolls must turn up 19 distinct item names.
        assertEquals(19, kinds.size());
    }

    @Test
    public void weaponFiresOnlyAfterItsIntervalAndWrapsItsSlots() throws Exception {
        // A two-bullet clip; the gap between accepted shots is checked against 1000 / 10 = 100 ms.
        Weapon weapon = new Revolver(2, 2, 1, 10);
        long first = System.currentTimeMillis();
        assertTrue(weapon.shootPlayer(1, 0, 1, 0, 3));
        // A second shot right away is refused.
        assertFalse(weapon.shootPlayer(2, 0, 1, 0, 3));
        GameHost.waitFor(() -> weapon.shootPlayer(2, 0, 1, 0, 3));
        assertTrue(System.currentTimeMillis() - first > 1000 / 10);
        assertEquals(2, weapon.getNumBullets());
        assertEquals(1, weapon.getBulletX(0), 0);
        assertEquals(1, weapon.getBulletY(0), 0);
        // The third shot of a two-bullet clip takes slot 0 again
        GameHost.waitFor(() -> weapon.shootPlayer(3, 0, 1, 0, 3));
        assertEquals(3, weapon.getBulletX(0), 0);
        assertEquals(2, weapon.getNumBullets());
        // Slot 1 still holds the second shot at x 2, so the count stays at 2.
        assertEquals(2, weapon.getBulletX(1), 0);
        // One update(10) moves the bullet in slot 0 one metre on in x, from 3 to 4.
        weapon.update(10);
        assertEquals(3 + 1, weapon.getBulletX(0), 0.001f);
    }

    @Test
    public void hitboxesMeetOnlyWhenTheyShareArea() {
        RectHitbox a = box(0, 0, 2, 2);
        assertTrue(a.intersects(box(1, 1, 3, 3)));
        assertTrue(a.intersects(box(0.5f, 0.5f, 1, 1)));
        // Boxes that only share an edge, at x 2 or at y 2, do not count as meeting.
        assertFalse(a.intersects(box(2, 0, 4, 2)));
        assertFalse(a.intersects(box(0, 2, 2, 4)));
        // A box left at its defaults meets nothing.
        assertFalse(a.intersects(new RectHitbox()));
    }

    private static RectHitbox box(float left, float top, float right, float bottom) {
        RectHitbox box = new RectHitbox();
        box.setLeft(left);
        box.setTop(top);
        box.setRight(right);
        box.setBottom(bottom);
        return box;
    }

    @Test
    public void objectsReturnInsideEachEdgeOfThePlayingArea() {
        PlayingArea area = new PlayingArea(0, 0, 30, 20);
        // Each row gives the start x and y, then the expected x and y: the left and top edges
        // clamp to 0, the right and bottom to one less than 30 and 20, and a point inside stays
        // put.
        float[][] outsideThenInside = {{-2, 5, 0, 5}, {29.5f, 5, 29, 5}, {5, -1, 5, 0}, {5, 19.5f, 5, 19}, {3, 4, 3, 4}};
        for (float[] c : outsideThenInside) {
            Health pack = new Health(null, c[0], c[1], 'h');
            pack.returnToPlayingArea(area);
            assertEquals(c[2], pack.getWorldLocation().x, 0);
            assertEquals(c[3], pack.getWorldLocation().y, 0);
        }
    }

    @Test
    public void viewportShowsThirtyTwoMetresAroundItsCentre() {
        // 320 by 480 pixels at 10 pixels a metre, as the 1 by 2 object mapping to 10 by 20 pixels
        // shows, spans 32 by 48 metres.
        Viewport vp = new Viewport(320, 480);
        vp.setWorldCentre(50, 50);
        // The world centre 50, 50 lands on the screen centre 160, 240.
        assertEquals(new Rect(160, 240, 170, 260), vp.worldToScreen(50, 50, 1, 2));
        // Visible x runs from 34 to 66 and y from 26 to 74; a 1-wide object at 33.5 reaches 34.5
        // and shows, while one at 32.9 ends at 33.9 and does not.
        assertTrue(vp.isOnScreen(33.5f, 50, 1, 1));
        assertFalse(vp.isOnScreen(32.9f, 50, 1, 1));
        assertTrue(vp.isOnScreen(65.9f, 73.9f, 1, 1));
        // An object that starts right on the far edge, at 66 or 74, is off screen.
        assertFalse(vp.isOnScreen(66, 50, 1, 1));
        assertFalse(vp.isOnScreen(50, 74, 1, 1));
    }
}
