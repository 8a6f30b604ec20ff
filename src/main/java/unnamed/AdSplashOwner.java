/*
 * Owner of the map's my-location display: whether it is on, and the last location shown.
 */
package unnamed;

import android.location.Location;

public class AdSplashOwner {
    public boolean myLocationEnabled;
    public Location shownLocation;

    public void showMyLocationOverlay(Location location) {
        shownLocation = location;
    }
}
