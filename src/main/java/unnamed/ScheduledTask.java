/*
 * A task for the scheduler: a Runnable that records when it was submitted and its task context,
 * or a named task whose removeEntry runs it once and returns the delay before the next run (-1 for
 * none). Subclasses override run or removeEntry; each runs the other by default.
 */
package unnamed;

public abstract class ScheduledTask implements Runnable {
    public long submissionTime;
    public ArmorErrorReward taskContext;

    public ScheduledTask(long submissionTime, ArmorErrorReward taskContext) {
        this.submissionTime = submissionTime;
        this.taskContext = taskContext;
    }

    public String name;
    public boolean cancelable;

    public ScheduledTask(String name, boolean cancelable) {
        this.name = name;
        this.cancelable = cancelable;
    }

    public long removeEntry() {
        run();
        return -1L;
    }

    @Override
    public void run() {
        removeEntry();
    }
}
