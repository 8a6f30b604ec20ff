/* Stand-in for Kuaishou's BaseKSAd: only getMediaExtraInfo. */
package com.kwad.sdk.api;

import java.util.Map;

public interface BaseKSAd {
    Map<String, Object> getMediaExtraInfo();
}
