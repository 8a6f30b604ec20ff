/*
 * Base continuation that keeps an execution context, by default its completion's context, and
 * caches the continuation returned by that context's interceptor. intercepted() fills the cache on
 * its first call, and releaseIntercepted() hands the cached continuation back and leaves a
 * completion marker in its place.
 */
package unnamed;

public abstract class ContinuationBase extends BaseContinuation {
    private final ExecutionContext _context;
    private transient CoroutineContinuation<Object> intercepted;

    public ContinuationBase(CoroutineContinuation completion) {
        this(completion, completion != null ? completion.getContext() : null);
    }

    public ContinuationBase(CoroutineContinuation completion, ExecutionContext context) {
        super(completion);
        this._context = context;
    }

    @Override
    public ExecutionContext getContext() {
        ExecutionContext context = this._context;
        // A null context fails here with a NullPointerException, as happens when the one-argument
        // constructor receives a null completion.
        context.getClass();
        return context;
    }

    public final CoroutineContinuation<Object> intercepted() {
        CoroutineContinuation<Object> current = this.intercepted;
        CoroutineContinuation result = current;
        if (current == null) {
            Interceptor interceptor = (Interceptor) this.getContext().get(ContextKeys.INTERCEPTOR);
            // With no interceptor, or one that returns null, this continuation stands for itself.
            if (interceptor == null) {
                result = this;
            } else {
                result = interceptor.interceptContinuation(this);
                result = result != null ? result : this;
            }

            this.intercepted = result;
        }

        return result;
    }

    @Override
    public void releaseIntercepted() {
        CoroutineContinuation<Object> current = this.intercepted;
        // Release is skipped when nothing was intercepted or the cache holds this object;
        // afterwards intercepted() returns the marker instead of asking the interceptor again.
        if (current != null && current != this) {
            ContextElement element = this.getContext().get(ContextKeys.INTERCEPTOR);
            element.getClass();
            ((Interceptor) element).releaseInterceptedContinuation(current);
        }

        this.intercepted = CompletedMarker.INSTANCE;
    }
}
