/*
 * A cached ad with its weight and cache key.
 */
package unnamed;

public final class CacheEntry {
    public final com.fenrizo.ads.gromore.CollectedAd ad;
    public final int weight;
    public final String key;

    public CacheEntry(com.fenrizo.ads.gromore.CollectedAd ad, int weight, String key) {
        this.ad = ad;
        this.weight = weight;
        this.key = key;
    }
}
