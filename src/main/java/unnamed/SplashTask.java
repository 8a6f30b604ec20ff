/*
 * A splash ad job: runs, and hears a failure with its code and message.
 */
package unnamed;

public interface SplashTask {
    void execute();

    void onError(int code, String message);
}
