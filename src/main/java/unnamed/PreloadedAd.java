/*
 * An interstitial loaded ahead of time: its ad id, slot, creation time and state.
 */
package unnamed;

public final class PreloadedAd {
    public final String adId;
    public final AdSlot slot;
    public final long createdAt;
    public boolean loaded;
    public boolean discarded;

    public PreloadedAd(String adId, AdSlot slot, long createdAt) {
        this.adId = adId;
        this.slot = slot;
        this.createdAt = createdAt;
    }
}
