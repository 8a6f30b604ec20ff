// Stand-in for Material NavigationBarItemView: a platform FrameLayout with the shrunk fields its
// layout-change listener reads: r the icon container, q the icon, t the badge anchor, e0 the badge,
// f0 the label mode, W the active indicator width, U its largest width, c0 its side margin.
package com.google.android.material.navigation;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.BadgeIndicator;

public class NavigationBarItemView extends FrameLayout {
    public View r;
    public View q;
    public View t;
    public BadgeIndicator e0;
    public int f0;
    public int W;
    public int U;
    public int c0;

    public NavigationBarItemView(Context context) {
        super(context);
    }
}
