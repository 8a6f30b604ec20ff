/*
 * Hears the failure of a feed ad load; the default one only logs it. NO_RESULT is the answer of an
 * AdController request ended at once by an error.
 */
package unnamed;

import android.util.Log;

public class FeedErrorListener {
    /** What an AdController load hands back when it ended at once with an error. */
    public static final AdResult NO_RESULT = new AdResult() {
    };

    public void onError(int code, String message) {
        Log.w("FeedErrorListener", code + " " + message);
    }
}
