/*
 * Fills an ad event bundle: the event code under its key and the extra value under its own key.
 */
package unnamed;

import android.util.SparseArray;

public final class EventParams {
    private EventParams() {
    }

    public static void putEvent(int event, SparseArray bundle, int eventKey, int extraKey, Object extra) {
        bundle.put(eventKey, event);
        bundle.put(extraKey, extra);
    }
}
