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
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object p) {
        int type0 = this.kind;
        Object target0 = this.target;
        switch(type0) {
            case 0: {
                 Throwable throwable1 = (Throwable) p;
                // A code is kept only from a FeedbackException and only if it is positive; e.g. 0
                // or any other exception type becomes -1.
                int code1 = -1;
                if(throwable1 instanceof FeedbackException) {
                    code1 = ((FeedbackException) throwable1).code;
                }
                if(code1 <= 0) {
                    code1 = -1;
                }

                // A null throwable gives the fixed text; otherwise the message goes through
                // MessageUtils.orDefault with that text as the fallback.
                String reason1 = throwable1 == null ? "feedback submit failed" : MessageUtils.orDefault(throwable1.getMessage(), "feedback submit failed");
                FeedbackReporter.submit(((ResultCallback) target0), code1, reason1);
                return;
            }
            case 1: {
                Throwable feedback1 = (Throwable) p;
                // The code is always -1; a null throwable gives the fixed text, otherwise the raw
                // message is used, and that message may be null.
                String str1 = feedback1 != null ? feedback1.getMessage() : "activation report failed";
                ActivationReporter.report(((ActivationRecord) target0).id, -1, str1);
                return;
            }
            default: {
                Throwable feedback0 = (Throwable) p;
                ((RetryHolder) target0).reporter.handle(((RetryHolder) target0).first, ((RetryHolder) target0).second, feedback0);
            }
        }
    }
}
