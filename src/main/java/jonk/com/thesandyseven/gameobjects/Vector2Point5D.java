/*
 * Serializable position with float x and y and an integer z.
 */
package jonk.com.thesandyseven.gameobjects;

import java.io.Serializable;

public class Vector2Point5D implements Serializable {
    public float x;
    public float y;
    public int z;
}
