// Stand-in for AMap's com.amap.api.maps.offlinemap.OfflineMapManager: the offline city list is
// the distinct cities of the stub POI list; nothing is downloaded.
package com.amap.api.maps.offlinemap;

import android.content.Context;

import com.amap.api.col._3sl.az;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.core.StubPoiList;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class OfflineMapManager {
    private final OfflineMapDownloadListener listener;

    public OfflineMapManager(Context context, OfflineMapDownloadListener listener) {
        this.listener = listener;
    }

    /**
     * Names keep their first-seen order in the POI file, and no URL, completion code or state is
     * set on the cities.
     */
    public ArrayList<OfflineMapCity> getOfflineMapCityList() {
        Set<String> names = new LinkedHashSet<>();
        for (PoiItemV2 item : StubPoiList.all()) {
            names.add(item.getCityName());
        }
        ArrayList<OfflineMapCity> cities = new ArrayList<>();
        for (String name : names) {
            az city = new az(listener);
            city.setCity(name);
            cities.add(city);
        }
        return cities;
    }

    public interface OfflineMapDownloadListener {
        void onDownload(int status, int completeCode, String name);
    }
}
