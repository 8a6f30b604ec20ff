/*
 * An activation to report, by id.
 */
package com.fenrizo.ads.gromore;

public final class ActivationRecord {
    public final String id;

    public ActivationRecord(String id) {
        this.id = id;
    }
}
