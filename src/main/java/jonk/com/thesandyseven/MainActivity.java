package jonk.com.thesandyseven;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows the game, runs its loop while resumed, feeds it the two touch pads and hands the player
 * to the menu and back.
 */
public class MainActivity extends Activity {

    SandySevenView gameView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        gameView = (SandySevenView) findViewById(R.id.gameView);

        findViewById(R.id.movementPad).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getActionMasked();
                // Letting go stops the player
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    gameView.receiveMovementInput(0, 0);
                } else {
                    gameView.receiveMovementInput(padPercent(event.getX(), v.getWidth()), padPercent(event.getY(), v.getHeight()));
                }
                return true;
            }
        });

        findViewById(R.id.shootingPad).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getActionMasked();
                // A shot with no direction would stand still, so letting go fires nothing
                if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
                    gameView.receiveShootingInput(padPercent(event.getX(), v.getWidth()), padPercent(event.getY(), v.getHeight()));
                }
                return true;
            }
        });

        findViewById(R.id.menuButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MainActivity.this, MenuActivity.class);
                i.putExtra("player", new PlayerState(gameView.player));
                startActivityForResult(i, 1);
            }
        });
    }

    // Where the finger is against the pad's centre, from -1 to 1
    private static float padPercent(float position, int size) {
        float half = size / 2f;
        return Math.max(-1, Math.min(1, (position - half) / half));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Leaving the menu with the back button sends no result and changes nothing
        if (requestCode == 1 && resultCode == RESULT_OK) {
            gameView.receivePlayerState((PlayerState) data.getSerializableExtra("player"));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        gameView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        gameView.pause();
    }
}
