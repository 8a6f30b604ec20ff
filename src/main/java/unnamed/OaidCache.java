/*
 * The last OAID seen, kept in the app's preferences; each read is logged with its reason.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

public final class OaidCache {
    public String lastOaid;

    public String cachedOaid(AdConfig config, String reason, Context context) {
        String oaid = context.getSharedPreferences("oaid_cache", Context.MODE_PRIVATE).getString("oaid", null);
        Log.d("OaidCache", reason + " " + Checks.maskOaid(config, oaid));
        return oaid;
    }

    /** The OAID this run has already seen, or null. */
    public String readOaid(AdConfig config) {
        return lastOaid;
    }
}
