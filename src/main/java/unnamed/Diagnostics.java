/*
 * Diagnostics log of the ad revenue jobs: failures and the collector config once known.
 */
package unnamed;

import android.util.Log;

public final class Diagnostics {
    private Diagnostics() {
    }

    public static void reportFailure() {
        Log.w("Diagnostics", "dispatch failed");
    }

    public static void onConfigReady(CollectorConfig config) {
        Log.d("Diagnostics", config == null ? "no collector config" : "collector config " + config.endpoint);
    }
}
