// Stand-in for AMap's internal offline city item com.amap.api.col._3sl.az: state codes
// (g success, k pause, m error), h sets the state, k saves it, q notifies the download listener,
// v is when progress was last pushed.
package com.amap.api.col._3sl;

import com.amap.api.maps.offlinemap.OfflineMapCity;
import com.amap.api.maps.offlinemap.OfflineMapManager;

public class az extends OfflineMapCity {
    public final int g = 4;
    public final int k = 3;
    public final int m = -1;
    public final Notifier q = new Notifier();
    public int savedState = -2;
    /** Time of the last progress push, in ms. */
    public long v;
    private final OfflineMapManager.OfflineMapDownloadListener listener;

    public az(OfflineMapManager.OfflineMapDownloadListener listener) {
        this.listener = listener;
    }

    public void h(int state) {
        setState(state);
    }

    public void k() {
        savedState = getState();
    }

    public class Notifier {
        public void i() {
            if (listener != null) {
                listener.onDownload(getState(), getcompleteCode(), getCity());
            }
        }
    }
}
