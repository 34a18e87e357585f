/*
 * A mutable holder of x, y and z float coordinates.
 */
package geometry;

public class Vector3 {
    public float x;
    public float y;
    public float z;
}
