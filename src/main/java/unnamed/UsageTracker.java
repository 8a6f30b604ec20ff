/*
 * Tracks the total progress used: the current session holds a UsageInfo whose total is saved as
 * text under the key "info"; the handler, when set, runs the follow-up checks.
 */
package unnamed;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

public final class UsageTracker {
    public SessionHolder session;
    public Handler handler;
    public final Map<String, String> values = new HashMap<>();

    /** Starts a session from the saved total, or from 0 when none is saved. */
    public void initSession() {
        UsageInfo info = new UsageInfo();
        String saved = values.get("info");
        if (saved != null) {
            info.total = Long.parseLong(saved);
        }
        session = new SessionHolder();
        session.info = info;
    }

    public static void saveValue(UsageTracker tracker, String key, String value) {
        tracker.values.put(key, value);
    }

    public static Handler getHandler(UsageTracker tracker) {
        return tracker.handler;
    }
}
