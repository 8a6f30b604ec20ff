/*
 * Hears the OAID an activation waits for: stores it, marks it received and releases the wait.
 */
package com.fenrizo.ads.gromore;

import android.content.Context;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.ActivationTask;
import unnamed.AdConfig;

public final class OaidWaitCallback {
    public final ActivationTask task;
    public final Context context;
    public final AdConfig config;
    public final AtomicReference<String> receivedOaid;
    /**
     * The latch that the waiting activation thread blocks on; onOaid counts it down.
     */
    public final CountDownLatch latch;
    public final AtomicBoolean activationStarted;
    public final AtomicReference<String> selectedOaid;
    /**
     * Makes sure only the first onOaid call records a value, even if the OAID is delivered more
     * than once or from several threads.
     */
    public final AtomicBoolean oaidReceived;

    public OaidWaitCallback(ActivationTask task, Context context, AdConfig config, AtomicReference<String> receivedOaid, CountDownLatch latch, AtomicBoolean activationStarted, AtomicReference<String> selectedOaid, AtomicBoolean oaidReceived) {
        this.task = task;
        this.context = context;
        this.config = config;
        this.receivedOaid = receivedOaid;
        this.latch = latch;
        this.activationStarted = activationStarted;
        this.selectedOaid = selectedOaid;
        this.oaidReceived = oaidReceived;
    }

    /**
     * compareAndSet lets exactly one call store the value, but every call counts the latch down,
     * repeats included, so the wait can end even when the value was already taken.
     */
    public void onOaid(String oaid) {
        if (oaidReceived.compareAndSet(false, true)) {
            receivedOaid.set(oaid);
            // A null OAID still counts as received and is stored as null in receivedOaid, but it
            // leaves the task's cached last OAID unchanged.
            if (oaid != null) {
                task.oaidCache.lastOaid = oaid;
            }
        }
        latch.countDown();
    }
}
