/*
 * Base fragment of the main screen tabs; scheduled tells that an update of it is posted
 * (TaskRunnable 3 clears it).
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {
    public boolean scheduled;

    public void applyInsets(View view, boolean left, boolean top, boolean right, boolean bottom) {
        BaseActivity.applyWindowInsetsPadding(view, left, top, right, bottom);
    }
}
