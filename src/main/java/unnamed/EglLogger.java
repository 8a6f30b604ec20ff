/*
 * Reports a failed EGL call: logs it and throws it as a RuntimeException, as the GL thread does.
 */
package unnamed;

import android.util.Log;

public final class EglLogger {
    private EglLogger() {
    }

    public static void error(String message) {
        Log.e("EglLogger", message);
        throw new RuntimeException(message);
    }
}
