/*
 * Starts the automatic activation report. No ad backend is reached here: the start is recorded
 * and answered with code 0 at once.
 */
package com.fenrizo.ads.gromore;

import android.content.Context;

import unnamed.ActivationCallbackWrapper;
import unnamed.ActivationOptions;

public final class ActivationStarter {
    public static int startCount;

    private ActivationStarter() {
    }

    public static void start(Context context, ActivationCallbackWrapper callback, ActivationOptions options) {
        startCount++;
        callback.onResult(0, "started");
    }
}
