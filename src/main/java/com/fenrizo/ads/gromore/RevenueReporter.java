/*
 * Ad revenue events waiting for upload, kept in the app's preferences.
 */
package com.fenrizo.ads.gromore;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class RevenueReporter {
    private RevenueReporter() {
    }

    /**
     * Every call wraps the private "revenue_pending" preferences in a new store that keeps no
     * state of its own, so all stores see the same events.
     */
    public static PendingStore getPendingStore(Context context) {
        return new PendingStore(context.getSharedPreferences("revenue_pending", Context.MODE_PRIVATE));
    }

    /** The pending events; cleared once uploaded. */
    public static final class PendingStore {
        public final SharedPreferences prefs;

        PendingStore(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        public List<String> pendingEvents() {
            // Returns a copy of the stored set, or an empty list when the key is missing; being a
            // set, it keeps no event order and holds each identical event only once.
            return new ArrayList<>(prefs.getStringSet("events", new HashSet<>()));
        }

        public void clear() {
            // commit writes synchronously before returning and drops the whole "events" key.
            prefs.edit().remove("events").commit();
        }
    }
}
