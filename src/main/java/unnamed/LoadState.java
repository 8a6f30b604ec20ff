/*
 * The state of one loaded item: its listener, its view and ad, its name (the code id of a feed ad,
 * or the entry names of an unpacked archive) and the reports made while loading; IDLE marks an ad
 * preload with nothing pending.
 */
package unnamed;

import java.util.ArrayList;

public final class LoadState {
    /** The state of an ad preload with nothing queued or loading. */
    public static final LoadState IDLE = new LoadState(null);
    public Object listener;
    public Object adView;
    public Object ad;
    public String name;
    public final ArrayList<AdReport> reports = new ArrayList<>();

    public LoadState(Object listener) {
        this.listener = listener;
    }

    public void report(AdReport report) {
        reports.add(report);
    }
}
