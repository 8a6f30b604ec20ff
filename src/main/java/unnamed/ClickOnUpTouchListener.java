/*
 * Touch listener that claims every touch on its view and, in modes other than 0, calls
 * performClick when the touch is released.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class ClickOnUpTouchListener implements View.OnTouchListener {
    public final int mode;

    public ClickOnUpTouchListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Mode 0 only consumes the touch; the other modes click on release
        if (mode != 0 && motionEvent.getAction() == MotionEvent.ACTION_UP) {
            view.performClick();
        }

        return true;
    }
}
