/*
 * Logs map errors.
 */
package unnamed;

import android.util.Log;

/**
 * Writes each map error at error level under the caller's tag.
 */
public final class MapLogger {
    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
