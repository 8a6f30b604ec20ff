/* Stand-in for AMap's internal executor task: a Runnable handed to a TaskExecutor. */
package unnamed;

public abstract class ExecutorTask implements Runnable {
}
