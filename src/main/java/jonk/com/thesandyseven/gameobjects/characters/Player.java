/*
 * Holds the player character's movement, hitboxes, stats, gear, experience and current stage. Each
 * update turns the joystick direction into velocity using speed, advances the weapon, moves, then
 * rebuilds four hitbox strips around the new location; checkCollisions later tests those strips
 * and pushes the player out of whatever it hits. updateStats derives the current stats, max
 * health, weapon speed and movement speed from the baselines plus the four worn items. The
 * baseline and gear setters do not recompute anything, so updateStats must be called after them.
 * The overload taking a PlayerState restores a saved state and then recomputes everything.
 */
package jonk.com.thesandyseven.gameobjects.characters;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArrayList;

import jonk.com.thesandyseven.PlayerState;
import jonk.com.thesandyseven.gameobjects.Equipable;
import jonk.com.thesandyseven.gameobjects.GameObject;
import jonk.com.thesandyseven.gameobjects.RectHitbox;
import jonk.com.thesandyseven.gameobjects.Vector2Point5D;
import jonk.com.thesandyseven.gameobjects.weapons.Revolver;
import jonk.com.thesandyseven.gameobjects.weapons.Weapon;
import jonk.com.thesandyseven.gameobjects.wearables.BoloTie;
import jonk.com.thesandyseven.gameobjects.wearables.Boots;
import jonk.com.thesandyseven.gameobjects.wearables.DressShoes;
import jonk.com.thesandyseven.gameobjects.wearables.Hat;
import jonk.com.thesandyseven.gameobjects.wearables.ShieldFrontShirt;
import jonk.com.thesandyseven.gameobjects.wearables.Shirt;
import jonk.com.thesandyseven.gameobjects.wearables.Sombrero;
import jonk.com.thesandyseven.gameobjects.wearables.Trinkets;

public class Player extends GameObject {

    /**
     * Starts at 5, but updateStats overwrites it with defaultSpeed + movementMultiplier, including
     * during construction.
     */
    private double speed = 5;
    private double defaultSpeed = 5;
    /**
     * Final and handed out by its getter, so callers share and can change this very instance.
     */
    private final Vector2Point5D joystickDirection;

    /**
     * The bounds of these strips are set only in update, so checkCollisions tests positions from
     * the latest update.
     */
    private RectHitbox rectHitboxFeet;
    private RectHitbox rectHitboxHead;
    private RectHitbox rectHitboxLeft;
    private RectHitbox rectHitboxRight;

    private int health;
    private int maxHealth;

    private int currentXP;
    private int maxXP;
    private int currentLevel;
    /**
     * Base for max health: updateStats sets max health to defaultHealth + 2 * currentStamina.
     */
    private int defaultHealth;
    private boolean leveledUp;

    private int baselineStamina;
    private int baselineDexterity;
    private int baselineAgility;
    private int baselineCharisma;

    private int currentStamina;
    private int currentDexterity;
    private int currentAgility;
    private int currentCharisma;

    public Weapon weapon;
    private Hat currentHat;
    private Shirt currentShirt;
    private Boots currentBoots;
    private Trinkets currentTrinket;

    /**
     * Kept apart from the four worn slots; updateStats never reads this list.
     */
    private CopyOnWriteArrayList<Equipable> equipment;

    private String currentStageString;
    private float currentStageX;
    private float currentStageY;

    /**
     * All three are derived in updateStats from log2 of the current stats.
     */
    private double movementMultiplier;
    private double firingMultiplier;
    private double purchaseMultiplier;

    public Player(Context context, float worldStartX, float worldStartY){
        setHeight(2);
        setWidth(1);
        setxVelocity(0);
        setyVelocity(0);
        setMoves(true);
        setActive(true);
        setType('p');
        setBitmapName("player");
        setWorldLocation(worldStartX, worldStartY, 0);
        joystickDirection = new Vector2Point5D();
        weapon = new Revolver();
        setMaxHealth(100);
        // updateStats below replaces this max of 100 with 100 + 2 * stamina, while health stays at
        // 100.
        setHealth(100);

        currentLevel = 1;
        currentXP = 0;
        maxXP = 100;
        defaultHealth = 100;



        leveledUp = false;
        baselineStamina = 1;
        baselineDexterity = 1;
        baselineAgility = 1;
        baselineCharisma = 1;


        //pick the jank starting ass gear.

        currentHat = new Sombrero();
        currentShirt = new ShieldFrontShirt();
        currentBoots = new DressShoes();
        currentTrinket = new BoloTie();

        equipment = new CopyOnWriteArrayList<>();
        updateStats();

        rectHitboxFeet = new RectHitbox();
        rectHitboxHead = new RectHitbox();
        rectHitboxLeft = new RectHitbox();
        rectHitboxRight = new RectHitbox();

        // Default stage and position until setCurrentStage or a restored PlayerState replaces
        // them.
        currentStageString = "PrisonCell";
        currentStageX = 5;
        currentStageY = 5;
    }
    public void update(long fps){
        // A zero joystick direction gives zero velocity, so the player stops at once.
        setxVelocity(joystickDirection.x * (float)speed);
        setyVelocity(joystickDirection.y * (float)speed);

        weapon.update(fps);

        // Hitboxes are rebuilt after the move so that they match the new location.
        move(fps);

        Vector2Point5D location = getWorldLocation();
        float lx = location.x;
        float ly = location.y;

        // Feet strip spans 95% to 98% of height and 20% to 80% of width; with height 2 and width 1
        // that is ly+1.9 to ly+1.96 and lx+0.2 to lx+0.8.
        rectHitboxFeet.top = ly+(getHeight() * 0.95f);
        rectHitboxFeet.left = lx+(getWidth() * 0.2f);
        rectHitboxFeet.bottom = ly+(getHeight() * 0.98f);
        rectHitboxFeet.right = lx+(getWidth() * 0.8f);

        // Head strip is the top 20% of height across the middle 40% to 60% of width.
        rectHitboxHead.top = ly;
        rectHitboxHead.left = lx+(getWidth() * 0.4f);
        rectHitboxHead.bottom = ly+(getHeight() * 0.2f);
        rectHitboxHead.right = lx+(getWidth() * 0.6f);

        // Side strips cover 20% to 80% of height; the left strip spans 20% to 30% of width and the
        // right strip 70% to 80%.
        rectHitboxLeft.top = ly+(getHeight() * 0.2f);
        rectHitboxLeft.left = lx+(getWidth() * 0.2f);
        rectHitboxLeft.bottom = ly+(getHeight() * 0.8f);
        rectHitboxLeft.right = lx+(getWidth() * 0.3f);

        rectHitboxRight.top = ly+(getHeight() * 0.2f);
        rectHitboxRight.left = lx+(getWidth() * 0.7f);
        rectHitboxRight.bottom = ly+(getHeight() * 0.8f);
        rectHitboxRight.right = lx+(getWidth() * 0.8f);

    }

    /**
     * Runs a full update straight away, so each call moves the player one more step on top of any
     * regular updates.
     */
    public void setMovementJoystickInput (long fps, float x, float y) {
        joystickDirection.x = x;
        joystickDirection.y = y;
        update(fps);
    }

    public Vector2Point5D getMovementJoystickDirection() {
        return joystickDirection;
    }

    /**
     * Fires from the player's world location and passes the height along; the weapon's boolean
     * result is returned unchanged.
     */
    public boolean pullTrigger (float xIn, float yIn) {
        return(weapon.shootPlayer(
            this.getWorldLocation().x,
            this.getWorldLocation().y,
            xIn,
            yIn,
            this.getHeight()));
    }

    // Checks the player's hitboxes against one hitbox.
    // Returns 0 = no collision,
    // 1 = left or right side hit a wall,
    // 2 = feet hit the floor,
    // 3 = head hit the roof.
    public int checkCollisions(RectHitbox hitbox){
        // The tests run in order and each hit overwrites result, so head beats feet, feet beat
        // sides, and several pushes can happen in one call; the strips are not moved between
        // tests.
        int result = 0;
        if (rectHitboxLeft.intersects(hitbox)) {
            // collision on left so move player to right a bit of screen
            setWorldLocationX(hitbox.right - getWidth() * 0.2f);
            result = 1;
        }
        if (rectHitboxRight.intersects(hitbox)) {
            // collision on RectHitboxRight moving left
            setWorldLocationX(hitbox.left -getWidth() * 0.8f);
            result = 1;
        }
        if (rectHitboxFeet.intersects(hitbox)) {
            // collision on feet so bounce up a bit
            setWorldLocationY(hitbox.top - getHeight());
            result = 2;
        }
        if (rectHitboxHead.intersects(hitbox)) {
            // collision on head so bounce down a bit
            setWorldLocationY(hitbox.bottom);
            result = 3;
        }
        return result;
    }

    /**
     * Each current stat is the baseline plus the boosts of the hat, shirt, boots and trinket.
     */
    public void updateStats(){
        currentStamina = baselineStamina + currentHat.getStaminaBoost() + currentShirt.getStaminaBoost() +currentBoots.getStaminaBoost() + currentTrinket.getStaminaBoost();
        currentDexterity = baselineDexterity + currentHat.getDexterityBoost() + currentShirt.getDexterityBoost() +currentBoots.getDexterityBoost()+ currentTrinket.getDexterityBoost();
        currentAgility = baselineAgility + currentHat.getAgilityBoost() + currentShirt.getAgilityBoost() +currentBoots.getAgilityBoost()+ currentTrinket.getAgilityBoost();
        currentCharisma = baselineCharisma + currentHat.getCharismaBoost() + currentShirt.getCharismaBoost() +currentBoots.getCharismaBoost()+ currentTrinket.getCharismaBoost();

        // Health itself is not clamped to the new maximum.
        setMaxHealth(defaultHealth + (currentStamina*2));

        // Multiplier is k * log2(stat), with k = 2, 4 and 6: dexterity 4 gives 4, agility 4 gives
        // 8, and a stat of 1 gives 0.
        firingMultiplier = ((2* Math.log(currentDexterity))/Math.log(2));
        movementMultiplier = ((4* Math.log(currentAgility))/Math.log(2));
        purchaseMultiplier = ((6* Math.log(currentCharisma))/Math.log(2));

        // Both speeds are rebuilt from their base values each time, so repeated calls do not
        // stack; the firing bonus is truncated toward zero.
        weapon.setSpeed(weapon.getBaseLineSpeed() + (int)firingMultiplier);
        // Example: agility 4 gives a movementMultiplier of 8, so speed becomes 13.
        speed = defaultSpeed + movementMultiplier;


    }
    public int getMaxHealth() {
        return maxHealth;
    }

    public int getHealth() {
        return health;
    }
    /**
     * Health is not adjusted to fit the new maximum.
     */
    public void setMaxHealth(int health) {
        maxHealth = health;
    }
    public void setHealth(int health) {
        this.health = health;
    }
    /**
     * None of these setters recompute stats, so call updateStats afterward.
     */
    public void setBaselineStamina(int baseline){baselineStamina = baseline;}
    public void setBaselineDexterity(int baseline){baselineDexterity = baseline;}
    public void setBaselineAgility(int baseline){baselineAgility = baseline;}
    public void setBaselineCharisma(int baseline){baselineCharisma = baseline;}
    public void setCurrentHat(Hat hat){currentHat = hat;}
    public void setCurrentShirt(Shirt shirt){currentShirt = shirt;}
    public void setCurrentBoots(Boots boots){currentBoots = boots;}
    public void setCurrentTrinket(Trinkets trinket){currentTrinket = trinket;}



    public double getFiringMultiplier(){return firingMultiplier;}
    public double getMovementMultiplier(){return movementMultiplier;}
    public double getPurchaseMultiplier(){return purchaseMultiplier;}

    public int getCurrentLevel(){
        return currentLevel;
    }

    /**
     * Returns the live list; being copy-on-write, it can be iterated while items are added or
     * removed.
     */
    public CopyOnWriteArrayList<Equipable> getEquipment(){return equipment;}
    public void addEquipment(Equipable thing){equipment.add(thing);}
    public void removeEquipment(Equipable thing){equipment.remove(thing);}

    /**
     * Stored as given, with no level-up check.
     */
    public void setCurrentXP(int current) {currentXP = current;}
    public void setMaxXP(int max){maxXP = max;}
    public boolean isLeveledUp(){return leveledUp;}

    //PUBLIC GETTER FOR STATS YO!
    public int getCurrentXp(){return currentXP;}
    public int getMaxXP(){return maxXP;}

    public int getCurrentStamina(){return currentStamina;}
    public int getCurrentDexterity(){return currentDexterity;}
    public int getCurrentAgility(){return currentAgility;}
    public int getCurrentCharisma(){return currentCharisma;}
    public int getBaselineStamina(){return baselineStamina;}
    public int getBaselineDexterity(){return baselineDexterity;}
    public int getBaselineAgility(){return baselineAgility;}
    public int getBaselineCharisma(){return baselineCharisma;}

    public Hat getCurrentHat(){return currentHat;}
    public Shirt getCurrentShirt(){return currentShirt;}
    public Boots getCurrentBoots(){return currentBoots;}
    public Trinkets getCurrentTrinket(){return currentTrinket;}

    public Weapon getWeapon(){return weapon;}

    /**
     * Only a total strictly above maxXP levels up. With maxXP 100, currentXP 90 and a gain of 30,
     * the level rises by one and 20 XP carries over. Only one level is gained per call, maxXP
     * stays unchanged, and leveledUp is never cleared here.
     */
    public void gainXP(int xp){
        int totalXP = currentXP +xp;
        if(totalXP>maxXP){
            currentLevel++;
            currentXP = totalXP-maxXP;
            leveledUp = true;
        }else {
            currentXP = totalXP;
        }
    }
    /**
     * Copies the saved fields and adopts the state's weapon and equipment list references. The
     * final updateStats then recomputes current stats, max health, the multipliers and both speeds
     * from the loaded baselines and gear.
     */
    public void updateStats(PlayerState playerState){
        this.maxHealth = playerState.getMaxHealth();
        this.health = playerState.getHealth();
        this.currentLevel = playerState.getCurrentLevel();
        this.currentXP = playerState.getCurrentXP();
        this.maxXP = playerState.getMaxXP();
        this.leveledUp = playerState.isLeveledUp();
        this.currentStamina = playerState.getCurrentStamina();
        this.currentDexterity = playerState.getCurrentDexterity();
        this.currentAgility = playerState.getCurrentAgility();
        this.baselineCharisma = playerState.getCurrentCharisma();
        this.baselineStamina = playerState.getBaselineStamina();
        this.baselineDexterity = playerState.getBaselineDexterity();
        this.baselineAgility = playerState.getBaselineAgility();
        this.baselineCharisma = playerState.getBaselineCharisma();
        this.weapon = playerState.getWeapon();
        this.currentHat = playerState.getCurrentHat();
        this.currentShirt = playerState.getCurrentShirt();
        this.currentBoots = playerState.getCurrentBoots();
        this.currentTrinket = playerState.getCurrentTrinket();
        this.equipment = playerState.getEquipment();
        this.firingMultiplier = playerState.getFiringMultiplier();
        this.movementMultiplier = playerState.getMovementMultiplier();
        this.purchaseMultiplier = playerState.getPurchaseMultiplier();
        this.currentStageString = playerState.getCurrentStageString();
        this.currentStageX = playerState.getCurrentStageX();
        this.currentStageY = playerState.getCurrentStageY();
        updateStats();
    }
    public String getCurrentStageString() {
        return currentStageString;
    }

    public float getCurrentStageX() {
        return currentStageX;
    }

    public float getCurrentStageY() {
        return currentStageY;
    }
    /**
     * Sets the stage name and position together; nothing else here changes them except a restored
     * PlayerState.
     */
    public void setCurrentStage(String stageString, float stageX, float stageY){
        this.currentStageString = stageString;
        this.currentStageX = stageX;
        this.currentStageY = stageY;
    }

}
