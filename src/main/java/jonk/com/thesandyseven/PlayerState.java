/*
 * Snapshot of a player's progress that lets it survive a stage load: the constructor reads each
 * stat, equipment slot, multiplier and stage position from a Player, and the getters hand them
 * back later. SandySevenView builds one just before loadLevel replaces its player, may point it at
 * another stage with setCurrentStage, then passes it to the new LevelManager or to
 * player.updateStats. Each field is a plain value with a matching accessor, and nothing is checked
 * or derived, so a setter stores whatever it receives. The stage name and coordinates are set
 * together but read back separately.
 */
package jonk.com.thesandyseven;

import java.io.Serializable;
import java.util.concurrent.CopyOnWriteArrayList;

import jonk.com.thesandyseven.gameobjects.Equipable;
import jonk.com.thesandyseven.gameobjects.characters.Player;
import jonk.com.thesandyseven.gameobjects.weapons.Weapon;
import jonk.com.thesandyseven.gameobjects.wearables.Boots;
import jonk.com.thesandyseven.gameobjects.wearables.Hat;
import jonk.com.thesandyseven.gameobjects.wearables.Shirt;
import jonk.com.thesandyseven.gameobjects.wearables.Trinkets;

/**
 * Serializable only lets an instance be written out if every non-transient field can be serialized
 * too, so the weapon, wearable and equipment objects it holds must be serializable as well or
 * writing throws NotSerializableException.
 */
public class PlayerState implements Serializable {
    //Vars
    private int currentCharisma, maxHealth, health, currentLevel, currentXP,
            maxXP, currentStamina, currentDexterity, currentAgility, baselineCharisma, baselineStamina,
            baselineDexterity, baselineAgility;

    /**
     * Carries the player's leveled-up flag across the snapshot unchanged.
     */
    private boolean leveledUp;

    /**
     * Equipment slots hold the references the player's getters return; the constructor makes no
     * copies of its own.
     */
    private Weapon weapon;
    private Hat currentHat;
    private Shirt currentShirt;
    private Boots currentBoots;
    private Trinkets currentTrinket;

    /**
     * A CopyOnWriteArrayList copies its backing array on each write, so an iterator sees the list
     * as it was when iteration began.
     */
    private CopyOnWriteArrayList<Equipable> equipment;

    /**
     * Multipliers are kept exactly as the player reports them, with no bounds applied here.
     */
    private double firingMultiplier,movementMultiplier,purchaseMultiplier;
    /**
     * Target stage name and spawn position; the view sets these on the player before taking a
     * snapshot, so a fresh snapshot already points at the next stage.
     */
    private String currentStageString;
    private float currentStageX,currentStageY;

    /**
     * Reads every field from the player in one pass, so the int, float, boolean and double values
     * reflect the moment of construction and later changes to the player do not reach them.
     */
    public PlayerState(Player player){
        this.maxHealth = player.getMaxHealth();
        this.health = player.getHealth();
        this.currentLevel = player.getCurrentLevel();
        this.currentXP = player.getCurrentXp();
        this.maxXP = player.getMaxXP();
        this.leveledUp = player.isLeveledUp();

        this.currentStamina = player.getCurrentStamina();
        this.currentDexterity = player.getCurrentDexterity();
        this.currentAgility = player.getCurrentAgility();
        this.currentCharisma = player.getCurrentCharisma();
        this.baselineStamina = player.getBaselineStamina();
        this.baselineDexterity = player.getBaselineDexterity();
        this.baselineAgility = player.getBaselineAgility();
        this.baselineCharisma = player.getBaselineCharisma();

        this.weapon = player.getWeapon();

        this.currentHat = player.getCurrentHat();
        this.currentShirt = player.getCurrentShirt();
        this.currentBoots = player.getCurrentBoots();
        this.currentTrinket = player.getCurrentTrinket();

        this.equipment = player.getEquipment();

        this.firingMultiplier = player.getFiringMultiplier();
        this.movementMultiplier = player.getMovementMultiplier();
        this.purchaseMultiplier = player.getPurchaseMultiplier();

        currentStageString = player.getCurrentStageString();
        currentStageX = player.getCurrentStageX();
        currentStageY = player.getCurrentStageY();
    }

    public int getCurrentLevel() {
        return currentLevel;
    }

    public void setCurrentLevel(int currentLevel) {
        this.currentLevel = currentLevel;
    }

    public int getCurrentXP() {
        return currentXP;
    }

    public void setCurrentXP(int currentXP) {
        this.currentXP = currentXP;
    }

    public int getMaxXP() {
        return maxXP;
    }

    public void setMaxXP(int maxXP) {
        this.maxXP = maxXP;
    }

    public int getMaxHealth() {
        return maxHealth;
    }

    public void setMaxHealth(int maxHealth) {
        this.maxHealth = maxHealth;
    }

    public int getHealth() {
        return health;
    }

    public void setHealth(int health) {
        this.health = health;
    }

    public int getCurrentStamina() {
        return currentStamina;
    }

    public void setCurrentStamina(int currentStamina) {
        this.currentStamina = currentStamina;
    }

    public int getCurrentDexterity() {
        return currentDexterity;
    }

    public void setCurrentDexterity(int currentDexterity) {
        this.currentDexterity = currentDexterity;
    }

    public int getCurrentAgility() {
        return currentAgility;
    }

    public void setCurrentAgility(int currentAgility) {
        this.currentAgility = currentAgility;
    }

    public int getCurrentCharisma() {
        return currentCharisma;
    }

    public void setCurrentCharisma(int currentCharisma) {
        this.currentCharisma = currentCharisma;
    }

    public int getBaselineStamina() {
        return baselineStamina;
    }

    public void setBaselineStamina(int baselineStamina) {
        this.baselineStamina = baselineStamina;
    }

    public int getBaselineDexterity() {
        return baselineDexterity;
    }

    public void setBaselineDexterity(int baselineDexterity) {
        this.baselineDexterity = baselineDexterity;
    }

    public int getBaselineAgility() {
        return baselineAgility;
    }

    public void setBaselineAgility(int baselineAgility) {
        this.baselineAgility = baselineAgility;
    }

    public int getBaselineCharisma() {
        return baselineCharisma;
    }

    public void setBaselineCharisma(int baselineCharisma) {
        this.baselineCharisma = baselineCharisma;
    }

    public Weapon getWeapon() {
        return weapon;
    }

    public void setWeapon(Weapon weapon) {
        this.weapon = weapon;
    }

    public Hat getCurrentHat() {
        return currentHat;
    }

    public void setCurrentHat(Hat currentHat) {
        this.currentHat = currentHat;
    }

    public Shirt getCurrentShirt() {
        return currentShirt;
    }

    public void setCurrentShirt(Shirt currentShirt) {
        this.currentShirt = currentShirt;
    }

    public Boots getCurrentBoots() {
        return currentBoots;
    }

    public void setCurrentBoots(Boots currentBoots) {
        this.currentBoots = currentBoots;
    }

    public Trinkets getCurrentTrinket() {
        return currentTrinket;
    }

    public void setCurrentTrinket(Trinkets currentTrinket) {
        this.currentTrinket = currentTrinket;
    }

    public double getFiringMultiplier() {
        return firingMultiplier;
    }

    public void setFiringMultiplier(double firingMultiplier) {
        this.firingMultiplier = firingMultiplier;
    }

    public double getMovementMultiplier() {
        return movementMultiplier;
    }

    public void setMovementMultiplier(double movementMultiplier) {
        this.movementMultiplier = movementMultiplier;
    }

    public double getPurchaseMultiplier() {
        return purchaseMultiplier;
    }

    public void setPurchaseMultiplier(double purchaseMultiplier) {
        this.purchaseMultiplier = purchaseMultiplier;
    }

    public CopyOnWriteArrayList<Equipable> getEquipment() {
        return equipment;
    }

    public void setEquipment(CopyOnWriteArrayList<Equipable> equipment) {
        this.equipment = equipment;
    }

    public boolean isLeveledUp() {
        return leveledUp;
    }

    public void setLeveledUp(boolean leveledUp) {
        this.leveledUp = leveledUp;
    }

    /**
     * Sets name and both coordinates together; the view calls this on a snapshot to restart at
     * "PrisonCell" (5, 5) without changing the player it was taken from.
     */
    public void setCurrentStage(String stage, float x, float y){
        currentStageString = stage;
        currentStageX = x;
        currentStageY = y;
    }

    /**
     * These three getters supply the arguments to SandySevenView.loadLevel when a snapshot is
     * restored.
     */
    public String getCurrentStageString(){
        return currentStageString;
    }

    public float getCurrentStageX(){
        return currentStageX;
    }

    public float getCurrentStageY(){
        return currentStageY;
    }
}
