/*
 * The GroMore ad SDK as the app started it: current is set once the SDK has started with its
 * settings, and isReady tells whether requests can be made (requireCurrent throws when not). The
 * shared instance holds the device params and the report sender. Also makes the ad log records, and
 * runs posted ad tasks on the main looper once the SDK is ready (tasks posted before wait in
 * order until start).
 */
package com.fenrizo.ads.gromore;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdLogEntry;
import unnamed.ParamsHandler;
import unnamed.ReportSender;
import unnamed.SplashTask;

public final class AdFacade {
    public static volatile AdFacade current;
    public final Settings settings = new Settings();

    public static AdFacade current() {
        return current;
    }

    public static boolean isReady() {
        return current != null;
    }

    public static final List<SplashTask> pending = new ArrayList<>();

    public static void post(SplashTask task) {
        synchronized (pending) {
            if (!isReady()) {
                pending.add(task);
                return;
            }
        }
        new Handler(Looper.getMainLooper()).post(task::execute);
    }

    /** Marks the SDK as started and runs the tasks that waited for it. */
    public static void start(AdFacade started) {
        List<SplashTask> waiting;
        synchronized (pending) {
            current = started;
            waiting = new ArrayList<>(pending);
            pending.clear();
        }
        for (SplashTask task : waiting) {
            post(task);
        }
    }

    public static AdLogEntry newLogEntry(int adType, int stage, String codeId) {
        return new AdLogEntry(adType, stage, codeId);
    }

    /** The instance that is always there: device params and where ad reports go. */
    public static final AdFacade shared = new AdFacade();
    public final Params params = new Params();
    public final ReportSender reportSender = new ReportSender(0, null);
    /** How long a splash load may take, in milliseconds. */
    public int loadTimeout = 3500;

    /** The started SDK; IllegalStateException when it has not started. */
    public static AdFacade requireCurrent() {
        AdFacade started = current;
        if (started == null) {
            throw new IllegalStateException("GroMore SDK is not initialized.");
        }
        return started;
    }

    /** Device params handed to the SDK: the device id comes from the app's handler, if any. */
    public static final class Params {
        public String resolve(ParamsHandler handler) {
            return handler == null ? null : handler.getDeviceId();
        }
    }

    /** The settings the SDK was started with. */
    public static final class Settings {
        public String appId;
    }
}
