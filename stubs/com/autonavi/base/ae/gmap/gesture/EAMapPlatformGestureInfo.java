/* Stand-in for the AMap engine's gesture info: state, type and location of a gesture. */
package com.autonavi.base.ae.gmap.gesture;

public class EAMapPlatformGestureInfo {
    public int mGestureState;
    public int mGestureType;
    public float[] mLocation;
}
