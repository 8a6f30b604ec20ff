/*
 * View helpers for ad views.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class ViewUtils {
    private ViewUtils() {
    }

    /** Removes the view from its parent; a null view or one without parent is left as it is. */
    public static void detach(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /** Puts the view into the container with the given params, taking it from any earlier parent. */
    public static void attach(ViewGroup container, View view, ViewGroup.LayoutParams params) {
        detach(view);
        container.addView(view, params);
    }
}
