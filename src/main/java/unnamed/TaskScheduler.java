/*
 * Runs each dispatched block as a TimedTask, stamped with its submission time and task context,
 * on a pool of daemon threads (one per processor). All tasks share one queue, so a tail dispatch
 * is queued like any other.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskScheduler {
    private final ExecutorService pool = Executors.newFixedThreadPool(
            Runtime.getRuntime().availableProcessors(), r -> {
                Thread thread = new Thread(r, "TaskScheduler");
                thread.setDaemon(true);
                return thread;
            });

    public void dispatch(Runnable block, ArmorErrorReward taskContext, boolean tailDispatch) {
        pool.execute(new TimedTask(block, System.nanoTime(), taskContext));
    }
}
