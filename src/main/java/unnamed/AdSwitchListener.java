/*
 * Listener of the charging-full tracker; its reporter receives the "chargingFull" event.
 */
package unnamed;

public class AdSwitchListener {
    public final EventReporter reporter;

    public AdSwitchListener(EventReporter reporter) {
        this.reporter = reporter;
    }
}
