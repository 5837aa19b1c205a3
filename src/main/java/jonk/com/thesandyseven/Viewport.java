package jonk.com.thesandyseven;

import android.graphics.Rect;

import jonk.com.thesandyseven.gameobjects.Vector2Point5D;

/**
 * Maps world metres to screen pixels around a world centre that sits at the screen's centre. The
 * screen is 32 metres across, and one pixels-per-metre value serves both axes.
 */
public class Viewport {
    private Vector2Point5D currentViewportWorldCentre;
    private Rect convertedRect;
    private int pixelsPerMetre;
    private int screenCentreX;
    private int screenCentreY;
    private float metresToShowX;
    private float metresToShowY;

    Viewport(int screenWidth, int screenHeight) {
        screenCentreX = screenWidth / 2;
        screenCentreY = screenHeight / 2;
        pixelsPerMetre = screenWidth / 32;
        metresToShowX = screenWidth / (float) pixelsPerMetre;
        metresToShowY = screenHeight / (float) pixelsPerMetre;
        convertedRect = new Rect();
        currentViewportWorldCentre = new Vector2Point5D();
    }

    void setWorldCentre(float x, float y) {
        currentViewportWorldCentre.x = x;
        currentViewportWorldCentre.y = y;
    }

    public int getPixelsPerMetreX() {
        return pixelsPerMetre;
    }

    public Rect worldToScreen(float objectX, float objectY, float objectWidth, float objectHeight) {
        int left = (int) (screenCentreX - (currentViewportWorldCentre.x - objectX) * pixelsPerMetre);
        int top = (int) (screenCentreY - (currentViewportWorldCentre.y - objectY) * pixelsPerMetre);
        convertedRect.set(left, top,
                (int) (left + objectWidth * pixelsPerMetre),
                (int) (top + objectHeight * pixelsPerMetre));
        return convertedRect;
    }

    // True when the box overlaps the part of the world that the screen shows
    public boolean isOnScreen(float objectX, float objectY, float objectWidth, float objectHeight) {
        return objectX + objectWidth > currentViewportWorldCentre.x - metresToShowX / 2
                && objectX < currentViewportWorldCentre.x + metresToShowX / 2
                && objectY + objectHeight > currentViewportWorldCentre.y - metresToShowY / 2
                && objectY < currentViewportWorldCentre.y + metresToShowY / 2;
    }
}
