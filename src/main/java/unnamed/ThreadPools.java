/*
 * Named single-thread executors, one per name, for background jobs.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ThreadPools {
    /**
     * Guarded by the synchronized named method, so concurrent first calls for one name still
     * create a single executor.
     */
    private static final Map<String, Executor> POOLS = new HashMap<>();

    private ThreadPools() {
    }

    public static synchronized Executor named(String name) {
        return POOLS.computeIfAbsent(name, key -> Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, key);
            // Daemon threads do not keep the process alive for queued jobs.
            thread.setDaemon(true);
            return thread;
        }));
    }
}
