/*
 * RxJava Consumer of Throwables that reports a failure in one of three ways chosen by kind: a
 * feedback submission with a code, an activation report for the record's id, or handing the
 * throwable to a RetryHolder's reporter with its two stored values.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

import com.fenrizo.ads.gromore.ActivationRecord;
import com.fenrizo.ads.gromore.ActivationReporter;
import com.fenrizo.ads.gromore.FeedbackReporter;
import com.fenrizo.ads.gromore.RetryHolder;

public final class ErrorHandler implements Consumer {
    public final int kind;
    public final Object target;

    public ErrorHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object error) {
        switch (kind) {
            case 0: {
                Throwable throwable = (Throwable) error;
                // A code is kept only from a FeedbackException and only if it is positive; e.g. 0
                // or any other exception type becomes -1.
                int code = -1;
                if(throwable instanceof FeedbackException) {
                    code = ((FeedbackException) throwable).code;
                }
                if(code <= 0) {
                    code = -1;
                }

                // A null throwable gives the fixed text; otherwise the message goes through
                // MessageUtils.orDefault with that text as the fallback.
                String reason = throwable == null ? "feedback submit failed" : MessageUtils.orDefault(throwable.getMessage(), "feedback submit failed");
                FeedbackReporter.submit((ResultCallback) target, code, reason);
                return;
            }
            case 1: {
                Throwable throwable = (Throwable) error;
                // The code is always -1; a null throwable gives the fixed text, otherwise the raw
                // message is used, and that message may be null.
                String message = throwable != null ? throwable.getMessage() : "activation report failed";
                ActivationReporter.report(((ActivationRecord) target).id, -1, message);
                return;
            }
            default: {
                Throwable throwable = (Throwable) error;
                ((RetryHolder) target).reporter.handle(((RetryHolder) target).first, ((RetryHolder) target).second, throwable);
            }
        }
    }
}
