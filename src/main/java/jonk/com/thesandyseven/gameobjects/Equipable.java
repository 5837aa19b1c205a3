/*
 * Base item type: it does nothing per frame, describes itself by name alone, and returns false
 * from each slot check while isWearable returns true.
 */
package jonk.com.thesandyseven.gameobjects;

public class Equipable extends GameObject {

    public Equipable(){
        this.setName(" ");
    }

    @Override
    public void update(long fps) {

    }

    /**
     * Only the name is returned; no stats are appended.
     */
    public String getNameAndStats(){
        return this.getName();
    }

    public boolean isWearable(){
        return true;
    }
    public boolean isHat(){
        return false;
    }
    public boolean isShirt(){
        return false;
    }
    public boolean isBoots(){
        return false;
    }
    public boolean isTrinket(){
        return false;
    }
    public boolean isWeapon(){
        return false;
    }
}
