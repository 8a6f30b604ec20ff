/*
 * Logs a failure of an SDK callback under its class and method name.
 */
package unnamed;

import android.util.Log;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(String className, String method, Throwable error) {
        Log.e("ErrorReporter", className + "." + method, error);
    }
}
