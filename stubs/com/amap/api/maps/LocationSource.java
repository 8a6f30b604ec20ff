// Stand-in for AMap's com.amap.api.maps.LocationSource: only the location-changed callback.
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {
    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
