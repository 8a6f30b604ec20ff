/*
 * Home search bar clicks (codes 0 bar, 1 field, 2 action button): each opens the search screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

public final class HomeClickListener implements View.OnClickListener {
    public static final String SEARCH_SCREEN = "com.fenrizo.project.ui.search.SearchActivity";
    public final HomeFragment fragment;
    public final int code;

    public HomeClickListener(HomeFragment fragment, int code) {
        this.fragment = fragment;
        this.code = code;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivity(new Intent().setClassName(fragment.requireContext(), SEARCH_SCREEN));
    }
}
