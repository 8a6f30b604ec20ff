/*
 * Base fragment of the main screen tabs.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {
    public void applyInsets(View view, boolean left, boolean top, boolean right, boolean bottom) {
        BaseActivity.applyWindowInsetsPadding(view, left, top, right, bottom);
    }
}
