/*
 * Pairs a Runnable with the submission time and context held by ScheduledTask; run executes the
 * task, and toString describes it.
 */
package unnamed;

public final class TimedTask extends ScheduledTask
{
    public final Runnable task;
    
    public TimedTask(final Runnable task, final long submissionTime, final ArmorErrorReward taskContext) {
        super(submissionTime, taskContext);
        this.task = task;
    }
    
    @Override
    public final void run() {
        try {
            this.task.run();
        }
        finally {
            // This runs in finally, so it happens whether or not the task throws.
            taskContext.getClass();
        }
    }
    
    @Override
    public final String toString() {
        final String simpleName = this.task.getClass().getSimpleName();
        final StringBuilder sb = new StringBuilder();
        sb.append(simpleName);
        sb.append("@");
        sb.append(DebugStrings.hexAddress(this.task));
        sb.append(", ");
        sb.append(super.submissionTime);
        sb.append(", ");
        sb.append(super.taskContext);
        sb.append("]");
        // The "Task[" prefix is added last, giving Task[<simple name>@<hexAddress>,
        // <submissionTime>, <taskContext>].
        return "Task[" + sb.toString();
    }
}
