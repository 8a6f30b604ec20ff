/*
 * Decorator around another HttpCall that forwards cancel, isCanceled and request unchanged and
 * wraps only enqueue.
 */
package unnamed;

import java.util.concurrent.Executor;

import okhttp3.Request;

public final class ExecutorCall implements HttpCall
{
    public final Executor callbackExecutor;
    
    public final HttpCall delegate;
    
    public ExecutorCall(final Executor callbackExecutor, final HttpCall delegate) {
        this.callbackExecutor = callbackExecutor;
        this.delegate = delegate;
    }
    
    @Override
    public final void enqueue(final AdListener adListener) {
        // The listener is wrapped in an AdController that is given this call, which carries
        // callbackExecutor.
        this.delegate.enqueue(new AdController(2, this, adListener));
    }
    
    @Override
    public final void cancel() {
        this.delegate.cancel();
    }
    
    @Override
    public final HttpCall clone() {
        // The copy shares the same executor but wraps delegate.clone() rather than the same
        // delegate.
        return new ExecutorCall(this.callbackExecutor, this.delegate.clone());
    }
    
    @Override
    public final boolean isCanceled() {
        return this.delegate.isCanceled();
    }
    
    @Override
    public final Request request() {
        return this.delegate.request();
    }
}
