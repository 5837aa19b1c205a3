package jonk.com.thesandyseven;

import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import jonk.com.thesandyseven.gameobjects.GameObject;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts MainActivity as a device would, with a drawing surface for its game loop, and stops the
 * loop after each test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DrawingSurfaceShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class GameHost {
    ActivityController<MainActivity> controller;
    MainActivity activity;
    SandySevenView view;
    private boolean looping;

    // Creates the game with its first stage loaded, the loop not yet running
    void create() {
        controller = Robolectric.buildActivity(MainActivity.class).create().start();
        activity = controller.get();
        view = activity.gameView;
    }

    // Creates the game on the given stage, its player too tough to be captured while a test sets up
    void createOn(String stage) {
        create();
        view.loadLevel(stage, 5, 5);
        view.player.setHealth(100000);
    }

    // Resumes the activity and waits until the loop has drawn a few frames
    void play() throws Exception {
        controller.resume().visible();
        shadowOf(Looper.getMainLooper()).idle();
        looping = true;
        frames(3);
    }

    // Waits until the loop has drawn more frames
    void frames(int count) throws Exception {
        int start = holder().frames;
        waitFor(() -> holder().frames > start + count);
    }

    // Stops the loop, lets the test change the game, then starts it again
    void arrange(Runnable change) {
        view.pause();
        change.run();
        view.resume();
    }

    @After
    public void stopLoop() {
        if (looping) {
            controller.pause();
        }
    }

    DrawingSurfaceShadow.BitmapHolder holder() {
        return (DrawingSurfaceShadow.BitmapHolder) view.getHolder();
    }

    LevelManager level() throws Exception {
        Field lm = SandySevenView.class.getDeclaredField("lm");
        lm.setAccessible(true);
        return (LevelManager) lm.get(view);
    }

    @SuppressWarnings("unchecked")
    <T extends GameObject> T find(char type) throws Exception {
        for (GameObject go : level().gameObjects) {
            if (go.getType() == type) {
                return (T) go;
            }
        }
        throw new AssertionError("no object of type " + type + " in " + level().levelData.getClass().getSimpleName());
    }

    // Touches a pad at a fraction of its size, 0.5 being its centre
    void touch(int padId, int action, float fx, float fy) {
        View pad = activity.findViewById(padId);
        long now = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, action, pad.getWidth() * fx, pad.getHeight() * fy, 0));
    }

    static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(5);
        }
    }
}
