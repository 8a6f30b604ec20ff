/*
 * Receives named events.
 */
package unnamed;

public interface EventReporter {
    void report(String event);
}
