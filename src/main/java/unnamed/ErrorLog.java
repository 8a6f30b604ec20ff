/*
 * Logs an ad error line.
 */
package unnamed;

import android.util.Log;

public final class ErrorLog {
    private ErrorLog() {
    }

    public static void log(String message) {
        Log.e("ErrorLog", message);
    }
}
