/*
 * Gathers the results of several station searches run at once; when the last one has finished,
 * same-named stations are merged (the nearest kept), sorted nearest first and delivered.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Created with the number of searches started. Each search feeds it batches through onResult and
 * then one onFinished. Batches merge under the object's lock into a map keyed by station name. The
 * onFinished call that brings pending to zero copies the map, sorts it and delivers it through the
 * repository.
 */
public final class PendingSearchCounter implements PoiResultCallback {
    public final NearbyStationRepository repository;
    public final StationsCallback callback;
    public final Map<String, PoiCategoryResult> stations = new LinkedHashMap<>();
    /**
     * Must equal the number of searches that will call onFinished; the count only goes down, so
     * with too many or too few calls the exact zero is missed and nothing is ever delivered.
     */
    public int pending;

    public PendingSearchCounter(NearbyStationRepository repository, StationsCallback callback, int pending) {
        this.repository = repository;
        this.callback = callback;
        this.pending = pending;
    }

    @Override
    public synchronized void onResult(List<PoiCategoryResult> results) {
        for (PoiCategoryResult result : results) {
            PoiCategoryResult known = stations.get(result.name);
            // Keeps the nearer of two same-named stations (A at 300 m, then A at 150 m, leaves
            // 150); on a tie the first one seen stays.
            if (known == null || result.distance < known.distance) {
                stations.put(result.name, result);
            }
        }
    }

    @Override
    public void onFinished() {
        List<PoiCategoryResult> merged;
        synchronized (this) {
            // Decrementing and testing under the lock lets only the call that reaches exactly zero
            // deliver; sorting and delivery run outside the lock.
            if (--pending != 0) {
                return;
            }
            merged = new ArrayList<>(stations.values());
        }
        merged.sort(Comparator.comparingDouble(result -> result.distance));
        // An empty result carries a non-empty message; a non-empty one carries "".
        repository.deliverResult(merged, merged.isEmpty() ? "\u9644\u8fd1\u6682\u65e0\u7ad9\u70b9" : "", callback);
    }
}
