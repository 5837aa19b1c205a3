/*
 * Runs the game loop on a SurfaceView: resume starts a thread whose run method alternates update
 * and draw until pause clears the running flag and joins it. update walks the LevelManager's game
 * objects, applying contact damage, pickups, teleports, bullet hits, rewards and boss kills, and
 * recentres the Viewport on the player; draw renders the playing area, visible objects, health
 * bars, bullets and a text HUD onto a locked canvas. Every stage change follows one order:
 * snapshot the player into a PlayerState, start an activity, call loadLevel, which replaces both
 * the LevelManager and the player field, then hand the snapshot to the new manager and scale its
 * NPCs. Joystick callbacks forward input to the current player.
 */
package jonk.com.thesandyseven;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Button;

import jonk.com.thesandyseven.gameobjects.GameObject;
import jonk.com.thesandyseven.gameobjects.Location;
import jonk.com.thesandyseven.gameobjects.RandomPicker;
import jonk.com.thesandyseven.gameobjects.RectHitbox;
import jonk.com.thesandyseven.gameobjects.characters.NPC;
import jonk.com.thesandyseven.gameobjects.characters.PinheadLarry;
import jonk.com.thesandyseven.gameobjects.characters.Player;
import jonk.com.thesandyseven.gameobjects.enviroment.Environment;
import jonk.com.thesandyseven.gameobjects.enviroment.PlayingArea;
import jonk.com.thesandyseven.gameobjects.enviroment.Teleport;
import jonk.com.thesandyseven.gameobjects.upgrade.Upgrade;

public class SandySevenView extends SurfaceView implements Runnable {

    //Thread
    private volatile boolean running;
    /**
     * Created anew by each resume, since a Java Thread cannot be started again once it has run.
     */
    private Thread gameThread = null;

    //Context
    Context context;

    //Surface holder and canvas
    private SurfaceHolder ourHolder;
    /**
     * Only usable between lockCanvas and unlockCanvasAndPost inside draw.
     */
    private Canvas canvas;
    //Paint
    private Paint paint;
    //Viewport
    private Viewport vp;
    //Ints
    private int screenWidth, screenHeight;
    //Ingame info
    private LevelManager lm;
    /**
     * Reassigned on every loadLevel to the new manager's player, so any reference to the earlier
     * player goes stale after a stage change.
     */
    Player player;
    /**
     * Last stage name and spawn point chosen; teleports and boss kills update them before calling
     * loadLevel.
     */
    String currentLevel;
    float currentLevelX, currentLevelY;
    //DEBUGGING BOOLEAN
    private boolean debugging = true;
    //Timing vars
    long startFrameTime ;
    // How long did the frame take?
    long timeThisFrame;
    // What is the current frame rate?
    long fps;

    Button levelUpBtn;

    /**
     * The viewport is sized from the system display metrics, the whole screen rather than this
     * view's measured size, and the first stage is loaded here, before any thread runs, so lm and
     * player exist by the time resume starts the loop.
     */
    public SandySevenView(Context context, AttributeSet attrs){
        super(context, attrs);
        this.context = context;
        ourHolder = getHolder();
        paint = new Paint();
        vp = new Viewport(Resources.getSystem().getDisplayMetrics().widthPixels,
                Resources.getSystem().getDisplayMetrics().heightPixels);
         currentLevel = "PrisonCell";
         currentLevelX = 5;
         currentLevelY = 5;
        //Now we need to create a LevelManager
        loadLevel(currentLevel, currentLevelX,currentLevelY);

    }

    /**
     * Builds a fresh LevelManager for the named stage with the player spawning at (px, py), takes
     * its player and centres the viewport on it. fps is set to 1, the value the first update after
     * construction or a restore passes to objects; inside the loop run overwrites it once the
     * frame is timed.
     */
    public void loadLevel (String level, float px, float py){
        lm = new LevelManager(context,vp.getPixelsPerMetreX(),
                Resources.getSystem().getDisplayMetrics().widthPixels,
                Resources.getSystem().getDisplayMetrics().heightPixels,level,px,py);
        player = lm.getPlayer();
        vp.setWorldCentre(player.getWorldLocation().x, player.getWorldLocation().y);

        fps = 1;
    }


    @Override
    public void run() {

        // Each pass is one frame: update, then draw, then time both.
        while(running){
            // Capture the current time in milliseconds in startFrameTime
            startFrameTime = System.currentTimeMillis();

            update();

            draw();

            // Calculate the fps this frame
            // We can then use the result to
            // time animations and more.
            timeThisFrame = System.currentTimeMillis() - startFrameTime;
            // A frame shorter than 1 ms keeps the previous fps, avoiding a division by zero;
            // otherwise integer division gives frames per second, e.g. a 16 ms frame yields 1000 /
            // 16 = 62.
            if (timeThisFrame >= 1) {
                fps = 1000 / timeThisFrame;
            }

        }

    }

    private void update(){

        // The iterator belongs to the list that existed when the loop began, so a stage load below
        // ends this update rather than visiting the rest of the old list.
        for(GameObject go : lm.gameObjects){
            // On-screen status is refreshed for every object, active or not, before anything else
            // runs.
            go.setOnScreen(vp.isOnScreen(go.getWorldLocation().x, go.getWorldLocation().y, go.getWidth(), go.getHeight()));
            // Inactive objects skip collisions and movement but still get their on-screen flag and
            // still trigger the recentring below.
            if(go.isActive()) {

                //collision detection
                int hit = player.checkCollisions(go.getHitbox());

                // Every active object is pushed back inside the current playing area each frame.
                go.returnToPlayingArea(lm.getPlayingArea());

                if (go.isNPC()) {
                    // The NPC's waypoint is reset to the player's current position every frame, so
                    // it keeps following the player.
                    NPC npc = (NPC) go;
                    //tell NPC player location
                    npc.setWaypoint(player.getWorldLocation());

                    // Contact damage for type 'c' is taken on each frame the hitboxes overlap, so
                    // an NPC dealing 5 damage that touches the player for 10 frames removes 50
                    // health.
                    if (hit > 0) {
                        switch (go.getType()) {
                            case 'c':
                                player.setHealth(player.getHealth() - npc.getDamage());
                                break;
                        }
                    }

                    //bullet collisions
                    if (npc.hasGun()) {
                        for (int i = 0; i < npc.getWeapon().getNumBullets(); i++) {
                            //create the bullet rectHitbox
                            RectHitbox r = new RectHitbox();
                            // Each enemy bullet is tested as a 0.1 by 0.1 world-unit square
                            // anchored at its position.
                            r.setLeft(npc.getWeapon().getBulletX(i));
                            r.setTop(npc.getWeapon().getBulletY(i));
                            r.setRight(npc.getWeapon().getBulletX(i) + 0.1f);
                            r.setBottom(npc.getWeapon().getBulletY(i) + 0.1f);
                            if (player.checkCollisions(r) > 0) {
                                //minus health by npc bullet dmg
                                player.setHealth(player.getHealth() - npc.getWeapon().getBulletAt(i).getDamage());
                                // Hiding the bullet after a hit stops that same bullet from
                                // damaging the player again on later frames.
                                npc.getWeapon().hideBullet(i);
                            }

                        }
                    }
                }

                if(go.isUpgrade()){
                    Upgrade up = (Upgrade) go;
                    // Health pickup 'h' restores full health, then is deactivated and hidden so it
                    // is collected only once.
                    if(hit>0){
                        switch(up.getType()) {
                            case 'h':
                                player.setHealth(player.getMaxHealth());
                                up.setActive(false);
                                go.setVisible(false);
                                break;
                        }
                    }
                }

                //enviroment collisions
                if (go.isENV()) {
                    Environment env = (Environment) go;
                    //handle it, based on the type.
                    if (hit > 0) {
                        switch (env.getType()) {
                            case 't':
                                // The teleport's target location supplies the next stage name and
                                // spawn point.
                                Teleport tele = (Teleport) env;
                                Location t = tele.getTarget();
                                currentLevel = t.getLevel();
                                currentLevelX = t.getX();
                                currentLevelY = t.getY();
                                //Store current player state
                                player.setCurrentStage(currentLevel,currentLevelX, currentLevelY);
                                // The snapshot has to be taken before loadLevel, because loadLevel
                                // swaps in the new level's player and the old stats would
                                // otherwise be lost.
                                PlayerState state = new PlayerState(player);

                                // startActivity returns without waiting, so the stage-switch
                                // screen appears while the new level is being built below.
                                Intent intent = new Intent(context, StageSwitchActivity.class);
                                intent.putExtra("stageName", currentLevel);
                                context.startActivity(intent);

                                loadLevel(currentLevel, currentLevelX, currentLevelY);
                                // The new manager receives the stats captured from the old player,
                                // and only then are its NPCs scaled to the player.
                                lm.setPlayerState(state);
                                lm.scaleNPCS(player);
                                // Besides leaving the old object list, returning here also skips
                                // the defeat check at the end of update for this frame.
                                return;
                        }

                    }

                }


                //check to see if we hit an NPC with a player bullet
                for (int i = 0; i < player.weapon.getNumBullets(); i++) {
                    //create the bullet rectHitbox
                    RectHitbox r = new RectHitbox();
                    // Player bullets are tested against each active object in turn, though only
                    // NPCs can be hit by them.
                    r.setLeft(player.weapon.getBulletX(i));
                    r.setTop(player.weapon.getBulletY(i));
                    r.setRight(player.weapon.getBulletX(i) + 0.1f);
                    r.setBottom(player.weapon.getBulletY(i) + 0.1f);
                    if(go.isNPC()) {
                        NPC npc = (NPC) go;
                        if (npc.getHitbox().intersects(r)) {
                            // A living NPC loses the bullet's damage; either way the bullet is spent
                            if (npc.getHealth() >= 1) {
                                npc.setHealth(npc.getHealth() - player.weapon.getBulletAt(i).getDamage());
                            }
                            player.weapon.hideBullet(i);
                            //check if the NPC is dead.
                            if (npc.getHealth() < 1) {
                                //it is, reward the player

                                RandomPicker ran = new RandomPicker(player.getCurrentLevel());
                                // The loot drop is chosen by a RandomPicker built from the
                                // player's current level.
                                player.addEquipment(ran.getRandomEquipment());

                                //give EXP
                                player.gainXP(npc.getGivenEXP());
                                //despawn
                                npc.setWorldLocation(-100, -100, 0);
                                // Together with the move to (-100, -100), hiding and deactivating
                                // stops the dead NPC from being drawn, updated or collided with.
                                npc.setVisible(false);
                                npc.setActive(false);


                                //Teleport to next level.
                                if(npc.isBoss()){
                                    //If this is pin head actually!
                                    if(npc instanceof PinheadLarry){
                                        // Defeating PinheadLarry ends the game: the game-over
                                        // screen is launched with endGame set, and the snapshot,
                                        // its stage reset to "PrisonCell" at (5, 5), is given to
                                        // the freshly loaded level.
                                        PlayerState state = new PlayerState(player);
                                        Intent intent = new Intent(context, GameOverActvity.class);
                                        intent.putExtra("endGame", true);

                                        context.startActivity(intent);

                                        //OK start from the beginning.
                                        state.setCurrentStage("PrisonCell",5,5);

                                        loadLevel(state.getCurrentStageString(), state.getCurrentStageX(),state.getCurrentStageY());
                                        lm.setPlayerState(state);
                                        lm.scaleNPCS(player);
                                        return;
                                    }else {
                                        // Any other boss sends the player to its own teleport
                                        // location, using the same snapshot, load and restore
                                        // order as a teleport tile.
                                        Location t = npc.getTeleLocation();
                                        currentLevel = t.getLevel();
                                        currentLevelX = t.getX();
                                        currentLevelY = t.getY();
                                        //Store current player state
                                        player.setCurrentStage(currentLevel, currentLevelX, currentLevelY);
                                        PlayerState state = new PlayerState(player);

                                        Intent intent = new Intent(context, StageSwitchActivity.class);
                                        intent.putExtra("stageName", currentLevel);
                                        context.startActivity(intent);

                                        loadLevel(currentLevel, currentLevelX, currentLevelY);
                                        lm.setPlayerState(state);
                                        lm.scaleNPCS(player);
                                        return;
                                    }
                                }

                            }

                        }
                    }
                }


                // Each active object advances using the last measured frame rate.
                go.update(fps);
            }

            // The viewport follows the object at playerIndex; this runs once for each object
            // visited, active or not.
            if(lm.isPlaying()) {
                vp.setWorldCentre(
                        lm.gameObjects.get(lm.playerIndex).getWorldLocation().x,
                        lm.gameObjects.get(lm.playerIndex).getWorldLocation().y
                );
            }
        }

            //check player health, defeat system.
            if(player.getHealth()<1){
                //reset health
                player.setHealth(player.getMaxHealth());
                //store current info
                PlayerState state = new PlayerState(player);
                //show game over screen
                Intent i = new Intent(context, GameOverActvity.class);
                // The snapshot was taken after health was reset, so the new run starts at full
                // health; this screen is flagged gameOver, whereas a PinheadLarry kill is flagged
                // endGame.
                i.putExtra("gameOver",true);
                context.startActivity(i);

                //OK start from the beginning.
                state.setCurrentStage("PrisonCell",5,5);

                // Same load-then-restore order as a stage change, using the snapshot's
                // "PrisonCell" (5, 5) position.
                loadLevel(state.getCurrentStageString(), state.getCurrentStageX(),state.getCurrentStageY());
                lm.setPlayerState(state);
                lm.scaleNPCS(player);

            }

    }

    private void draw(){
        // Drawing is skipped while the surface is not valid, so a frame can pass with only update
        // running.
        if(ourHolder.getSurface().isValid()) {
            //lock the canvas
            canvas = ourHolder.lockCanvas();
            paint.setColor(Color.argb(255, 0, 0, 255));
            //Background
            canvas.drawColor(Color.argb(255, 0, 0, 0));
            //draw playables background
            Rect toScreen2d = new Rect();
            PlayingArea playingArea = lm.getPlayingArea();

            // The playing area's corners are converted to screen pixels and filled white over the
            // black background, leaving everything outside it black.
            toScreen2d.set(vp.worldToScreen(
                    playingArea.getTopLeftX(),
                    playingArea.getTopLeftY(),
                    playingArea.getBotRightX(),
                    playingArea.getBotRightY()

            ));
            paint.setColor(Color.WHITE);
            canvas.drawRect(toScreen2d,paint);

            //iterate through gameobjects
            for(GameObject go:lm.gameObjects){
                // Only visible objects are drawn, so dead NPCs and collected pickups hidden in
                // update disappear.
                if(go.isVisible()){
                    //Draw it
                    toScreen2d.set(vp.worldToScreen(
                            go.getWorldLocation().x,
                            go.getWorldLocation().y,
                            go.getWidth(),
                            go.getHeight()));

                    // The bitmap is chosen by the object's type character and drawn at the
                    // top-left of its screen rectangle.
                    canvas.drawBitmap(lm.bitmapsArray[lm.getBitmapIndex(go.getType())],toScreen2d.left,toScreen2d.top,paint);

                    //--NPC Customizing
                    if(go.isNPC()){
                        NPC npc = (NPC) go;

                        //health bar BG
                        paint.setColor(Color.argb(255,255,0,0));
                        // Bar width is health divided by 10 in world units: a maximum of 50 gives
                        // a red bar 5 wide, and 20 current health fills 2 of it in green; the bar
                        // is a third of the NPC's height, offset from its position by that height.
                        toScreen2d.set(vp.worldToScreen(
                                npc.getWorldLocation().x,
                                npc.getWorldLocation().y+npc.getHeight(),
                                (npc.getMaxHealth()/10),
                                (npc.getHeight()/3)));
                        canvas.drawRect(toScreen2d,paint);

                        //health bar fill
                        paint.setColor(Color.argb(255,0,255,0));
                        toScreen2d.set(vp.worldToScreen(
                                npc.getWorldLocation().x,
                                npc.getWorldLocation().y+npc.getHeight(),
                                (npc.getHealth()/10),
                                (npc.getHeight()/3)));
                        canvas.drawRect(toScreen2d,paint);

                        //--NPC SHOOTING Customizing
                        if(npc.hasGun()){
                            //iterate over bullets
                            paint.setColor(Color.argb(255,0,0,0));
                            for(int i=0; i<npc.getWeapon().getNumBullets();i++){
                                // Bullets are drawn as 0.25 by 0.05 world-unit rectangles, larger
                                // than the 0.1 square used for hit testing in update.
                                toScreen2d.set(vp.worldToScreen(
                                        npc.getWeapon().getBulletX(i),
                                        npc.getWeapon().getBulletY(i),
                                        0.25f,
                                        0.05f));
                                canvas.drawRect(toScreen2d,paint);
                            }
                        }
                    }
                }
            }
            //PLAYER Shooting Customizing
            paint.setColor(Color.argb(255,0,0,0));
            // Player bullets are drawn after all objects, so they appear on top of them.
            for(int i=0; i<player.weapon.getNumBullets();i++){
                toScreen2d.set(vp.worldToScreen(
                        player.weapon.getBulletX(i),
                        player.weapon.getBulletY(i),
                        0.25f,
                        0.05f));
                canvas.drawRect(toScreen2d,paint);
            }

            //Text
            //non game elements
            paint.setTextSize(16);
            // Set the align to the left
            paint.setTextAlign(Paint.Align.LEFT);

            // Change the paint to blue
            paint.setColor(Color.argb(255, 0, 0, 255));

            // Draw the player stats
            paint.setTextSize(40);
            // The HUD lines sit 40 pixels apart, matching the 40 px text size set above.
            canvas.drawText("HEALTH:" + player.getHealth() + "/" + player.getMaxHealth(), 10, 60, paint);
            canvas.drawText("XP:" + player.getCurrentXp() + "/" + player.getMaxXP(), 10, 100, paint);
            canvas.drawText("LEVEL:" + player.getCurrentLevel(),10,140,paint);
            // The stage label depends on whether the loaded level data is marked as a boss level.
            if(lm.levelData.isBossLevel()){
                canvas.drawText("BOSS STAGE:"+player.getCurrentStageString(),10,180,paint);
            }else{
                canvas.drawText("STAGE:"+player.getCurrentStageString(),10,180,paint);
            }

            //unlock and draw the scene
            ourHolder.unlockCanvasAndPost(canvas);
        }
    }


    //On activity pause
    public void pause(){
        // running is volatile, so the game thread sees false at its next loop check; join then
        // blocks until that last frame finishes.
        running = false;
        try{
            gameThread.join();
        } catch (InterruptedException e){
            Log.e("error" ,"failed to pause thread");
        }
    }

    //on activity resume
    public void resume(){
        // The flag is set before the thread starts so the new run loop does not exit at once.
        running = true;
        gameThread = new Thread(this);
        gameThread.start();

    }

    //Joystick receivers
    public void receiveMovementInput(float xPercent, float yPercent){
        // The last measured frame rate is passed along with the joystick percentages.
        player.setMovementJoystickInput(fps,xPercent,yPercent);
    }

    public void receiveShootingInput(float xPercent, float yPercent){
        // Bullets fired here are hit-tested in update and drawn in draw on the game thread.
        player.pullTrigger(xPercent,yPercent);
    }

    public void receivePlayerState(PlayerState state){
        //load the stored stage and apply the player's stats
        loadLevel(state.getCurrentStageString(), state.getCurrentStageX(),state.getCurrentStageY());
        // Stats are applied after loadLevel because loadLevel replaces the player; applying them
        // first would update the one being discarded.
        player.updateStats(state);
    }

}
