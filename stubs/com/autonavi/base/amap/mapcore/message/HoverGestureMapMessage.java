/* Stand-in for the AMap engine's hover gesture message: its state and camera angle. */
package com.autonavi.base.amap.mapcore.message;

public class HoverGestureMapMessage {
    public final int state;
    public final float angleDelta;

    public HoverGestureMapMessage(int state, float angleDelta) {
        this.state = state;
        this.angleDelta = angleDelta;
    }

    public static HoverGestureMapMessage obtain(int state, float angleDelta) {
        return new HoverGestureMapMessage(state, angleDelta);
    }
}
