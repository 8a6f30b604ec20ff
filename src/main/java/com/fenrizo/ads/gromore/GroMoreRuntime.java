/*
 * Process-wide state of the GroMore ad runtime: the revenue collector config.
 */
package com.fenrizo.ads.gromore;

import unnamed.ConfigHolder;

public final class GroMoreRuntime {
    public static final GroMoreRuntime instance = new GroMoreRuntime();
    public final ConfigHolder configHolder = new ConfigHolder();
}
