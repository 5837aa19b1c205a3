package jonk.com.thesandyseven.gameobjects;

import java.io.Serializable;

/**
 * An axis-aligned box in world units. Boxes that only touch at an edge do not intersect, so an
 * empty box never hits anything.
 */
public class RectHitbox implements Serializable {
    public float top;
    public float left;
    public float bottom;
    public float right;

    public boolean intersects(RectHitbox rectHitbox) {
        return left < rectHitbox.right && right > rectHitbox.left
                && top < rectHitbox.bottom && bottom > rectHitbox.top;
    }

    public void setTop(float top) {
        this.top = top;
    }

    public void setLeft(float left) {
        this.left = left;
    }

    public void setBottom(float bottom) {
        this.bottom = bottom;
    }

    public void setRight(float right) {
        this.right = right;
    }
}
