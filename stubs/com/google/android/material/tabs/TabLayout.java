// Stand-in for Material's TabLayout, built on the platform HorizontalScrollView holding a row of
// plain tab views (TabIndicatorView) kept in step with a ViewPager: h rebuilds the tabs from the
// pager adapter, i selects a tab, k moves the indicator between two tabs, m applies the tab widths.
// No tab text: k's text and tab-view flags change nothing here.
package com.google.android.material.tabs;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import unnamed.TabIndicatorView;
import unnamed.TabLayoutDataObserver;
import unnamed.TabLayoutPageChangeListener;

public class TabLayout extends HorizontalScrollView {
    public final ArrayList<b> b = new ArrayList<>();
    public b selected;
    /** Tab the indicator targets, -1 before the first layout. */
    public int a = -1;
    /** Scroll state of the pager. */
    public int c0;
    /** Tab gravity (0 fill, 1 center), indicator gravity (0 bottom, 1 center, 2 top, 3 stretch), mode (0 scrollable, 1 fixed, 2 auto). */
    public int A;
    public int C;
    public int D = 1;
    public final Drawable o = new GradientDrawable();
    public final TabIndicatorInterpolator J = new TabIndicatorInterpolator();
    public final TimeInterpolator K = new LinearInterpolator();
    public final TabIndicatorView strip;
    public ViewPager pager;

    public TabLayout(Context context) {
        super(context);
        setFillViewport(true);
        strip = new TabIndicatorView(this, context);
        addView(strip, new LayoutParams(-2, -1));
    }

    public void setupWithViewPager(ViewPager pager) {
        this.pager = pager;
        pager.addOnPageChangeListener(new TabLayoutPageChangeListener(this));
        pager.getAdapter().registerDataSetObserver(new TabLayoutDataObserver(this));
        h();
    }

    public void h() {
        b.clear();
        selected = null;
        strip.removeAllViews();
        int count = pager == null ? 0 : pager.getAdapter().getCount();
        for (int position = 0; position < count; position++) {
            b tab = new b();
            tab.position = position;
            b.add(tab);
            strip.addView(new View(getContext()), new LinearLayout.LayoutParams(-2, -1));
        }
        m(false);
        if (count > 0 && pager.getCurrentItem() < count) {
            i(b.get(pager.getCurrentItem()), true);
        }
    }

    public void i(b tab, boolean updateIndicator) {
        if (tab == selected) {
            return;
        }
        int position = tab == null ? -1 : tab.position;
        if (updateIndicator && position != -1) {
            if (selected == null) {
                k(true, 0f, position, true, true);
            } else {
                strip.moveIndicatorTo(position, 300, true);
            }
        }
        selected = tab;
    }

    public void k(boolean updateText, float offset, int position, boolean updateIndicator, boolean updateTabView) {
        int rounded = Math.round(position + offset);
        if (rounded < 0 || rounded >= strip.getChildCount() || !updateIndicator) {
            return;
        }
        a = rounded;
        if (strip.animator != null && strip.animator.isRunning()) {
            strip.animator.cancel();
        }
        strip.updateIndicatorProgress(strip.getChildAt(position), strip.getChildAt(position + 1), offset);
    }

    public void m(boolean requestLayout) {
        boolean fill = D == 1 && A == 0;
        for (int index = 0; index < strip.getChildCount(); index++) {
            View tab = strip.getChildAt(index);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tab.getLayoutParams();
            lp.width = fill ? 0 : -2;
            lp.weight = fill ? 1f : 0f;
            if (requestLayout) {
                tab.requestLayout();
            }
        }
    }

    public int getSelectedTabPosition() {
        return selected == null ? -1 : selected.position;
    }

    public int getTabCount() {
        return b.size();
    }

    public Drawable getTabSelectedIndicator() {
        return o;
    }
}
