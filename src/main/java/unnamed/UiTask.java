/*
 * Work posted to a UI thread by kind: 11 closes the sign-in web page the ClickListener holds.
 */
package unnamed;

import android.app.Activity;

public final class UiTask implements Runnable {
    public final int kind;
    public final Object payload;

    public UiTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void run() {
        ((Activity) ((ClickListener) payload).target).finish();
    }
}
