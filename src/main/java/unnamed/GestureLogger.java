/*
 * Error log of the map gesture code.
 */
package unnamed;

import android.util.Log;

public final class GestureLogger {
    public static void error(String tag, String method, Throwable throwable) {
        Log.e(tag, method, throwable);
    }
}
