/*
 * Displays the end-of-run message chosen from two boolean intent extras and closes itself when the
 * restart button is pressed. "endGame" is checked first, so the victory message wins whenever it
 * is true; otherwise the capture message appears unless "gameOver" was explicitly passed as false.
 */
package jonk.com.thesandyseven;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

// Shown when the player is captured or has beaten the final boss
public class GameOverActvity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_over_actvity);
        TextView gameOverText = (TextView) findViewById(R.id.gameOverText);
        if(getIntent().getBooleanExtra("endGame", false) == true) {
            gameOverText.setText("You have killed Pinhead Larry, you may now restart the game with stronger enemies");
        }
        else if (getIntent().getBooleanExtra("gameOver",  true) == true) {
            gameOverText.setText("You have been captured and returned to your cell");
        }
        Button continueButton = (Button)findViewById(R.id.startGameAgainButton);
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() only closes this screen; no result is set here.
                finish();
            }
        });
    }
}
