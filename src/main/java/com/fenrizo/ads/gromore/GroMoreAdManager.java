/*
 * Loads GroMore ad requests one at a time: a request waits in the queue while another is loading,
 * and TaskRunnable clears loading and starts the next one when a load ends.
 */
package com.fenrizo.ads.gromore;

import java.util.ArrayDeque;

public final class GroMoreAdManager {
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public boolean loading;

    /** Queues request (when not null) and starts the oldest queued one unless a load is running. */
    public synchronized void loadNext(Runnable request) {
        if (request != null) {
            queue.add(request);
        }
        if (loading || queue.isEmpty()) {
            return;
        }
        loading = true;
        queue.poll().run();
    }
}
