/*
 * Shows a titled notice dialog on a live activity; cancelable tells whether back or a touch
 * outside closes it. The type is the caller's kind of notice.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

public final class DialogTask implements Runnable {
    public final Activity activity;
    public final int type;
    public final String title;
    public final boolean cancelable;

    public DialogTask(Activity activity, int type, String title, boolean cancelable) {
        this.activity = activity;
        this.type = type;
        this.title = title;
        this.cancelable = cancelable;
    }

    @Override
    public void run() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, null)
                .create();
        dialog.show();
    }
}
