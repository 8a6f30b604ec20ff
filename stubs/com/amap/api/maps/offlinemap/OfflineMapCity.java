// Stand-in for AMap's com.amap.api.maps.offlinemap.OfflineMapCity: a city of the offline map list.
package com.amap.api.maps.offlinemap;

/**
 * Settable city name, url, completion code and state, initially 6.
 */
public class OfflineMapCity {
    private String city;
    private int state = 6;
    private int completeCode;
    private String url;

    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public int getState() { return state; }
    public void setState(int state) { this.state = state; }
    public int getcompleteCode() { return completeCode; }
    public void setCompleteCode(int completeCode) { this.completeCode = completeCode; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
}
