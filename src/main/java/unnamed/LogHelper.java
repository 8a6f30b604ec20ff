/*
 * Logs a label followed by a value.
 */
package unnamed;

import android.util.Log;

public final class LogHelper {
    private LogHelper() {
    }

    public static void logValue(String label, Object value) {
        Log.d("LogHelper", label + value);
    }
}
