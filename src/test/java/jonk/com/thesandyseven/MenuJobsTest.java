/*
 * Drives the screens the game opens for result. It covers the list of worn gear and equipment,
 * swapping and deleting items, spending a level-up, saving as JSON and handing the edited player
 * back. Each test opens the menu from a created game through openMenu. Every player passed between
 * activities goes through parcelled, so each screen works on its own deserialized copy, as on a
 * device.
 */
package jonk.com.thesandyseven;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.file.Files;

import jonk.com.thesandyseven.gameobjects.wearables.CowboyHat;

public class MenuJobsTest extends GameHost {
    Intent menuIntent;
    MenuActivity menu;

    // Opens the menu from the game's Menu button, the player holding a Cowboy Hat in his list
    private void openMenu(boolean leveledUp) throws Exception {
        create();
        view.player.addEquipment(new CowboyHat());
        if (leveledUp) {
            // 101 XP passes the 100 threshold, which sets the leveled-up flag that the Level Up
            // button depends on.
            view.player.gainXP(101);
        }
        activity.findViewById(R.id.menuButton).performClick();
        // Robolectric keeps the intent the menu button started for result; it is stored in
        // menuIntent so results can be delivered for it later.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MenuActivity.class.getName(), started.intent.getComponent().getClassName());
        menuIntent = parcelled(started.intent);
        menu = Robolectric.buildActivity(MenuActivity.class, menuIntent).setup().get();
    }

    // A device parcels extras between activities, so the player arrives as a serialized copy
    private static Intent parcelled(Intent intent) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Java serialization needs the PlayerState and everything it reaches to be Serializable,
        // or writeObject throws.
        new ObjectOutputStream(bytes).writeObject(intent.getSerializableExtra("player"));
        ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()));
        // The copy constructor keeps the component and the other extras, and only the player extra
        // is replaced.
        return new Intent(intent).putExtra("player", (PlayerState) in.readObject());
    }

    private String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private void pickFirstItem() {
        shadowOf(list()).performItemClick(0);
    }

    private ListView list() {
        return (ListView) menu.findViewById(R.id.equipmentList);
    }

    @Test
    public void menuShowsTheWornGearAndTheList() throws Exception {
        openMenu(false);
        // Each line gives the name, then the agility, stamina, charisma and dexterity boosts.
        assertEquals("Sombrero - A:1 S:0 C:0 D:0", text(menu, R.id.hatText));
        assertEquals("Shield Front Shirt - A:0 S:1 C:0 D:0", text(menu, R.id.chestText));
        assertEquals("Dress Shoes - A:0 S:0 C:1 D:0", text(menu, R.id.bootsText));
        assertEquals("Bolo Tie - A:0 S:0 C:0 D:1", text(menu, R.id.trinketText));
        assertEquals("Revolver - Clip:6 Damage:2 Speed:12", text(menu, R.id.gunText));
        assertEquals(1, list().getAdapter().getCount());
        // The only list entry is the hat that openMenu added.
        assertEquals("Cowboy Hat - A:0 S:0 C:0 D:1", list().getAdapter().getItem(0));
        // No level-up, no Level Up button
        assertEquals(View.INVISIBLE, menu.findViewById(R.id.levelUpButton).getVisibility());
    }

    @Test
    public void swapPutsTheItemInItsSlotAndTheOldOneInTheList() throws Exception {
        openMenu(false);
        // Index 0 is the Cowboy Hat; swap and delete act on the selected item.
        pickFirstItem();
        menu.findViewById(R.id.swapButton).performClick();
        assertEquals("Cowboy Hat - A:0 S:0 C:0 D:1", text(menu, R.id.hatText));
        assertEquals("Sombrero - A:1 S:0 C:0 D:0", list().getAdapter().getItem(0));
        // The swap button is hidden again once it has been used.
        assertEquals(View.INVISIBLE, menu.findViewById(R.id.swapButton).getVisibility());
    }

    @Test
    public void deleteDiscardsTheItem() throws Exception {
        openMenu(false);
        pickFirstItem();
        menu.findViewById(R.id.delete_button).performClick();
        assertEquals(0, list().getAdapter().getCount());
        // The delete reaches the menu's own playerState, not just the list view.
        assertTrue(menu.playerState.getEquipment().isEmpty());
    }

    @Test
    public void levelUpRaisesTheChosenStatAndHidesTheButton() throws Exception {
        openMenu(true);
        View levelUp = menu.findViewById(R.id.levelUpButton);
        assertEquals(View.VISIBLE, levelUp.getVisibility());
        levelUp.performClick();
        ShadowActivity.IntentForResult started = shadowOf(menu).getNextStartedActivityForResult();
        // The level-up screen is started for result from the menu and gets its own copy of the
        // player.
        LevelUpActivity screen = Robolectric.buildActivity(LevelUpActivity.class, parcelled(started.intent)).setup().get();
        assertEquals("1", text(screen, R.id.current_dexterity));
        screen.findViewById(R.id.dexterity_button).performClick();
        assertTrue(screen.isFinishing());

        // The result goes back to the menu as a copy, as a device would deliver it.
        shadowOf(menu).receiveResult(started.intent, Activity.RESULT_OK, parcelled(shadowOf(screen).getResultIntent()));
        // Dexterity rises from 1 to 2, stamina stays at 1, and the flag is cleared so the button
        // hides.
        assertEquals(2, menu.playerState.getBaselineDexterity());
        assertEquals(1, menu.playerState.getBaselineStamina());
        assertFalse(menu.playerState.isLeveledUp());
        assertEquals(View.INVISIBLE, levelUp.getVisibility());
    }

    @Test
    public void saveWritesThePlayerStateAsJson() throws Exception {
        openMenu(false);
        menu.findViewById(R.id.saveGameButton).performClick();
        // The save file is named playerState in the app's files directory and must hold exactly
        // Gson's JSON of the menu's state.
        File saved = new File(menu.getFilesDir(), "playerState");
        assertEquals(new Gson().toJson(menu.playerState), new String(Files.readAllBytes(saved.toPath())));
    }

    @Test
    public void backHandsTheEditedPlayerToTheGame() throws Exception {
        openMenu(false);
        pickFirstItem();
        menu.findViewById(R.id.swapButton).performClick();
        menu.findViewById(R.id.backToGameButton).performClick();
        assertTrue(menu.isFinishing());

        // Leaving with the back button sends no result and changes nothing
        shadowOf(activity).receiveResult(menuIntent, Activity.RESULT_CANCELED, null);
        // A cancelled result with no data leaves the game's player wearing the sombrero.
        assertEquals("Sombrero", view.player.getCurrentHat().getName());

        // Only an OK result carries the edited copy back to the game's player.
        shadowOf(activity).receiveResult(menuIntent, Activity.RESULT_OK, parcelled(shadowOf(menu).getResultIntent()));
        assertEquals("Cowboy Hat", view.player.getCurrentHat().getName());
        // The hat's dexterity replaces the sombrero's agility in the derived stats
        assertEquals(3, view.player.getCurrentDexterity());
        assertEquals(1, view.player.getCurrentAgility());
        // 13 is one more than the 12 the menu showed before the swap, following the rise in
        // dexterity.
        assertEquals(10 + 3, view.player.getWeapon().getSpeed());
    }
}
