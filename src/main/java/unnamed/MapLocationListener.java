/*
 * Records each new location and, when the map owner has its location display enabled, shows that
 * location as an overlay.
 */
package unnamed;

import android.location.Location;

import com.amap.api.maps.LocationSource;

public final class MapLocationListener implements LocationSource.OnLocationChangedListener {
    public MapOwner mapOwner;
    public Location lastLocation;

    @Override
    public final void onLocationChanged(Location location) {
        // Stored before the try so the latest location is kept even when the overlay step is
        // skipped or throws.
        this.lastLocation = location;
        try {
            if (this.mapOwner.myLocationEnabled) {
                this.mapOwner.showMyLocationOverlay(location);
            }
        } catch (Throwable th) {
            ErrorReporter.report("AMapOnLocationChangedListener", "onLocationChanged", th);
            th.printStackTrace();
        }
    }
}
