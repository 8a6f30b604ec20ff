/*
 * An accepted ad request: its kind and the ad handle.
 */
package unnamed;

public final class ReportSender extends AdSession {
    public final int kind;
    public final AdHandle handle;

    public ReportSender(int kind, AdHandle handle) {
        this.kind = kind;
        this.handle = handle;
    }
}
