/*
 * Plays the real game under Robolectric and checks whole jobs end to end: moving, walls, shooting,
 * enemy behaviour, pickups, stage changes, game over and capture. Each test creates the activity
 * through GameHost and starts the loop with play. It changes the world only inside arrange, which
 * pauses the loop while the test edits it. Results are awaited with waitFor or a frame count
 * instead of fixed sleeps. A few tests pause the loop and then read colours from the drawn Bitmap,
 * so the frame stops changing while it is scanned.
 */
package jonk.com.thesandyseven;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import jonk.com.thesandyseven.gameobjects.GameObject;
import jonk.com.thesandyseven.gameobjects.characters.Chupacabra;
import jonk.com.thesandyseven.gameobjects.characters.NPC;
import jonk.com.thesandyseven.gameobjects.characters.Player;
import jonk.com.thesandyseven.gameobjects.upgrade.Upgrade;
import jonk.com.thesandyseven.gameobjects.wearables.Bandana;
import jonk.com.thesandyseven.levels.ElPaso.ElPasoOutskirts;
import jonk.com.thesandyseven.levels.SantaFePrison.PrisonCell;
import jonk.com.thesandyseven.levels.SantaFePrison.PrisonHallway;

public class GameJobsTest extends GameHost {

    @Test
    public void startShowsPrisonCellAndLoopsWhileResumed() throws Exception {
        create();
        assertTrue(level().levelData instanceof PrisonCell);
        // The first stage puts the player at world position 5, 5 before any frame runs.
        assertEquals(5, view.player.getWorldLocation().x, 0);
        assertEquals(5, view.player.getWorldLocation().y, 0);
        play();
        controller.pause();
        // Frames are counted after pause returns, and the 50 ms sleep leaves room for three 16 ms
        // posts, so an unchanged count shows the loop really stopped.
        int frames = holder().frames;
        // Time for a frame that should not come
        Thread.sleep(50);
        assertEquals(frames, holder().frames);

        Bitmap frame = holder().bitmap;
        // The player is drawn by its bitmap at the screen's centre, on the white playing area
        assertEquals(Color.rgb(30, 80, 230), frame.getPixel(frame.getWidth() / 2 + 5, frame.getHeight() / 2 + 10));
        assertEquals(Color.WHITE, frame.getPixel(frame.getWidth() / 2 + 20, frame.getHeight() / 2 - 20));
        // Counts exact-blue pixels in the top-left region, 190 by 170; more than 100 of them shows
        // the HUD was drawn there.
        int hudPixels = 0;
        for (int x = 10; x < 200; x++) {
            for (int y = 20; y < 190; y++) {
                hudPixels += frame.getPixel(x, y) == Color.BLUE ? 1 : 0;
            }
        }
        assertTrue(hudPixels > 100);
    }

    @Test
    public void movementPadMovesThePlayerAndLettingGoStopsIt() throws Exception {
        create();
        play();
        float startX = view.player.getWorldLocation().x;
        // fx 1 and fy 0.5 press the pad's right edge at mid height, a push straight right, so y
        // must stay at 5.
        touch(R.id.movementPad, MotionEvent.ACTION_DOWN, 1, 0.5f);
        waitFor(() -> view.player.getWorldLocation().x > startX + 1);
        assertEquals(5, view.player.getWorldLocation().y, 0);

        touch(R.id.movementPad, MotionEvent.ACTION_UP, 1, 0.5f);
        // Two frames let the release take effect before the position is sampled; five more frames
        // must then leave x unchanged.
        frames(2);
        float stoppedX = view.player.getWorldLocation().x;
        frames(5);
        assertEquals(stoppedX, view.player.getWorldLocation().x, 0);
    }

    @Test
    public void wallsPushThePlayerBackAndNothingLeavesThePlayingArea() throws Exception {
        create();
        play();
        // The player's right side just inside the wall that starts at x 12
        arrange(() -> view.player.setWorldLocation(11.25f, 5, 0));
        // Waiting for any change means at least one frame has run the collision check.
        waitFor(() -> view.player.getWorldLocation().x != 11.25f);
        // With the player 0.8 wide, 11.25 puts 0.05 of him inside the wall; being pushed back sets
        // his right side on 12, so x becomes 11.2.
        assertEquals(12 - 0.8f, view.player.getWorldLocation().x, 0.001f);

        // Far outside two edges: x 35 comes back to 29 and y -4 comes back to 0.
        arrange(() -> view.player.setWorldLocation(35, -4, 0));
        waitFor(() -> view.player.getWorldLocation().x == 29 && view.player.getWorldLocation().y == 0);
    }

    // Puts the NPC at x across the player's line of fire and fires the shooting pad to the right
    private void shootAt(NPC npc, int health, float x) {
        // Health, position and the press are all set while the loop is stopped, so the next frame
        // sees them together; y 5.2 puts the NPC across the bullet's height of 5 + 2/3.
        arrange(() -> {
            npc.setHealth(health);
            npc.setWorldLocation(x, 5.2f, 0);
            touch(R.id.shootingPad, MotionEvent.ACTION_DOWN, 1, 0.5f);
        });
    }

    @Test
    public void shootingPadFiresTowardThePushedDirectionAndHits() throws Exception {
        createOn("AmericanMilitaryBase");
        play();
        NPC cowboy = find('d');
        // Health 1000 keeps the cowboy alive, so the test can see exactly one hit's worth of
        // damage.
        shootAt(cowboy, 1000, 7);
        waitFor(() -> cowboy.getHealth() < 1000);
        assertEquals(1, view.player.weapon.getNumBullets());
        // The bullet flew right to the cowboy, hurt him once and is spent
        frames(5);
        assertEquals(1000 - view.player.weapon.getBulletAt(0).getDamage(), cowboy.getHealth());
        // The spent bullet is parked at x -100, and its y keeps the line it flew on: 5 + 2/3 for a
        // player at y 5.
        assertEquals(-100, view.player.weapon.getBulletX(0), 0);
        assertEquals(5 + 2 / 3f, view.player.weapon.getBulletY(0), 0.001f);

        // Letting go of the pad fires nothing, even once the gun could fire again
        Thread.sleep(200);
        touch(R.id.shootingPad, MotionEvent.ACTION_UP, 1, 0.5f);
        assertEquals(1, view.player.weapon.getNumBullets());

        // The NPC's health bar is drawn in green
        controller.pause();
        Bitmap frame = holder().bitmap;
        int bar = 0;
        for (int x = 0; x < frame.getWidth(); x++) {
            for (int y = 0; y < frame.getHeight(); y++) {
                bar += frame.getPixel(x, y) == Color.GREEN ? 1 : 0;
            }
        }
        assertTrue(bar > 20);
    }

    @Test
    public void killingAnNpcGivesXpALevelAndAnItem() throws Exception {
        createOn("AmericanMilitaryBase");
        play();
        NPC cowboy = find('d');
        // 90 XP plus the 30 this kill gives passes 100, which makes level 2 with 120 - 100 = 20
        // carried over.
        view.player.setCurrentXP(90);
        // Health 0 and x 5.05, almost on the player, make the first hit a kill.
        shootAt(cowboy, 0, 5.05f);
        waitFor(() -> !cowboy.isActive());
        assertFalse(cowboy.isVisible());
        assertEquals(2, view.player.getCurrentLevel());
        assertEquals(20, view.player.getCurrentXp());
        assertTrue(view.player.isLeveledUp());
        // The item the kill gives goes straight into the player's equipment list.
        assertEquals(1, view.player.getEquipment().size());
    }

    @Test
    public void enemiesSteerShootAndHurtThePlayer() throws Exception {
        createOn("AmericanMilitaryBase");
        play();
        // The marshal backs away from the player and shoots at him
        NPC marshal = find('m');
        // Both must hold: the marshal has hurt the player and has moved right past 15, away from
        // him.
        waitFor(() -> view.player.getHealth() < 100000 && marshal.getWorldLocation().x > 15);
        assertTrue(marshal.getWeapon().getNumBullets() > 0);

        // A slow bullet that runs on through the player hurts him once and is spent
        arrange(() -> view.loadLevel("AmericanMilitaryBase", 5, 5));
        // Reloading the stage builds new objects, so each one is found again.
        NPC newMarshal = find('m');
        NPC cowboy = find('d');
        arrange(() -> {
            // Only the cowboy may shoot: the marshal is switched off, and speed 1 keeps his bullet
            // over the player for several frames.
            newMarshal.setActive(false);
            cowboy.getWeapon().setSpeed(1);
            cowboy.setWorldLocation(6.5f, 5.5f, 0);
            view.player.setHealth(1000);
        });
        waitFor(() -> view.player.getHealth() < 1000);
        // Five more frames would show any second hit from the same bullet.
        frames(5);
        assertEquals(1000 - cowboy.getWeapon().getBulletAt(0).getDamage(), view.player.getHealth());

        // A chupacabra runs at the player and hurts him by touch
        arrange(() -> view.loadLevel("PrisonHallway", 5, 5));
        Player player = view.player;
        NPC chupacabra = find('c');
        arrange(() -> {
            chupacabra.setDamage(1);
            // Damage 1 and a start at 15, 12 let the test see it close in, with x falling below
            // 15, and hurt the player.
            chupacabra.setWorldLocation(15, 12, 0);
        });
        waitFor(() -> player.getHealth() < 100);
        assertTrue(chupacabra.getWorldLocation().x < 15);
    }

    @Test
    public void healthPackRestoresFullHealthAndDisappears() throws Exception {
        create();
        play();
        Upgrade pack = find('h');
        arrange(() -> {
            view.player.setHealth(10);
            // 7.9, 9.5 puts the player over the cell's health pack found above.
            view.player.setWorldLocation(7.9f, 9.5f, 0);
        });
        waitFor(() -> !pack.isActive());
        assertFalse(pack.isVisible());
        assertEquals(view.player.getMaxHealth(), view.player.getHealth());
    }

    private Intent nextStarted(Class<? extends Activity> screen) {
        // Robolectric records the activities started on the application; this takes the next one
        // and checks which screen it opens.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void teleportLoadsTheNextStageAndShowsTheSwitch() throws Exception {
        create();
        play();
        // A dying NPC of the cell, later in its list, on a shot of the gun the player carries on
        List<GameObject> cell = level().gameObjects;
        // Health 0 makes it die when it is next checked; 29, 19 is also where the player's bullet
        // is placed.
        Chupacabra dying = new Chupacabra(null, 29, 19, 'c');
        dying.setHealth(0);
        arrange(() -> {
            // 101 XP makes the player level 2 with 1 XP left, and the asserts below expect exactly
            // that, so the dying chupacabra's kill must not count.
            view.player.gainXP(101);
            // 24.8, 14.5 puts the player where the cell's teleport is met on the next frame.
            view.player.setWorldLocation(24.8f, 14.5f, 0);
            view.player.weapon.shootPlayer(29, 19, 0, 0, 0);
            cell.add(dying);
        });
        // The chupacabra of the new stage is scaled to the level 2 player
        waitFor(() -> level().levelData instanceof PrisonHallway && ((NPC) find('c')).getMaxHealth() == 22);
        frames(2);
        assertEquals(2, view.player.getCurrentLevel());
        assertEquals(1, view.player.getCurrentXp());
        // No item either: the chupacabra added later in the old list gave no XP and no drop once
        // the stage had switched.
        assertEquals(0, view.player.getEquipment().size());
        assertEquals("PrisonHallway", view.player.getCurrentStageString());

        Intent intent = nextStarted(StageSwitchActivity.class);
        // The switch screen is built from the recorded intent to check its text and that its
        // button closes it.
        Activity screen = Robolectric.buildActivity(StageSwitchActivity.class, intent).setup().get();
        assertEquals("Switching stage to PrisonHallway", ((TextView) screen.findViewById(R.id.switchStageText)).getText().toString());
        screen.findViewById(R.id.switchStageButton).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void killingAStageBossLeadsToTheNextStage() throws Exception {
        createOn("PrisonExit");
        play();
        // Type q is the boss of PrisonExit, and killing it must start ElPasoOutskirts.
        shootAt((NPC) find('q'), 0, 5.05f);
        // Max health 31 shows the new stage's cowboy has been scaled to this player.
        waitFor(() -> level().levelData instanceof ElPasoOutskirts && ((NPC) find('d')).getMaxHealth() == 31);
        // The 80 XP comes from the boss kill alone.
        assertEquals(80, view.player.getCurrentXp());
        assertEquals("ElPasoOutskirts", nextStarted(StageSwitchActivity.class).getStringExtra("stageName"));
    }

    @Test
    public void killingPinheadLarryEndsTheGameAndRestartsKeepingTheStats() throws Exception {
        createOn("PinheadLarrysEncampment");
        play();
        // 10 XP plus the 80 from Larry's kill gives the 90 that the restart must keep.
        view.player.setCurrentXP(10);
        shootAt((NPC) find('l'), 0, 5.05f);
        // The restart puts the player back in the cell but keeps his XP and the item Larry
        // dropped.
        waitFor(() -> level().levelData instanceof PrisonCell && view.player.getCurrentXp() == 90);
        assertEquals("PrisonCell", view.player.getCurrentStageString());
        assertEquals(1, view.player.getEquipment().size());

        Intent intent = nextStarted(GameOverActvity.class);
        Activity screen = Robolectric.buildActivity(GameOverActvity.class, intent).setup().get();
        assertTrue(((TextView) screen.findViewById(R.id.gameOverText)).getText().toString().startsWith("You have killed Pinhead Larry"));
    }

    @Test
    public void capturedPlayerRestartsInHisCellAtFullHealth() throws Exception {
        createOn("PrisonHallway");
        play();
        Player captured = view.player;
        // Health 0 is set while the loop is stopped, so the capture happens on the first frame
        // after resume.
        arrange(() -> {
            captured.gainXP(40);
            captured.addEquipment(new Bandana());
            captured.setHealth(0);
        });
        // A new Player object replaces the captured one but carries over his 40 XP and the
        // bandana.
        waitFor(() -> level().levelData instanceof PrisonCell && view.player != captured && view.player.getCurrentXp() == 40);
        assertEquals(view.player.getMaxHealth(), view.player.getHealth());
        assertEquals(1, view.player.getEquipment().size());
        assertEquals(5, view.player.getWorldLocation().x, 0);

        Intent intent = nextStarted(GameOverActvity.class);
        Activity screen = Robolectric.buildActivity(GameOverActvity.class, intent).setup().get();
        assertEquals("You have been captured and returned to your cell", ((TextView) screen.findViewById(R.id.gameOverText)).getText().toString());
    }
}
