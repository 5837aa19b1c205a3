/*
 * Shows "Switching stage to" followed by the stageName extra sent by SandySevenView, and its
 * button calls finish, which closes this screen and returns to the game.
 */
package jonk.com.thesandyseven;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class StageSwitchActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage_switch);

        TextView stageText = (TextView) findViewById(R.id.switchStageText);
        // If the extra is missing this is null, and string concatenation then shows the text
        // "null".
        String stageName = getIntent().getStringExtra("stageName");
        stageText.setText("Switching stage to " + stageName);

        Button continueButton = (Button) findViewById(R.id.switchStageButton);
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
