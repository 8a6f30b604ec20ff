/*
 * Holds one loaded Kuaishou ad.
 */
package unnamed;

import com.kwad.sdk.api.BaseKSAd;

public final class KsAdSession {
    public BaseKSAd ad;
}
