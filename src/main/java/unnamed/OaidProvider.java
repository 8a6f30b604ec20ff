/*
 * Asks for the device OAID. No OAID service is present here, so the callback hears null at once.
 */
package unnamed;

import android.content.Context;

import com.fenrizo.ads.gromore.OaidWaitCallback;

public final class OaidProvider {
    private OaidProvider() {
    }

    public static void requestOaid(Context context, AdConfig config, OaidWaitCallback callback) {
        callback.onOaid(null);
    }
}
