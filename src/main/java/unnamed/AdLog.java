/*
 * Ad event log; its class is also the lock of the map upload jobs.
 */
package unnamed;

import android.util.Log;

public final class AdLog {
    public static void log(AdContext context, String text) {
        Log.d("AdLog", (context == null ? "" : context.scene) + " " + text);
    }

    /** Logs an ad config step by its app name. */
    public static void log(AdConfig config) {
        Log.d("AdLog", config == null ? "" : String.valueOf(config.name));
    }

    public static String safe(String text) {
        return text == null ? "" : text;
    }
}
