/*
 * Request of a banner load: the slot id.
 */
package unnamed;

public final class SplashRequest {
    public String adId;

    public SplashRequest() {
    }

    public SplashRequest(SplashRequest other) {
        this.adId = other.adId;
    }
}
