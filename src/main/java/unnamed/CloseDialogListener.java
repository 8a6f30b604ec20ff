/*
 * Finishes the held TTDelegateActivity whenever its bm callback fires, ignoring which Dialog is
 * passed in.
 */
package unnamed;

import android.app.Dialog;

import com.bytedance.sdk.openadsdk.core.activity.base.TTDelegateActivity;

public final class CloseDialogListener implements com.byazt.gtf.fn.bm {
    public final TTDelegateActivity activity;

    public CloseDialogListener(TTDelegateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void bm(Dialog dialog) {
        this.activity.finish();
    }
}
