/*
 * Converts density-independent pixels to pixels for the context's display.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;

public final class DisplayUtils {
    public static float dpToPx(Context context, int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
