/*
 * The ad log; its class is also the lock of the map upload jobs.
 */
package unnamed;

public final class AdLog {
}
