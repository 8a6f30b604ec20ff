/*
 * Alpha channel taken from a fixed ARGB color constant, computed once.
 */
package unnamed;

import android.graphics.Color;

public abstract class ScrimColors {
    public static final int SCRIM_ALPHA = Color.alpha(-1728053248);
}
