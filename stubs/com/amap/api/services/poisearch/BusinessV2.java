// Stand-in for AMap's com.amap.api.services.poisearch.BusinessV2: rating, cost, hours and phone of a POI.
package com.amap.api.services.poisearch;

/**
 * Immutable rating, cost, today's opening hours and phone, all as strings.
 */
public class BusinessV2 {
    private final String rating;
    private final String cost;
    private final String opentimeToday;
    private final String tel;

    public BusinessV2(String rating, String cost, String opentimeToday, String tel) {
        this.rating = rating;
        this.cost = cost;
        this.opentimeToday = opentimeToday;
        this.tel = tel;
    }

    public String getRating() { return rating; }
    public String getCost() { return cost; }
    public String getOpentimeToday() { return opentimeToday; }
    public String getTel() { return tel; }
}
