/*
 * A queued ad load: where it runs, its placement and who hears the result.
 */
package unnamed;

import android.content.Context;

public final class LoadRequest {
    public final Context context;
    public final String placementId;
    public final AdListener listener;

    public LoadRequest(Context context, String placementId, AdListener listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }
}
