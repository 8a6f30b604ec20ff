// Stand-in for Material's TabLayout, built on the platform HorizontalScrollView: h rebuilds the
// tabs from the pager adapter (here: counts the rebuilds).
package com.google.android.material.tabs;

import android.content.Context;
import android.widget.HorizontalScrollView;

public class TabLayout extends HorizontalScrollView {
    public int rebuilds;

    public TabLayout(Context context) {
        super(context);
    }

    public void h() {
        rebuilds++;
    }
}
