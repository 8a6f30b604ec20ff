/*
 * Stand-in for AMap's FPoint: a float point, the platform PointF (public x and y).
 */
package com.autonavi.base.amap.mapcore;

import android.graphics.PointF;

public class FPoint extends PointF {
}
