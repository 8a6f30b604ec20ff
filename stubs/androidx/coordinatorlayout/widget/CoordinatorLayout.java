// Stand-in for AndroidX CoordinatorLayout: a FrameLayout whose children may carry a Behavior that
// measures and lays them out and names the sibling views they depend on.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.core.view.WindowInsetsCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike AndroidX, where it extends ViewGroup, this stub is a FrameLayout that handles children in
 * child order rather than dependency order, sizes itself without regard to its children, and
 * places a child whose behavior does not lay it out at its top-left padding and margin, ignoring
 * gravity.
 */
public class CoordinatorLayout extends FrameLayout {
    public WindowInsetsCompat lastInsets;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    public WindowInsetsCompat getLastWindowInsets() {
        return lastInsets;
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        lastInsets = new WindowInsetsCompat(insets);
        return super.onApplyWindowInsets(insets);
    }

    public List<View> getDependencies(View child) {
        List<View> result = new ArrayList<>();
        Behavior behavior = ((LayoutParams) child.getLayoutParams()).getBehavior();
        for (int i = 0; i < getChildCount(); i++) {
            View other = getChildAt(i);
            if (other != child && behavior != null && behavior.layoutDependsOn(this, child, other)) {
                result.add(other);
            }
        }
        return result;
    }

    public void onMeasureChild(View child, int widthSpec, int widthUsed, int heightSpec, int heightUsed) {
        measureChildWithMargins(child, widthSpec, widthUsed, heightSpec, heightUsed);
    }

    public void onLayoutChild(View child, int layoutDirection) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        int left = getPaddingLeft() + lp.leftMargin;
        int top = getPaddingTop() + lp.topMargin;
        child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightSpec));
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Behavior behavior = ((LayoutParams) child.getLayoutParams()).getBehavior();
            if (behavior == null || !behavior.onMeasureChild(this, child, widthSpec, 0, heightSpec, 0)) {
                onMeasureChild(child, widthSpec, 0, heightSpec, 0);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Behavior behavior = ((LayoutParams) child.getLayoutParams()).getBehavior();
            if (behavior == null || !behavior.onLayoutChild(this, child, getLayoutDirection())) {
                onLayoutChild(child, getLayoutDirection());
            }
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Both ways are MATCH_PARENT here, where AndroidX gives WRAP_CONTENT.
        return new LayoutParams(-1, -1);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        // Margins are dropped here, while AndroidX copies them.
        return new LayoutParams(p.width, p.height);
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        public Behavior behavior;

        public LayoutParams(int width, int height) {
            super(width, height);
            gravity = 0; // AndroidX: no gravity set
        }

        public Behavior getBehavior() {
            return behavior;
        }

        public void setBehavior(Behavior behavior) {
            this.behavior = behavior;
        }
    }

    public abstract static class Behavior<V extends View> {
        public Behavior() {
        }

        public Behavior(Context context, AttributeSet attrs) {
        }

        public boolean layoutDependsOn(CoordinatorLayout parent, V child, View dependency) {
            return false;
        }

        public boolean onMeasureChild(CoordinatorLayout parent, V child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
            return false;
        }

        public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
            return false;
        }
    }
}
