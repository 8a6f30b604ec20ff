/*
 * Earlier outcomes of ad requests by slot id; code -9100 marks an entry that is not usable.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class AdCache {
    public final Map<String, AdInfo> entries = new HashMap<>();

    public AdInfo find(AdContext adContext) {
        return adContext.config == null ? null : entries.get(adContext.config.slotId);
    }
}
