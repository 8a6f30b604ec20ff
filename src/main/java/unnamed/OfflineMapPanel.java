/*
 * Offline-map city chooser: the AMap offline city list in a ListView; a tapped city opens the
 * (reused) CityActionDialog, whose choice goes to listener.
 */
package unnamed;

import android.content.Context;
import android.widget.ListView;

import com.amap.api.maps.offlinemap.OfflineMapManager;

public final class OfflineMapPanel {
    public final Context context;
    public final CityActionDialog.Listener listener;
    public final ListView listView;
    public CityActionDialog cityDialog;

    public OfflineMapPanel(Context context, CityActionDialog.Listener listener) {
        this.context = context;
        this.listener = listener;
        listView = new ListView(context);
        listView.setAdapter(new CityListAdapter(this, new OfflineMapManager(context, null).getOfflineMapCityList()));
    }
}
