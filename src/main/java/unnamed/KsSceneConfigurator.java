/*
 * Fills a Kuaishou scene builder from the GroMore slot values for one ad kind.
 */
package unnamed;

import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsScene;

public final class KsSceneConfigurator {
    public static void apply(KsScene.Builder builder, MediationAdSlotValueSet slot, String kind) {
        builder.adNum(Math.max(1, slot.getAdCount()));
    }
}
