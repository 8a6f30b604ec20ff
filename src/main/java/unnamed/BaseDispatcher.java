/*
 * Base of dispatchers that run a Runnable for a coroutine context; dispatchYield dispatches as
 * dispatch does unless a dispatcher overrides it.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class BaseDispatcher {
    public abstract void dispatch(CoroutineContext context, Runnable runnable);

    public void dispatchYield(CoroutineContext context, Runnable runnable) {
        dispatch(context, runnable);
    }
}
