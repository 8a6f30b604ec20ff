/* Stand-in for AMap's internal task executor: runs tasks on one background thread. */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskExecutor {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void execute(ExecutorTask task) {
        executor.execute(task);
    }
}
