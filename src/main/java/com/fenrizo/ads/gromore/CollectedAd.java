/*
 * An ad collected for the cache: id, slot id, network, extra data, info and the live ad object.
 */
package com.fenrizo.ads.gromore;

public final class CollectedAd {
    public final String id;
    public final String slotId;
    public final String network;
    public final String extra;
    public final String info;
    public final Object ad;

    public CollectedAd(String id, String slotId, String network, String extra, String info, Object ad) {
        this.id = id;
        this.slotId = slotId;
        this.network = network;
        this.extra = extra;
        this.info = info;
        this.ad = ad;
    }
}
