/*
 * The GroMore ad SDK as the app started it: current is set once the SDK has started with its
 * settings, and isReady tells whether requests can be made. Also makes the ad log records.
 */
package com.fenrizo.ads.gromore;

import unnamed.AdLogEntry;

public final class AdFacade {
    public static volatile AdFacade current;
    public final Settings settings = new Settings();

    public static AdFacade current() {
        return current;
    }

    public static boolean isReady() {
        return current != null;
    }

    public static AdLogEntry newLogEntry(int adType, int stage, String codeId) {
        return new AdLogEntry(adType, stage, codeId);
    }

    /** The settings the SDK was started with. */
    public static final class Settings {
        public String appId;
    }
}
