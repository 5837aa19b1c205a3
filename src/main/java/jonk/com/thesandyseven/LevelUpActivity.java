/*
 * Lets the player spend one level-up on a single attribute. The PlayerState arrives in the
 * "player" extra and its four baseline stats are shown. Each of the four buttons adds 1 to its
 * stat, clears the leveled-up flag and returns the state under the same extra with RESULT_OK
 * before finishing. Because every button finishes the activity, only one stat can rise per visit;
 * MenuActivity starts it with request code 1 and rebuilds its level-up button from the returned
 * state.
 */
package jonk.com.thesandyseven;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class LevelUpActivity extends Activity {

    /**
     * Holds the state read from the intent; the caller sees the changes only through the result
     * intent.
     */
    PlayerState playerState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.level_up_layout);

        // Get playerState passed in
        playerState = (PlayerState) getIntent().getSerializableExtra("player");

        // Set current stats on the stats menu
        TextView staminaText = (TextView) findViewById(R.id.current_stamina);
        TextView dexterityText = (TextView) findViewById(R.id.current_dexterity);
        TextView agilityText = (TextView) findViewById(R.id.current_agility);
        TextView charismaText = (TextView) findViewById(R.id.current_charisma);

        // Example: a baseline stamina of 3 shows "3" here and, if its button is pressed, comes
        // back as 4.
        staminaText.setText(String.valueOf(playerState.getBaselineStamina()));
        dexterityText.setText(String.valueOf(playerState.getBaselineDexterity()));
        agilityText.setText(String.valueOf(playerState.getBaselineAgility()));
        charismaText.setText(String.valueOf(playerState.getBaselineCharisma()));

        // Configure buttons so user can level up
        Button staminaButton = (Button) findViewById(R.id.stamina_button);
        Button dexterityButton = (Button) findViewById(R.id.dexterity_button);
        Button agilityButton = (Button) findViewById(R.id.agility_button);
        Button charismaButton = (Button) findViewById(R.id.charisma_button);

        staminaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playerState.setBaselineStamina(playerState.getBaselineStamina() + 1);
                // Clearing the flag before returning is what hides the level-up button again when
                // MenuActivity runs levelUpSetUp on the result.
                playerState.setLeveledUp(false);
                // Return updated player state to the menu
                Intent returnIntent = new Intent();
                returnIntent.putExtra("player",playerState);
                setResult(RESULT_OK,returnIntent);
                // Leaving with Back instead sets no result, so the caller gets RESULT_CANCELED and
                // keeps its old state.
                finish();
            }
        });

        dexterityButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playerState.setBaselineDexterity(playerState.getBaselineDexterity() + 1);
                playerState.setLeveledUp(false);
                // Return updated player state to the menu
                Intent returnIntent = new Intent();
                returnIntent.putExtra("player", playerState);
                setResult(RESULT_OK,returnIntent);
                finish();
            }
        });

        agilityButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playerState.setBaselineAgility(playerState.getBaselineAgility() + 1);
                playerState.setLeveledUp(false);
                // Return updated player state to the menu
                Intent returnIntent = new Intent();
                returnIntent.putExtra("player",playerState);
                setResult(RESULT_OK,returnIntent);
                finish();
            }
        });

        charismaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playerState.setBaselineCharisma(playerState.getBaselineCharisma() + 1);
                playerState.setLeveledUp(false);
                // Return updated player state to the menu
                Intent returnIntent = new Intent();
                returnIntent.putExtra("player",playerState);
                setResult(RESULT_OK,returnIntent);
                finish();
            }
        });


    }
}
