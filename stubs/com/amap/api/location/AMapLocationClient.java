// Stand-in for AMap's com.amap.api.location.AMapLocationClient: answers with the platform
// LocationManager's last known location (city from the stub POI list), or error code 12 when
// there is none, posted on the main looper.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.StubPoiList;

public class AMapLocationClient {
    private final Context context;
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER,
                LocationManager.FUSED_PROVIDER, LocationManager.PASSIVE_PROVIDER}) {
            Location last = null;
            try {
                last = manager == null ? null : manager.getLastKnownLocation(provider);
            } catch (RuntimeException ignored) {
                // no permission or unknown provider: try the next one
            }
            if (last != null && (best == null || last.getTime() > best.getTime())) {
                best = last;
            }
        }
        AMapLocation result = best == null ? new AMapLocation(null, 12, "")
                : new AMapLocation(best, 0, StubPoiList.nearestCity(new LatLonPoint(best.getLatitude(), best.getLongitude())));
        final AMapLocationListener target = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (target != null) {
                target.onLocationChanged(result);
            }
        });
    }
}
