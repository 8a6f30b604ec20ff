// Stand-in for AndroidX ViewDragHelper: settles its captured view toward a target left with the
// platform OverScroller.
package androidx.customview.widget;

import android.view.View;
import android.widget.OverScroller;

public class ViewDragHelper {
    public final OverScroller scroller;
    public View capturedView;

    public ViewDragHelper(View parent) {
        this.scroller = new OverScroller(parent.getContext());
    }

    /** Moves the captured view one step; true while the settle goes on. */
    public boolean continueSettling(boolean deferCallbacks) {
        if (capturedView == null) {
            return false;
        }
        boolean more = scroller.computeScrollOffset();
        capturedView.offsetLeftAndRight(scroller.getCurrX() - capturedView.getLeft());
        if (!more) {
            capturedView = null;
        }
        return more;
    }
}
