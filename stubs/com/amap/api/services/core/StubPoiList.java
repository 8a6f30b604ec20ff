// Stand-in data for the AMap search/location stand-ins: reads the small POI list shipped as
// stubs/amap_pois.tsv (path overridable with -Damap.poi.file) and measures distances.
package com.amap.api.services.core;

import com.amap.api.services.poisearch.BusinessV2;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public final class StubPoiList {
    private static List<PoiItemV2> cached;

    private StubPoiList() {
    }

    /** Every POI of the list file; columns: id name type lat lon address city tel rating cost opentime. */
    public static synchronized List<PoiItemV2> all() {
        if (cached == null) {
            List<PoiItemV2> items = new ArrayList<>();
            try {
                for (String line : Files.readAllLines(Paths.get(System.getProperty("amap.poi.file", "stubs/amap_pois.tsv")), StandardCharsets.UTF_8)) {
                    String[] c = line.split("\t", -1);
                    if (line.startsWith("#") || c.length < 11) {
                        continue;
                    }
                    items.add(new PoiItemV2(c[0], new LatLonPoint(Double.parseDouble(c[3]), Double.parseDouble(c[4])),
                            c[1], c[5], c[2], c[6], new BusinessV2(c[8], c[9], c[10], c[7])));
                }
            } catch (IOException e) {
                throw new IllegalStateException("POI list missing", e);
            }
            cached = items;
        }
        return cached;
    }

    /** Great-circle distance in metres. */
    public static double distance(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6371000.0 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /** City of the POI nearest to the point, or "" when the list is empty. */
    public static String nearestCity(LatLonPoint point) {
        String city = "";
        double best = Double.MAX_VALUE;
        for (PoiItemV2 item : all()) {
            double d = distance(point, item.getLatLonPoint());
            if (d < best) {
                best = d;
                city = item.getCityName();
            }
        }
        return city;
    }
}
