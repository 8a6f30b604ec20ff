/*
 * Hears the failure of a feed ad load; the default one only logs it.
 */
package unnamed;

import android.util.Log;

public class FeedErrorListener {
    public void onError(int code, String message) {
        Log.w("FeedErrorListener", code + " " + message);
    }
}
