/*
 * One reward ad load: the callback told of its outcome, and the failure report once it failed.
 */
package unnamed;

public final class RewardLoadTask {
    public Object callback;
    public AdReport failure;

    public RewardLoadTask(Object callback) {
        this.callback = callback;
    }

    public void fail(AdReport report) {
        this.failure = report;
    }
}
