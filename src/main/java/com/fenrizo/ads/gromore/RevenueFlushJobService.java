/*
 * Background job that flushes pending ad revenue events: it posts the upload step (DispatchTask
 * 10) on its handler and finishes later, asking for a reschedule while events remain.
 */
package com.fenrizo.ads.gromore;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Handler;
import android.os.Looper;

import unnamed.DispatchTask;

public class RevenueFlushJobService extends JobService {
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public boolean onStartJob(JobParameters params) {
        handler.post(new DispatchTask(10, this, params));
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        handler.removeCallbacksAndMessages(null);
        return true;
    }
}
