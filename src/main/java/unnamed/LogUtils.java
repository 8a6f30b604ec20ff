/*
 * Ad log lines.
 */
package unnamed;

import android.util.Log;

/**
 * Writes ad error and warning lines to the Android log under the fixed tag LogUtils.
 */
public final class LogUtils {
    private LogUtils() {
    }

    public static void e(String message) {
        Log.e("LogUtils", message);
    }

    public static void warn(String message) {
        Log.w("LogUtils", message);
    }
}
