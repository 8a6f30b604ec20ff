/*
 * Lifecycle and log events an ad component hears.
 */
package unnamed;

public interface EventCallbacks {
    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void onLog(int level, String message);
}
