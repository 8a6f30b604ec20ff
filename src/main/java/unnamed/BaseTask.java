/*
 * A Runnable whose work is runTask.
 */
package unnamed;

public abstract class BaseTask implements Runnable {
    public abstract void runTask();

    @Override
    public void run() {
        runTask();
    }
}
