/*
 * Decides whether an error recorded on an ad request still applies: -9100 (ad SDK not ready)
 * applies only while the SDK is not ready; any other recorded error always does.
 */
package unnamed;

public final class AdErrorMatcher {
    public static AdInfo match(AdInfo error, String adId) {
        if (error == null) {
            return null;
        }
        if (error.code == -9100 && com.fenrizo.ads.gromore.AdFacade.isReady()) {
            return null;
        }
        return error;
    }
}
