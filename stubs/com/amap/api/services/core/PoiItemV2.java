// Stand-in for AMap's com.amap.api.services.core.PoiItemV2: one POI read from the stub POI list.
package com.amap.api.services.core;

import com.amap.api.services.poisearch.BusinessV2;

/**
 * Immutable POI fields plus a settable distance that stays -1 until a search sets it.
 */
public class PoiItemV2 {
    private final String poiId;
    private final String title;
    private final String snippet;
    private final LatLonPoint point;
    private final String typeDes;
    private final String cityName;
    private final BusinessV2 business;
    private int distance = -1;

    public PoiItemV2(String poiId, LatLonPoint point, String title, String snippet,
                     String typeDes, String cityName, BusinessV2 business) {
        this.poiId = poiId;
        this.point = point;
        this.title = title;
        this.snippet = snippet;
        this.typeDes = typeDes;
        this.cityName = cityName;
        this.business = business;
    }

    public String getPoiId() { return poiId; }
    public String getTitle() { return title; }
    public String getSnippet() { return snippet; }
    public LatLonPoint getLatLonPoint() { return point; }
    public String getTypeDes() { return typeDes; }
    public String getCityName() { return cityName; }
    public BusinessV2 getBusiness() { return business; }
    public int getDistance() { return distance; }
    public void setDistance(int distance) { this.distance = distance; }
}
