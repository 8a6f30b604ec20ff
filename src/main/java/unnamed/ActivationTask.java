/*
 * Automatic activation of the ad SDK: the OAID store it reads (DispatchRunnable 8 runs it).
 */
package unnamed;

public final class ActivationTask {
    public final OaidCache oaidCache;
    public final OaidCache oaidSource;

    public ActivationTask(OaidCache oaidCache) {
        this.oaidCache = oaidCache;
        this.oaidSource = oaidCache;
    }
}
