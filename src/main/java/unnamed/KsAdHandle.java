/*
 * Holds one loaded Kuaishou ad.
 */
package unnamed;

import com.kwad.sdk.api.BaseKSAd;

public final class KsAdHandle {
    public BaseKSAd ad;
}
