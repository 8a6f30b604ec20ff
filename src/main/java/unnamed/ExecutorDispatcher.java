/*
 * Sends tasks to a shared scheduler with non-blocking task context. dispatch and dispatchYield
 * differ only in the last flag they pass, false or true.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ExecutorDispatcher extends BaseDispatcher {
    public static final ExecutorDispatcher INSTANCE = new ExecutorDispatcher();

    @Override
    public final void dispatch(CoroutineContext context, Runnable runnable) {
        SchedulerHolder.INSTANCE.scheduler.dispatch(runnable, TaskContexts.nonBlocking, false);
    }

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable runnable) {
        SchedulerHolder.INSTANCE.scheduler.dispatch(runnable, TaskContexts.nonBlocking, true);
    }
}
