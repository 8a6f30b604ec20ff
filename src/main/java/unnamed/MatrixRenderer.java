/*
 * Base for renderers that draw a ShapeRenderer onto a Canvas through a Matrix.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

public abstract class MatrixRenderer {
  /**
   * One Matrix shared by every instance, unlike the per-instance matrix below.
   */
  public static final Matrix sharedMatrix = new Matrix();

  public final Matrix matrix = new Matrix();

  /** Draws with the given {@code renderer} and {@code matrix} onto the {@code canvas}. */
  public abstract void draw(Matrix matrix, ShapeRenderer renderer, int index, Canvas canvas);

}
