/*
 * Immutable record of a completed result together with its cancellation handler, onCancellation
 * function, idempotentResume value and cancel cause. The flag constructor and copy use bit masks
 * with opposite meanings: in the constructor, bit 2 nulls the handler and bit 16 nulls the cause;
 * in copy, the same bits keep the original's handler and cause. equals, hashCode and toString
 * cover all five fields, and a null field hashes as 0.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;

public final class CompletedResult {
    public final CancellationHandler cancelHandler;
    public final Throwable cancelCause;
    public final Object idempotentResume;
    public final Function1 onCancellation;
    public final Object result;

    public CompletedResult(Object result, CancellationHandler cancelHandler, CancellationException cancelCause,
            int flags) {
        // The flag constructor always leaves onCancellation and idempotentResume null; for
        // example, flags 18 (2 | 16) gives a record holding only the result.
        this(result, (flags & 2) != 0 ? null : cancelHandler, null, null,
                (flags & 16) != 0 ? null : cancelCause);
    }

    /**
     * Fields not selected by a flag come from the arguments. Flags 0 takes both the new handler
     * and the new cause, while flags 18 keeps both from the original. result, onCancellation and
     * idempotentResume always carry over.
     */
    public static CompletedResult copy(CompletedResult completedResult, CancellationHandler handler, CancellationException cancellationException, int flags) {
        if ((flags & 2) != 0) {
            handler = completedResult.cancelHandler;
        }
        Throwable cause = cancellationException;
        if ((flags & 16) != 0) {
            cause = completedResult.cancelCause;
        }
        return new CompletedResult(completedResult.result, handler, completedResult.onCancellation, completedResult.idempotentResume, cause);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletedResult)) {
            return false;
        }
        CompletedResult completedResult = (CompletedResult) obj;
        if (!Checks.areEqual(this.result, completedResult.result) || !Checks.areEqual(this.cancelHandler, completedResult.cancelHandler) || !Checks.areEqual(this.onCancellation, completedResult.onCancellation) || !Checks.areEqual(this.idempotentResume, completedResult.idempotentResume) || !Checks.areEqual(this.cancelCause, completedResult.cancelCause)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Object obj = this.result;
        // A chain with multiplier 31 over the five fields, in the order the full constructor takes
        // them, so records that are equal also hash equally.
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        CancellationHandler handler = this.cancelHandler;
        int hashCode2 = (hashCode + (handler == null ? 0 : handler.hashCode())) * 31;
        Function1 function1 = this.onCancellation;
        int hashCode3 = (hashCode2 + (function1 == null ? 0 : function1.hashCode())) * 31;
        Object obj2 = this.idempotentResume;
        int hashCode4 = (hashCode3 + (obj2 == null ? 0 : obj2.hashCode())) * 31;
        Throwable th = this.cancelCause;
        return hashCode4 + (th != null ? th.hashCode() : 0);
    }

    public final String toString() {
        // The label reads CompletedContinuation, not the class name.
        return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ')';
    }

    public CompletedResult(Object result, CancellationHandler cancelHandler, Function1 onCancellation, Object idempotentResume, Throwable cancelCause) {
        this.result = result;
        this.cancelHandler = cancelHandler;
        this.onCancellation = onCancellation;
        this.idempotentResume = idempotentResume;
        this.cancelCause = cancelCause;
    }
}
