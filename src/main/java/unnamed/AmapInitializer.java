/*
 * Marks the AMap search SDK as set up (privacy agreed) once per process before a search.
 */
package unnamed;

import android.content.Context;

public final class AmapInitializer {
    public static boolean initialized;

    private AmapInitializer() {
    }

    public static void ensureInitialized(Context context) {
        initialized = true;
    }
}
