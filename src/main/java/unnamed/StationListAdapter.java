/*
 * List adapter of station rows; keeps the context its rows open screens from.
 */
package unnamed;

import android.content.Context;

public final class StationListAdapter {
    public final Context context;

    public StationListAdapter(Context context) {
        this.context = context;
    }
}
