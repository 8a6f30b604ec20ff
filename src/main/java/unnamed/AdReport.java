/*
 * A report of one ad log record, as handed to a load state or task.
 */
package unnamed;

public final class AdReport {
    public final AdLogEntry entry;

    public AdReport(AdLogEntry entry) {
        this.entry = entry;
    }
}
