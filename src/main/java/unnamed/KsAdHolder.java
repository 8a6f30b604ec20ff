/*
 * Holds one loaded Kuaishou ad.
 */
package unnamed;

import com.kwad.sdk.api.BaseKSAd;

public final class KsAdHolder {
    public BaseKSAd ad;
}
