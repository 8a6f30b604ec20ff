/*
 * A retried request's two values and the reporter that handles its failure.
 */
package com.fenrizo.ads.gromore;

public final class RetryHolder {
    public final Object first;
    public final Object second;
    public final Reporter reporter;

    public RetryHolder(Object first, Object second, Reporter reporter) {
        this.first = first;
        this.second = second;
        this.reporter = reporter;
    }

    public interface Reporter {
        void handle(Object first, Object second, Throwable error);
    }
}
