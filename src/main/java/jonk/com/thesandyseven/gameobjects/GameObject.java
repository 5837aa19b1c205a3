/*
 * Holds what every world object shares: a location and size in metres, a velocity, flags and a
 * hitbox. Subclasses supply update. move advances the location by the velocity only when moves is
 * set, and returnToPlayingArea pushes it back inside a PlayingArea. setRectHitbox copies the
 * current box into the hitbox; it must be called after either of those, or collisions keep testing
 * the old place. prepareBitmap turns a drawable name into a bitmap sized by pixels per metre and
 * hands it back, so the object itself stores only the name.
 */
package jonk.com.thesandyseven.gameobjects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.Serializable;

import jonk.com.thesandyseven.gameobjects.enviroment.PlayingArea;

/**
 * Base of everything placed in the world. Sizes and locations are in metres. No Context or Bitmap
 * is kept in a field, since objects are serialized and saved with Gson.
 */
public abstract class GameObject implements Serializable {

    /**
     * The top-left corner in metres; z is a whole number and only setWorldLocation writes it.
     */
    private Vector2Point5D worldLocation = new Vector2Point5D();
    private float width;
    private float height;

    private boolean active = true;
    private boolean visible = true;
    /**
     * Never computed here; it reports only what setOnScreen last stored.
     */
    private boolean onScreen;
    /**
     * Off by default, so move does nothing until a subclass or caller turns it on.
     */
    private boolean moves = false;
    private float xVelocity;
    private float yVelocity;

    private char type;
    private String name;
    private String bitmapName;

    /**
     * Goes stale as soon as the location changes; only setRectHitbox refreshes it.
     */
    private RectHitbox rectHitbox = new RectHitbox();

    public abstract void update(long fps);

    /**
     * Loads the drawable called bitmapName and scales it to the object's size in pixels.
     */
    public Bitmap prepareBitmap(Context context, String bitmapName, int pixelsPerMetre) {
        // The name must be a drawable in this app's package; getIdentifier returns 0 when there is
        // none.
        int resID = context.getResources().getIdentifier(bitmapName, "drawable", context.getPackageName());
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resID);
        // The size truncates to whole pixels: 1.5 metres at 45 pixels per metre gives 67, not
        // 67.5.
        return Bitmap.createScaledBitmap(bitmap, (int) (width * pixelsPerMetre), (int) (height * pixelsPerMetre), false);
    }

    // Velocity is in metres per second
    public void move(long fps) {
        if (moves) {
            // The velocity is split over one frame: 10 metres per second at 50 fps moves 0.2
            // metres this call.
            worldLocation.x += xVelocity / fps;
            worldLocation.y += yVelocity / fps;
        }
    }

    // Puts an object that has left the playing area back inside it
    public void returnToPlayingArea(PlayingArea area) {
        // Each axis is checked on its own, and the left or top edge wins: in an area from 0 to 30,
        // a 1-metre object at x 29.5 goes to 29, and one at -2 goes to 0.
        if (worldLocation.x < area.getTopLeftX()) {
            worldLocation.x = area.getTopLeftX();
        } else if (worldLocation.x + width > area.getBotRightX()) {
            worldLocation.x = area.getBotRightX() - width;
        }
        if (worldLocation.y < area.getTopLeftY()) {
            worldLocation.y = area.getTopLeftY();
        } else if (worldLocation.y + height > area.getBotRightY()) {
            worldLocation.y = area.getBotRightY() - height;
        }
    }

    // The hitbox covers the object's box at its current location
    public void setRectHitbox() {
        // Top and left come from the location, and bottom and right add the height and width, so
        // the box spans exactly the object's size.
        rectHitbox.setTop(worldLocation.y);
        rectHitbox.setLeft(worldLocation.x);
        rectHitbox.setBottom(worldLocation.y + height);
        rectHitbox.setRight(worldLocation.x + width);
    }

    /**
     * Returns the field itself, so whoever holds it sees each later setRectHitbox.
     */
    public RectHitbox getHitbox() {
        return rectHitbox;
    }

    /**
     * Returns the live vector, so changing it moves the object without going through the setters.
     */
    public Vector2Point5D getWorldLocation() {
        return worldLocation;
    }

    public void setWorldLocation(float x, float y, int z) {
        worldLocation.x = x;
        worldLocation.y = y;
        worldLocation.z = z;
    }

    public void setWorldLocationX(float x) {
        worldLocation.x = x;
    }

    public void setWorldLocationY(float y) {
        worldLocation.y = y;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setxVelocity(float xVelocity) {
        this.xVelocity = xVelocity;
    }

    public void setyVelocity(float yVelocity) {
        this.yVelocity = yVelocity;
    }

    public void setMoves(boolean moves) {
        this.moves = moves;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isOnScreen() {
        return onScreen;
    }

    public void setOnScreen(boolean onScreen) {
        this.onScreen = onScreen;
    }

    public char getType() {
        return type;
    }

    public void setType(char type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBitmapName() {
        return bitmapName;
    }

    public void setBitmapName(String bitmapName) {
        this.bitmapName = bitmapName;
    }

    /**
     * Each of these four reports false here; a subclass returns true to mark itself as that kind.
     */
    public boolean isNPC() {
        return false;
    }

    public boolean isENV() {
        return false;
    }

    public boolean isUpgrade() {
        return false;
    }

    public boolean hasGun() {
        return false;
    }
}
