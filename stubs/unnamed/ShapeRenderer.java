/*
 * Stand-in for Material's shadow renderer (com.google.android.material.shadow.ShadowRenderer), the
 * type MatrixRenderer.draw receives; no member of it is called.
 */
package unnamed;

public class ShapeRenderer {
}
