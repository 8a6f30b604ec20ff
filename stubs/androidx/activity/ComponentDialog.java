// Stand-in for AndroidX ComponentDialog: a platform Dialog; a is its back-press fallback, the
// platform back handling (cancel when cancelable).
package androidx.activity;

import android.app.Dialog;
import android.content.Context;

public class ComponentDialog extends Dialog {
    public ComponentDialog(Context context) {
        super(context);
    }

    public static void a(ComponentDialog dialog) {
        dialog.onBackPressed();
    }
}
