/*
 * A hover event on the map: the motion event it came from.
 */
package unnamed;

import android.view.MotionEvent;

public final class HoverEvent {
    public final MotionEvent motion;

    public HoverEvent(MotionEvent motion) {
        this.motion = motion;
    }
}
