/*
 * Layout params that pair a view size with an FPoint position and three index values. The short
 * constructor uses wrap content (-2) for both sizes and zero span and row. It copies x and y into
 * a new FPoint rather than keeping the given one.
 */
package unnamed;

import android.view.ViewGroup;

import com.autonavi.base.amap.mapcore.FPoint;

public final class PointLayoutParams extends ViewGroup.LayoutParams {
    public FPoint point;
    public int spanIndex;
    public int rowIndex;
    public int colIndex;

    public PointLayoutParams(int width, int height, float x, float y, int spanIndex, int rowIndex, int colIndex) {
        super(width, height);
        this.point = new FPoint();
        this.point.x = x;
        this.point.y = y;
        this.spanIndex = spanIndex;
        this.rowIndex = rowIndex;
        this.colIndex = colIndex;
    }

    public PointLayoutParams(FPoint fPoint, int colIndex) {
        this(-2, -2, fPoint.x, fPoint.y, 0, 0, colIndex);
    }
}
