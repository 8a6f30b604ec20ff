/*
 * Holds one loaded Kuaishou ad.
 */
package unnamed;

import com.kwad.sdk.api.BaseKSAd;

public final class KsAdEntry {
    public BaseKSAd ad;
}
