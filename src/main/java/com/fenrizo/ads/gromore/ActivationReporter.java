/*
 * Records activation report failures per record id.
 */
package com.fenrizo.ads.gromore;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ActivationReporter {
    /**
     * Keyed by record id, so a later failure for the same id replaces the earlier text, while the
     * map keeps the order in which ids were first reported.
     */
    public static final Map<String, String> failures = new LinkedHashMap<>();

    private ActivationReporter() {
    }

    /**
     * Stores the code and message joined by a colon; for example, code 404 with "timeout" is
     * stored as "404:timeout".
     */
    public static synchronized void report(String id, int code, String message) {
        failures.put(id, code + ":" + message);
    }
}
