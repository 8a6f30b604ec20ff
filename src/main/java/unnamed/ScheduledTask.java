/*
 * A task for the scheduler: a Runnable that records when it was submitted and its task context.
 */
package unnamed;

public abstract class ScheduledTask implements Runnable {
    public long submissionTime;
    public ArmorErrorReward taskContext;

    public ScheduledTask(long submissionTime, ArmorErrorReward taskContext) {
        this.submissionTime = submissionTime;
        this.taskContext = taskContext;
    }
}
