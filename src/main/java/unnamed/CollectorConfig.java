/*
 * Revenue collector config from the backend: the path the revenue events are posted to.
 */
package unnamed;

public final class CollectorConfig {
    public String endpoint = "revenue";
}
