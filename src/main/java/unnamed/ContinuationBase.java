/*
 * Base continuation that keeps an execution context, by default its completion's context, and
 * caches the continuation returned by that context's interceptor. intercepted() fills the cache on
 * its first call, and releaseIntercepted() hands the cached continuation back and leaves a
 * completion marker in its place.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.CompletedContinuation;

public abstract class ContinuationBase extends BaseContinuationImpl {
    private final CoroutineContext _context;
    private transient Continuation<Object> intercepted;

    public ContinuationBase(Continuation completion) {
        this(completion, completion != null ? completion.getContext() : null);
    }

    public ContinuationBase(Continuation completion, CoroutineContext context) {
        super(completion);
        this._context = context;
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext context = this._context;
        // A null context fails here with a NullPointerException, as happens when the one-argument
        // constructor receives a null completion.
        context.getClass();
        return context;
    }

    public final Continuation<Object> intercepted() {
        Continuation<Object> current = this.intercepted;
        Continuation result = current;
        if (current == null) {
            ContinuationInterceptor interceptor = (ContinuationInterceptor) this.getContext().get(ContinuationInterceptor.Key);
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
        Continuation<Object> current = this.intercepted;
        // Release is skipped when nothing was intercepted or the cache holds this object;
        // afterwards intercepted() returns the marker instead of asking the interceptor again.
        if (current != null && current != this) {
            CoroutineContext.Element element = this.getContext().get(ContinuationInterceptor.Key);
            element.getClass();
            ((ContinuationInterceptor) element).releaseInterceptedContinuation(current);
        }

        this.intercepted = CompletedContinuation.INSTANCE;
    }
}
