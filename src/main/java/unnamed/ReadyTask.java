/*
 * The step run once the ad SDK is ready (DispatchRunnable 9 runs it unless cancelled).
 */
package unnamed;

public interface ReadyTask extends Runnable {
}
