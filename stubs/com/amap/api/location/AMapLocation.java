// Stand-in for AMap's com.amap.api.location.AMapLocation: a platform Location plus error code and city.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private final int errorCode;
    private final String city;

    public AMapLocation(Location location, int errorCode, String city) {
        super(location == null ? new Location("amap") : location);
        this.errorCode = errorCode;
        this.city = city;
    }

    /** 0 on success, 12 (no location permission / no fix) otherwise. */
    public int getErrorCode() {
        return errorCode;
    }

    public String getCity() {
        return city;
    }
}
