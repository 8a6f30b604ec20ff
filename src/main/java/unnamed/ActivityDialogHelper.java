/*
 * Runs an activity step or shows a dialog on the main looper.
 */
package unnamed;

import android.app.Activity;

public interface ActivityDialogHelper {
    void runOnMainLooper(Activity activity);

    void showDialogOnMainLooper(Activity activity, int type, String title, boolean cancelable);
}
