/*
 * Lays out a scrolling view below an AppBarLayout found among its CoordinatorLayout dependencies.
 * onMeasureChild gives a match-parent or wrap-content child the parent's height plus the header's
 * total scroll range, less the header height. The exception is SearchBar.ScrollingViewBehavior,
 * which instead shifts the child up by the header height. layoutChild places the child under the
 * header's bottom, applies gravity, and lifts it by getScrollOffset, a share of maxOffset that
 * follows the app bar's scroll.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.math.MathUtils;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.search.SearchBar;

public abstract class HeaderOffsetBehavior extends OffsetBehavior {
    /**
     * Scratch rectangles reused on each layout pass: childBounds holds the available area and
     * outBounds the result of Gravity.apply.
     */
    public final Rect childBounds = new Rect();
    /**
     * Gap between the child's gravity-placed top and the header's bottom; reset to 0 when no
     * header is found.
     */
    public int childOffset = 0;
    /**
     * Upper bound for getScrollOffset; 0 turns the scroll shift off entirely.
     */
    public int maxOffset;
    public final Rect outBounds = new Rect();

    public HeaderOffsetBehavior() {
    }

    @Override
    public final boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        int childLpHeight = child.getLayoutParams().height;
        // Only match parent (-1) and wrap content (-2) heights are handled. A fixed height returns
        // false, so the parent measures the child its normal way.
        if (childLpHeight != ViewGroup.LayoutParams.MATCH_PARENT && childLpHeight != ViewGroup.LayoutParams.WRAP_CONTENT) {
            return false;
        }
        AppBarLayout header = AppBarLayout.ScrollingViewBehavior.h(parent.getDependencies(child));
        if (header == null) {
            return false;
        }
        int availableHeight = View.MeasureSpec.getSize(parentHeightMeasureSpec);
        // An unspecified or zero height spec falls back to the parent's current height. Otherwise,
        // when the header fits system windows, the top and bottom system insets are added to the
        // spec height.
        if (availableHeight <= 0) {
            availableHeight = parent.getHeight();
        } else if (header.getFitsSystemWindows()) {
            WindowInsetsCompat insets = parent.getLastWindowInsets();
            availableHeight += insets != null ? insets.getSystemWindowInsetTop() + insets.getSystemWindowInsetBottom() : 0;
        }
        // For example, a spec of 1000, scroll range 200 and header 300 give 900 for a normal
        // child. The search bar variant gets 1200 and is translated up by 300.
        int childHeight = availableHeight + header.getTotalScrollRange();
        int headerHeight = header.getMeasuredHeight();
        if (this instanceof SearchBar.ScrollingViewBehavior) {
            child.setTranslationY(-headerHeight);
        } else {
            child.setTranslationY(0.0f);
            childHeight -= headerHeight;
        }
        // Match parent gets an exact spec and wrap content an at-most spec.
        parent.onMeasureChild(child, parentWidthMeasureSpec, widthUsed, View.MeasureSpec.makeMeasureSpec(childHeight, childLpHeight == ViewGroup.LayoutParams.MATCH_PARENT ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST), heightUsed);
        return true;
    }

    public HeaderOffsetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        View headerLayout = AppBarLayout.ScrollingViewBehavior.h(parent.getDependencies(child));
        if (headerLayout == null) {
            parent.onLayoutChild(child, layoutDirection);
            this.childOffset = 0;
            return;
        }
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
        int left = parent.getPaddingLeft() + lp.leftMargin;
        int top = headerLayout.getBottom() + lp.topMargin;
        int right = (parent.getWidth() - parent.getPaddingRight()) - lp.rightMargin;
        // The bounds start at the header's bottom and extend a full parent height from there, so
        // they can reach below the visible area.
        int bottom = ((headerLayout.getBottom() + parent.getHeight()) - parent.getPaddingBottom()) - lp.bottomMargin;
        this.childBounds.set(left, top, right, bottom);
        WindowInsetsCompat parentInsets = parent.getLastWindowInsets();
        // Side insets are removed only when the parent fits system windows and the child does not.
        if (parentInsets != null && parent.getFitsSystemWindows() && !child.getFitsSystemWindows()) {
            this.childBounds.left += parentInsets.getSystemWindowInsetLeft();
            this.childBounds.right -= parentInsets.getSystemWindowInsetRight();
        }
        // A gravity of 0 means none was set, and 8388659 is Gravity.TOP | Gravity.START.
        int absoluteGravity = lp.gravity == 0 ? 8388659 : lp.gravity;
        int width = child.getMeasuredWidth();
        int height = child.getMeasuredHeight();
        Gravity.apply(absoluteGravity, width, height, this.childBounds, this.outBounds, layoutDirection);
        int offset = getScrollOffset(headerLayout);
        child.layout(this.outBounds.left, this.outBounds.top - offset, this.outBounds.right, this.outBounds.bottom - offset);
        // Measured from the gravity result before the scroll shift, so the offset is not included.
        this.childOffset = this.outBounds.top - headerLayout.getBottom();
    }

    // Scales maxOffset by how far the app bar has scrolled relative to its pre-scroll range.
    public final int getScrollOffset(View headerView) {
        // The ratio is the value of the behavior's g() divided by (total range minus down
        // pre-scroll range), plus 1; g() counts as 0 for other behaviors. For example, range 300,
        // pre-scroll 100 and g() -50 give a ratio of 0.75, so a maxOffset of 40 yields 30. A zero
        // range or a failed collapse check leaves the ratio at 0.
        if (this.maxOffset == 0) {
            return 0;
        }
        float ratio = 0.0f;
        if (headerView instanceof AppBarLayout) {
            AppBarLayout appBarLayout = (AppBarLayout) headerView;
            int totalScrollRange = appBarLayout.getTotalScrollRange();
            int collapseOffset = appBarLayout.getDownNestedPreScrollRange();
            CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).getBehavior();
            int scrollOffset;
            if (behavior instanceof AppBarLayout.BaseBehavior) {
                scrollOffset = ((AppBarLayout.BaseBehavior) behavior).g();
            } else {
                scrollOffset = 0;
            }
            if (collapseOffset == 0 || totalScrollRange + scrollOffset > collapseOffset) {
                int range = totalScrollRange - collapseOffset;
                if (range != 0) {
                    ratio = ((float) scrollOffset) / range + 1.0f;
                }
            }
        }
        return MathUtils.clamp((int) (this.maxOffset * ratio), 0, this.maxOffset);
    }
}
