/*
 * Base of the app's dialog fragments, on the platform DialogFragment; dismissDialog closes it even
 * after its activity saved its state.
 */
package unnamed;

import android.app.DialogFragment;

public class BaseDialogFragment extends DialogFragment {
    public void dismissDialog() {
        dismissAllowingStateLoss();
    }
}
