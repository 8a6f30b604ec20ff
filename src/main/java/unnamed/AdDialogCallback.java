/*
 * Dialog callback for a delegate activity: bm and qu report the tag through a static helper and
 * finish the activity, while s may instead swap the activity's current dialog for a follow-up one.
 */
package unnamed;

import android.app.Dialog;

import com.bytedance.sdk.openadsdk.core.activity.base.TTDelegateActivity;

public final class AdDialogCallback implements com.byazt.gtf.qu.bm {

	public final TTDelegateActivity activity;

	public final String tag;

	public final Dialog dialog;

	/**
	 * When true, s reports the tag and finishes the activity instead of showing the follow-up
	 * dialog.
	 */
	public final boolean finishDirectly;

	public AdDialogCallback(TTDelegateActivity delegateActivity, String tag, boolean finishDirectly, Dialog dialog) {
		activity = delegateActivity;
		this.tag = tag;
		this.finishDirectly = finishDirectly;
		this.dialog = dialog;
	}

	@Override
	public final void bm(Dialog dialog) {
		com.byazt.gc.g.qu(tag);
		activity.finish();
	}

	@Override
	public final void qu(Dialog dialog) {
		com.byazt.gc.g.hk(tag);
		activity.finish();
	}

	@Override
	public final void s(Dialog dialog) {
        TTDelegateActivity delegateActivity = activity;
        // Nothing happens unless the activity's field k holds a dialog.
        Dialog dk = delegateActivity.k;
        if (dk != null) {
            if (finishDirectly) {
                com.byazt.gc.g.hk(tag);
                delegateActivity.finish();
            } else {
                // The follow-up dialog, if present, is shown before k is dismissed.
                Dialog nextDialog = this.dialog;
                if (nextDialog != null) {
                    nextDialog.show();
                }

                delegateActivity.k.dismiss();
            }
        }

	}
}
