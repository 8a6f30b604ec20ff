/*
 * Dialog click handler whose behaviour is fixed by the action given at construction, not by the
 * button index. Action 0 passes the key to com.byazt.gc.g.qu, any other action passes it to
 * com.byazt.gc.g.s, and both then finish the activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.bytedance.sdk.openadsdk.core.activity.base.TTDelegateActivity;

public final class DialogActionListener implements DialogInterface.OnClickListener {

    public final int action;

    public final TTDelegateActivity activity;

    public final String key;

    public DialogActionListener(TTDelegateActivity activity, String key, int action) {
        this.action = action;
        this.activity = activity;
        this.key = key;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.action) {
            case 0:
                com.byazt.gc.g.qu(this.key);
                this.activity.finish();
                break;
            default:
                com.byazt.gc.g.s(this.key);
                this.activity.finish();
                break;
        }
    }
}
