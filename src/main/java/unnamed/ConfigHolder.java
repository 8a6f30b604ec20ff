/*
 * Holds the current revenue collector config; null until the backend answered. Read under its lock.
 */
package unnamed;

public final class ConfigHolder {
    public CollectorConfig config;
}
