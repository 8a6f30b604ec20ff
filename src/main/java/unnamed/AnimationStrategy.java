/*
 * Abstract base holding an int mode fixed at construction and declaring the geometry hooks
 * subclasses implement. These cover building, adjusting and clamping RectF values, laying out and
 * offsetting child views, and reporting start, end, current, minimum and maximum positions.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

public abstract class AnimationStrategy {

    public final int mode;

    public AnimationStrategy(int mode) {
        this.mode = mode;
    }

    public abstract RectF createRect(float f, float f2, float f3, float f4);

    public abstract int getStartPosition();

    public abstract int getEndPosition();

    public abstract int getCurrentIndex();

    public abstract void layoutChild(View view, int i, int i2);

    public abstract void adjustRect(RectF rectF, RectF rectF2, RectF rectF3);

    public abstract void offsetChild(View view, Rect rect, float f, float f2);

    public abstract void clampRect(RectF rectF, RectF rectF2, RectF rectF3);

    public abstract int getMinPosition();

    public abstract int getMaxPosition();
}
