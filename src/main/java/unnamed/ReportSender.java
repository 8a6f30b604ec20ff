/*
 * An accepted ad request: its kind and the ad handle. As AdFacade's report sender, it keeps the
 * ad reports sent to it.
 */
package unnamed;

public final class ReportSender extends AdSession {
    public final int kind;
    public final AdHandle handle;
    public final java.util.List<AdReport> sent = new java.util.ArrayList<>();

    public ReportSender(int kind, AdHandle handle) {
        this.kind = kind;
        this.handle = handle;
    }

    public void send(AdReport report) {
        sent.add(report);
    }
}
