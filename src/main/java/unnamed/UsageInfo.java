/*
 * The running total of a usage session.
 */
package unnamed;

public final class UsageInfo {
    public long total;
}
