// Stand-in for Material's AppBarLayout, a vertical platform LinearLayout: its scroll ranges, the
// behavior of views scrolling under it (ScrollingViewBehavior) and of the bar itself (BaseBehavior,
// g is its top-and-bottom offset).
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.List;

import unnamed.HeaderOffsetBehavior;

public class AppBarLayout extends LinearLayout {
    public int totalScrollRange;
    public int downNestedPreScrollRange;

    public AppBarLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public int getTotalScrollRange() {
        return totalScrollRange;
    }

    public int getDownNestedPreScrollRange() {
        return downNestedPreScrollRange;
    }

    public static class ScrollingViewBehavior extends HeaderOffsetBehavior {
        public ScrollingViewBehavior() {
        }

        public ScrollingViewBehavior(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
            return dependency instanceof AppBarLayout;
        }

        // The first app bar among the dependencies.
        public static AppBarLayout h(List<View> views) {
            for (View view : views) {
                if (view instanceof AppBarLayout) {
                    return (AppBarLayout) view;
                }
            }
            return null;
        }
    }

    public static class BaseBehavior extends CoordinatorLayout.Behavior<AppBarLayout> {
        public int topAndBottomOffset;

        public int g() {
            return topAndBottomOffset;
        }
    }
}
