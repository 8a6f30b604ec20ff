/*
 * Lookups in what the ad code stored: find checks that the ad to show is the one that was loaded
 * for the slot (an error when another one was, null otherwise), and readDeviceId reads the stored device id
 * (null when none was stored).
 */
package unnamed;

import android.content.Context;

public final class AdCacheLookup {
    private AdCacheLookup() {
    }

    public static AdInfo find(int adType, String loadedId, String requestedId) {
        if (loadedId != null && !loadedId.equals(requestedId)) {
            return new AdInfo(-3, adType, "No ad loaded for " + requestedId + ".");
        }
        return null;
    }

    public static String readDeviceId(Context context) {
        return context.getSharedPreferences("ad_utils", Context.MODE_PRIVATE).getString("unique_id", null);
    }
}
