/*
 * Turns a named level into a list of game objects: the constructor picks the LevelData for the
 * name, then loadMapData scans its tile rows character by character, building one object per
 * non-'.' tile and caching one bitmap per tile type. Boss and teleport tiles each take the next
 * entry of the level's location list in row-major order. The player is created at the supplied px,
 * py rather than at its tile, and is kept both by index and by reference. Afterwards callers read
 * the objects, the player and the playing area, push PlayerState into the player and rescale NPCs
 * against it.
 */
package jonk.com.thesandyseven;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.ArrayList;

import jonk.com.thesandyseven.gameobjects.GameObject;
import jonk.com.thesandyseven.gameobjects.Location;
import jonk.com.thesandyseven.gameobjects.characters.BountyHunter;
import jonk.com.thesandyseven.gameobjects.characters.Chupacabra;
import jonk.com.thesandyseven.gameobjects.characters.Cowboy;
import jonk.com.thesandyseven.gameobjects.characters.Marshal;
import jonk.com.thesandyseven.gameobjects.characters.NPC;
import jonk.com.thesandyseven.gameobjects.characters.Outlaw;
import jonk.com.thesandyseven.gameobjects.characters.PinheadLarry;
import jonk.com.thesandyseven.gameobjects.characters.Player;
import jonk.com.thesandyseven.gameobjects.enviroment.Barrier;
import jonk.com.thesandyseven.gameobjects.enviroment.PlayingArea;
import jonk.com.thesandyseven.gameobjects.enviroment.Teleport;
import jonk.com.thesandyseven.gameobjects.upgrade.Health;
import jonk.com.thesandyseven.levels.ElPaso.AmericanMilitaryBase;
import jonk.com.thesandyseven.levels.ElPaso.ElPasoOutskirts;
import jonk.com.thesandyseven.levels.ElPaso.MexicanBorder;
import jonk.com.thesandyseven.levels.Juarez.JuarezTownSquare;
import jonk.com.thesandyseven.levels.Juarez.SpanishMilitaryBase;
import jonk.com.thesandyseven.levels.LevelData;
import jonk.com.thesandyseven.levels.RoadToSonora.Janos;
import jonk.com.thesandyseven.levels.RoadToSonora.SonoraDesert;
import jonk.com.thesandyseven.levels.RoadToSonora.TheLongRoad;
import jonk.com.thesandyseven.levels.SantaFePrison.PrisonCell;
import jonk.com.thesandyseven.levels.SantaFePrison.PrisonExit;
import jonk.com.thesandyseven.levels.SantaFePrison.PrisonHallway;
import jonk.com.thesandyseven.levels.SantaFePrison.PrisonSewers;
import jonk.com.thesandyseven.levels.Sonora.PinheadLarrysEncampment;
import jonk.com.thesandyseven.levels.Sonora.RoadToWatchtower;
import jonk.com.thesandyseven.levels.Sonora.TheWatchtower;

/* Takes the level name as input
   Then proceeds to load the correct tile map
   Builds level using the level data classes inside levels package
   Places the player at the given position
 */

public class LevelManager {

    /**
     * Built objects in map scan order, top row first and left to right; positions line up with
     * currentIndex in loadMapData.
     */
    ArrayList<GameObject> gameObjects;

    /**
     * Map size in tiles: width is the length of the first tile row, height is the number of rows.
     */
    int mapWidth;
    int mapHeight;

    /**
     * Bitmap cache indexed by getBitmapIndex; slots 0 to 12 are the only ones addressed.
     */
    Bitmap[] bitmapsArray;
    /**
     * Set true in the constructor; nothing in this class sets it back.
     */
    private boolean playing;
    /**
     * Position of the Player in gameObjects, recorded when the 'p' tile is read.
     */
    int playerIndex;
    /**
     * Tile rows plus the teleport and boss destinations for the chosen level.
     */
    LevelData levelData;
    PlayingArea area;
    ArrayList<Rect> currentButtons;
    private String level;
    /**
     * Same object as gameObjects.get(playerIndex), cached for setPlayerState.
     */
    Player player;

    /**
     * level must exactly match one of the case labels, since a String switch is case-sensitive and
     * levelData is only assigned there before loadMapData reads it. pixelsPerMetre is passed on to
     * bitmap preparation and px, py become the Player's start position; screenWidth and
     * screenHeight are not used here.
     */
    public LevelManager(Context context, int pixelsPerMetre, int screenWidth, int screenHeight, String level, float px, float py) {
        this.level = level;

        switch(level) {
            case "PrisonCell":
                levelData = new PrisonCell();
                break;
            case "PrisonHallway":
                levelData = new PrisonHallway();
                break;
            case "PrisonSewers":
                levelData = new PrisonSewers();
                break;
            case "PrisonExit":
                levelData = new PrisonExit();
                break;
            case "ElPasoOutskirts":
                levelData = new ElPasoOutskirts();
                break;
            case "AmericanMilitaryBase":
                levelData = new AmericanMilitaryBase();
                break;
            case "MexicanBorder":
                levelData = new MexicanBorder();
                break;
            case "JuarezTownSquare":
                levelData = new JuarezTownSquare();
                break;
            case "SpanishMilitaryBase":
                levelData = new SpanishMilitaryBase();
                break;
            case "TheLongRoad":
                levelData = new TheLongRoad();
                break;
            case "Janos":
                levelData = new Janos();
                break;
            case "SonoraDesert":
                levelData = new SonoraDesert();
                break;
            case "RoadToWatchtower":
                levelData = new RoadToWatchtower();
                break;
            case "TheWatchtower":
                levelData = new TheWatchtower();
                break;
            case "PinheadLarrysEncampment":
                levelData = new PinheadLarrysEncampment();
                break;

        }

        gameObjects = new ArrayList<>();
        // An array to hold all of the different types of bitmaps we will need
        // This is created here but population happens in loadMapData
        bitmapsArray = new Bitmap[25];

        // Game state flag, set to playing initially
        playing = true;
        // Must run last: it fills gameObjects and bitmapsArray, created just above, from the
        // levelData chosen by the switch.
        loadMapData(context, pixelsPerMetre, px, py);
    }


    public boolean isPlaying() {
        return playing;
    }


    // Returns the bitmap needed to represent this game object
    public Bitmap getBitmap(char blockType) {// There is a different bitmap for there for each block type
        // Must stay in step with getBitmapIndex. Unknown characters fall back to slot 0, which is
        // never filled because '.' tiles are skipped, so they return null.
        int index = 0;
        switch (blockType) {
            case '.':
                index = 0;
                break;
            case '1':
                index = 1;
                break;
            case 'p':
                index = 2;
                break;
            case 'c':
                index = 3;
                break;
            case 'd':
                index = 4;
                break;
            case 'h':
                index = 5;
                break;
            case 't':
                index = 6;
                break;
            case 'b':
                index = 7;
                break;
            case 'o':
                index = 8;
                break;
            case 'm':
                index = 9;
                break;
            case 'n':
                index = 10;
                break;
            case 'l':
                index = 11;
                break;
            case 'q':
                index = 12;
                break;
        }
        return bitmapsArray[index];
    }

    // Builds list containing all appropriate game objects as read from the level's tile rows
    // All game objects are initialised with the appropriate constuctor
    // All game objects are initialised with their bitmaps
    void loadMapData(Context context, int pixelsPerMetre, float px, float py) {
        // currentIndex starts at -1 and rises once per non-'.' tile so it equals the index of the
        // object that tile adds; teleportIndex likewise starts at -1 so the first teleport or boss
        // reads location 0.
        int currentIndex = -1;
        int teleportIndex = -1;
        mapHeight = levelData.getTiles().size();
        // Width comes from row 0 only; the loops below use each row's own length.
        mapWidth = levelData.getTiles().get(0).length();

        // Loop through levelData
        for (int i = 0; i < levelData.getTiles().size(); i++) {
            // i is the row (y) and j the column (x), so objects are created at (j, i) in tile
            // units.
            for (int j = 0; j < levelData.getTiles().get(i).length(); j++) {
                // This loads our map data from the ArrayList of Strings
                char c = levelData.getTiles().get(i).charAt(j);
                // Avoid blank spaces
                if (c != '.') {
                    currentIndex++;
                    //Build game object matching character and add to ArrayList to be drawn
                    switch (c) {
                        case '1':
                            gameObjects.add(new Barrier(j, i, c));
                            break;

                        case 'p':
                            // The Player ignores its tile position and starts at px, py; the 'p'
                            // tile only decides where in gameObjects it sits. If several 'p' tiles
                            // appear, the last one read is kept.
                            gameObjects.add(new Player(context, px, py));
                            playerIndex = currentIndex;
                            player = (Player)gameObjects.get(playerIndex);
                            break;

                        case 'c':
                            gameObjects.add(new Chupacabra(context, j, i, c));
                            break;

                        case 'b':
                            gameObjects.add(new BountyHunter(context, j, i, c));
                            break;

                        case 'q':
                            // Bosses and teleports share one counter, so locations are used in
                            // reading order across all 't', 'q', 'n' and 'l' tiles. Example: a 't'
                            // on row 2 and an 'l' on row 5 give the teleport location 0 and
                            // Pinhead Larry location 1; the list needs at least as many entries as
                            // these tiles, or get throws IndexOutOfBoundsException.
                            teleportIndex++;
                            BountyHunter b = new BountyHunter(context, j, i, c);
                            b.setBoss(true);
                            // Bosses have their own tile character and slot (12 here, 10 for 'n'),
                            // so the renamed boss bitmap is cached apart from the ordinary bounty
                            // hunter's slot 7.
                            b.setBitmapName("bountyhunterboss");
                            b.setTeleLocation(levelData.getLocations().get(teleportIndex));
                            gameObjects.add(b);
                            break;

                        case 'm':
                            gameObjects.add(new Marshal(context, j, i, c));
                            break;

                        case 'n':
                            teleportIndex++;
                            Marshal m = new Marshal(context, j, i, c);
                            m.setBoss(true);
                            m.setBitmapName("marshalboss");
                            m.setTeleLocation(levelData.getLocations().get(teleportIndex));
                            gameObjects.add(m);
                            break;

                        case 'o':
                            gameObjects.add(new Outlaw(context, j, i, c));
                            break;

                        case 'd':
                            gameObjects.add(new Cowboy(context, j, i, true, c));
                            break;

                        case 'l':
                            teleportIndex++;
                            PinheadLarry l = new PinheadLarry(context, j, i, c);
                            l.setBoss(true);
                            l.setTeleLocation(levelData.getLocations().get(teleportIndex));
                            gameObjects.add(l);
                            break;

                        case 'h':
                            gameObjects.add(new Health(context, j, i, c));
                            break;

                        case 't':
                            teleportIndex++;
                            // Make a teleport and pass in it's location as well as a location object containing it's destination
                            gameObjects.add(new Teleport(context, j, i, c, levelData.getLocations().get(teleportIndex)));
                            break;
                    }

                    // One bitmap per slot, prepared from the first object that uses it.
                    if (bitmapsArray[getBitmapIndex(c)] == null) {
                        // First object of this type, so prepare its bitmap;
                        // later objects of the same type reuse it
                        bitmapsArray[getBitmapIndex(c)] = gameObjects.get(currentIndex).prepareBitmap(context, gameObjects.get(currentIndex).getBitmapName(), pixelsPerMetre);
                    }
                }
            }
        }
        // The playing area spans the whole map in tile units, from (0, 0) to (mapWidth,
        // mapHeight).
        area = new PlayingArea(0, 0, mapWidth, mapHeight);
    }

    /**
     * Maps a tile character to its bitmapsArray slot using the same table as getBitmap; any
     * unlisted character, like '.', maps to 0. Changing one switch without the other would make
     * getBitmap hand back another type's image.
     */
    public int getBitmapIndex(char blockType) {
        int index = 0;
        switch (blockType) {
            case '.':
                index = 0;
                break;
            case '1':
                index = 1;
                break;
            case 'p':
                index = 2;
                break;
            case 'c':
                index = 3;
                break;
            case 'd':
                index = 4;
                break;
            case 'h':
                index = 5;
                break;
            case 't':
                index = 6;
                break;
            case 'b':
                index = 7;
                break;
            case 'o':
                index = 8;
                break;
            case 'm':
                index = 9;
                break;
            case 'n':
                index = 10;
                break;
            case 'l':
                index = 11;
                break;
            case 'q':
                index = 12;
                break;
        }
        return index;
    }

    public Player getPlayer() {
        // Reads by playerIndex and casts, giving the same object as the player field once a 'p'
        // tile has been loaded.
        return (Player) gameObjects.get(playerIndex);
    }

    public void setPlayerState(PlayerState state) {
        // Copies the stats held by state into the cached Player through updateStats.
        player.updateStats(state);
    }

    /**
     * Each object reporting isNPC() is cast to NPC and scaled against the given player; objects
     * that do not report it are skipped.
     */
    public void scaleNPCS(Player player) {
        for (GameObject go : gameObjects) {
            if (go.isNPC() == true) {
                NPC npc = (NPC)go;
                npc.scale(player);
            }
        }
    }

    public PlayingArea getPlayingArea() {
        return area;
    }


}
