package jonk.com.thesandyseven;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import jonk.com.thesandyseven.gameobjects.Equipable;
import jonk.com.thesandyseven.gameobjects.weapons.Weapon;
import jonk.com.thesandyseven.gameobjects.wearables.Boots;
import jonk.com.thesandyseven.gameobjects.wearables.Hat;
import jonk.com.thesandyseven.gameobjects.wearables.Shirt;
import jonk.com.thesandyseven.gameobjects.wearables.Trinkets;

// Saves the player's data
// Returns the player to the game
// Lets the player level up and manage equipment
public class MenuActivity extends Activity {

    /**
     * The working copy edited by this screen. It is returned on backToGame and replaced when
     * LevelUpActivity returns.
     */
    PlayerState playerState;

    Button levelUpBtn;
    Button swapBtn;
    Button deleteBtn;

    Equipable clickedEquipable;
    Equipable toSwap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu_layout);

        Button backToGame = (Button) findViewById(R.id.backToGameButton);
        Button saveGame = (Button) findViewById(R.id.saveGameButton);

        // Get playerState passed in
        playerState = (PlayerState) getIntent().getSerializableExtra("player");

        swapBtn = (Button) findViewById(R.id.swapButton);
        deleteBtn = (Button) findViewById(R.id.delete_button);
        // All three buttons must be found before levelUpSetUp and equipmentSetUp, which use them.
        levelUpBtn = (Button) findViewById(R.id.levelUpButton);
        // Intialise the list of equipment and other readable stats
        levelUpSetUp();
        equipmentSetUp();


        backToGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Return player state to the main game activity
                Intent returnIntent = new Intent();
                // Leaving through the system back button sends no result, so changes made here are
                // not handed back.
                returnIntent.putExtra("player",playerState);
                setResult(RESULT_OK,returnIntent);
                finish();
            }
        });

        // Saves the player state as JSON to the app's private storage
        saveGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Gson gson = new Gson();
                String json = gson.toJson(playerState);
                // The same file name every time; MODE_PRIVATE replaces the earlier save. A failure
                // is only logged, and the player sees nothing.
                String filename = "playerState";

                try {
                    FileOutputStream outputStream = openFileOutput(filename, MODE_PRIVATE);
                    outputStream.write(json.getBytes());
                    outputStream.close();
                    Log.i("Game saved", " ");
                }
                catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    // This returns the player when they have levelled up
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1 must match the request code passed to startActivityForResult in levelUpSetUp.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // Receive the player state from the level up activity
                playerState = (PlayerState) data.getSerializableExtra("player");
                // Only the level-up button is refreshed, since levelling up does not touch
                // equipment.
                levelUpSetUp();
            }
        }

    }

    private void levelUpSetUp() {
        if (playerState.isLeveledUp() == true) {
            levelUpBtn.setVisibility(View.VISIBLE);
            levelUpBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Get result so that when we return we receive changed levelled up status and revised playerstate
                    Intent i = new Intent(getBaseContext(), LevelUpActivity.class);
                    i.putExtra("player", playerState);
                    startActivityForResult(i, 1);
                }
            });
        }
        else {
            // Hide the level up button
            levelUpBtn.setVisibility(View.INVISIBLE);
        }
    }

    // Finds textviews, fills them with playerstate data, configures buttons to allow swap/discard etc
    private void equipmentSetUp() {
        // Hidden on every rebuild, so a fresh list click is needed before the next swap or delete.
        swapBtn.setVisibility(View.INVISIBLE);
        deleteBtn.setVisibility(View.INVISIBLE);
        // Show the currently worn items
        TextView hatText = (TextView) findViewById(R.id.hatText);
        TextView chestText = (TextView) findViewById(R.id.chestText);
        TextView bootsText = (TextView) findViewById(R.id.bootsText);
        TextView trinketText = (TextView) findViewById(R.id.trinketText);
        TextView gunText = (TextView) findViewById(R.id.gunText);

        // Every slot is assumed to hold an item; a null slot throws here.
        hatText.setText(playerState.getCurrentHat().getNameAndStats());
        chestText.setText(playerState.getCurrentShirt().getNameAndStats());
        bootsText.setText(playerState.getCurrentBoots().getNameAndStats());
        trinketText.setText(playerState.getCurrentTrinket().getNameAndStats());
        gunText.setText(playerState.getWeapon().getNameAndStats());

        ListView equipmentView = (ListView) findViewById(R.id.equipmentList);

        ArrayList<String> equipmentName = new ArrayList<>();
        // Names are added in list order, so a list-view position equals the index into this list.
        // onItemClick relies on that.
        CopyOnWriteArrayList<Equipable> equipment = playerState.getEquipment();


        // Make a list of the names of all the equipable items so we can add them to the list view
        for (Equipable object : equipment) {
            equipmentName.add(object.getNameAndStats());
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.equipment_element, equipmentName);
        equipmentView.setAdapter(adapter);

        equipmentView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Set up buttons and store the clicked item in Equipable
                swapBtn.setVisibility(View.VISIBLE);
                deleteBtn.setVisibility(View.VISIBLE);
                clickedEquipable = playerState.getEquipment().get(i);

                swapBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Equip the clicked item in its slot and move the old one into the list
                        if (clickedEquipable.isHat()) {
                            Hat hat = (Hat)clickedEquipable;
                            toSwap = playerState.getCurrentHat();
                            playerState.setCurrentHat(hat);
                            // Remove it from list and get old one, add to list too
                            playerState.getEquipment().remove(hat);
                            playerState.getEquipment().add(toSwap);
                        }
                        else if (clickedEquipable.isShirt()) {
                            Shirt shirt = (Shirt)clickedEquipable;
                            toSwap = playerState.getCurrentShirt();
                            playerState.setCurrentShirt(shirt);
                            // Remove it from list and get old one, add to list too
                            playerState.getEquipment().remove(shirt);
                            playerState.getEquipment().add(toSwap);
                        }
                        else if (clickedEquipable.isBoots()) {
                            Boots boots = (Boots)clickedEquipable;
                            toSwap = playerState.getCurrentBoots();
                            playerState.setCurrentBoots(boots);
                            // Remove it from list and get old one, add to list too
                            playerState.getEquipment().remove(boots);
                            playerState.getEquipment().add(toSwap);
                        }
                        else if (clickedEquipable.isTrinket()) {
                            Trinkets trinket = (Trinkets)clickedEquipable;
                            toSwap = playerState.getCurrentTrinket();
                            playerState.setCurrentTrinket(trinket);
                            // Remove it from list and get old one, add to list too
                            playerState.getEquipment().remove(trinket);
                            playerState.getEquipment().add(toSwap);
                        }
                        else if (clickedEquipable.isWeapon()) {
                            // We are swapping a gun
                            Weapon weapon = (Weapon)clickedEquipable;
                            toSwap = playerState.getWeapon();
                            playerState.setWeapon(weapon);
                            // Remove it from list and get old one, add to list too
                            playerState.getEquipment().remove(weapon);
                            playerState.getEquipment().add(toSwap);
                        }
                        // Refresh the equipment screen
                        equipmentSetUp();
                    }
                });

                deleteBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Discard the selected item
                        playerState.getEquipment().remove(clickedEquipable);
                        equipmentSetUp();
                    }
                });
            }
        });

    }
}
