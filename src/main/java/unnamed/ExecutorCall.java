/*
 * Decorator around another OkHttp Call that forwards cancel, isCanceled, request, execute,
 * isExecuted and timeout unchanged and wraps only enqueue.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okio.Timeout;

public final class ExecutorCall implements Call
{
    public final Executor callbackExecutor;
    
    public final Call delegate;
    
    public ExecutorCall(final Executor callbackExecutor, final Call delegate) {
        this.callbackExecutor = callbackExecutor;
        this.delegate = delegate;
    }
    
    @Override
    public final void enqueue(final Callback callback) {
        // The callback is wrapped in an AdController that is given this call, which carries
        // callbackExecutor.
        this.delegate.enqueue(new AdController(2, this, callback));
    }
    
    @Override
    public final void cancel() {
        this.delegate.cancel();
    }
    
    @Override
    public final Call clone() {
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

    @Override
    public final Response execute() throws IOException {
        return this.delegate.execute();
    }

    @Override
    public final boolean isExecuted() {
        return this.delegate.isExecuted();
    }

    @Override
    public final Timeout timeout() {
        return this.delegate.timeout();
    }
}
