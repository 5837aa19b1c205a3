package jonk.com.thesandyseven;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_UP;

import android.graphics.Bitmap;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (mvn -q test -Dtest=StartGame): starts the game through MainActivity with
 * Robolectric as its host, walks and shoots with the pads for a few seconds and writes frames to
 * target/screens. Surefire's default run leaves it out.
 */
@Config(qualifiers = "w640dp-h360dp")
public class StartGame extends GameHost {

    @Test
    public void start() throws Exception {
        create();
        play();
        File screens = new File("target/screens");
        screens.mkdirs();
        String[] ways = {"right", "down", "left", "up"};
        float[][] pad = {{1, 0.5f}, {0.5f, 1}, {0, 0.5f}, {0.5f, 0}};
        for (int i = 0; i < ways.length; i++) {
            touch(R.id.movementPad, ACTION_DOWN, pad[i][0], pad[i][1]);
            touch(R.id.shootingPad, ACTION_DOWN, pad[i][0], pad[i][1]);
            Thread.sleep(700);
            view.pause();
            File frame = new File(screens, "frame" + (i + 1) + "-" + ways[i] + ".png");
            try (FileOutputStream out = new FileOutputStream(frame)) {
                holder().bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println(frame + ": STAGE " + view.player.getCurrentStageString()
                    + " HEALTH " + view.player.getHealth() + "/" + view.player.getMaxHealth()
                    + " XP " + view.player.getCurrentXp() + "/" + view.player.getMaxXP()
                    + " LEVEL " + view.player.getCurrentLevel()
                    + " at " + view.player.getWorldLocation().x + "," + view.player.getWorldLocation().y);
            view.resume();
        }
        touch(R.id.movementPad, ACTION_UP, 0.5f, 0.5f);
    }
}
