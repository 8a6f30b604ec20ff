// Stand-in for Material's TabIndicatorInterpolator: the indicator spans a tab view's left to right
// and moves linearly from one tab to the next.
package com.google.android.material.tabs;

import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

public class TabIndicatorInterpolator {
    public static RectF calculateIndicatorWidthForTab(TabLayout tabLayout, View tab) {
        return tab == null ? new RectF() : new RectF(tab.getLeft(), tab.getTop(), tab.getRight(), tab.getBottom());
    }

    public void updateIndicatorForOffset(TabLayout tabLayout, View startTitle, View endTitle, float offset, Drawable indicator) {
        RectF start = calculateIndicatorWidthForTab(tabLayout, startTitle);
        RectF end = calculateIndicatorWidthForTab(tabLayout, endTitle);
        Rect bounds = indicator.getBounds();
        indicator.setBounds((int) (start.left + (end.left - start.left) * offset), bounds.top,
                (int) (start.right + (end.right - start.right) * offset), bounds.bottom);
    }
}
