/*
 * Reports a failed feedback submission to its callback on the main thread.
 */
package com.fenrizo.ads.gromore;

import android.os.Handler;
import android.os.Looper;

import unnamed.Callback2;

public final class FeedbackReporter {
    private FeedbackReporter() {
    }

    public static void submit(Callback2 callback, int code, String reason) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onError(code, reason));
    }
}
