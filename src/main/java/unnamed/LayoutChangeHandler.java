/*
 * Layout-change listener with two behaviours chosen by kind. For kind 0 it schedules work on a
 * CarouselLayoutManager when the view's size changes. For any other kind it adjusts parts of a
 * NavigationBarItemView to fit the laid-out view.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.navigation.NavigationBarItemView;

public final class LayoutChangeHandler implements View.OnLayoutChangeListener
{
    public final Object target;
    
    public final int kind;
    
    public LayoutChangeHandler(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final void onLayoutChange(final View view, final int left, final int top, final int right, final int bottom, final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
        switch (this.kind) {
            case 0: {
                final CarouselLayoutManager manager = (CarouselLayoutManager)this.target;
                // Only a size change counts: going from 100x50 to 100x60 posts the task, while a
                // pure move with the same width and height does nothing.
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    view.post(new TaskRunnable(6, manager));
                }
                return;
            }
            default: {
                final NavigationBarItemView navigationBarItemView = (NavigationBarItemView)this.target;
                final View container = navigationBarItemView.r;
                final View badgeAnchor = navigationBarItemView.t;
                // This step runs before, and independently of, the early returns below.
                if (badgeAnchor.getVisibility() == View.VISIBLE) {
                    final BadgeIndicator badge = navigationBarItemView.e0;
                    if (badge != null) {
                        final Rect rect = new Rect();
                        badgeAnchor.getDrawingRect(rect);
                        badge.setBounds(rect);
                        badge.updateAnchor(badgeAnchor, null);
                    }
                }
                final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)navigationBarItemView.q.getLayoutParams();
                // Width and height are the new view size plus the margins of q's layout params;
                // for example, 80 wide with margins 4 and 4 gives 88.
                final int width = right - left + layoutParams.rightMargin + layoutParams.leftMargin;
                final int height = bottom - top + layoutParams.topMargin + layoutParams.bottomMargin;
                if (navigationBarItemView.f0 != 1) {
                    return;
                }
                if (navigationBarItemView.W != -2) {
                    return;
                }
                final FrameLayout.LayoutParams containerParams = (FrameLayout.LayoutParams)container.getLayoutParams();
                int widthChanged;
                if (navigationBarItemView.W == -2 && container.getMeasuredWidth() != width) {
                    // The width is at least the computed size but may grow to min(U, item width
                    // minus twice c0). With width 88, U 120, item width 200 and c0 20, this is
                    // max(88, min(120, 160)) = 120.
                    containerParams.width = Math.max(width, Math.min(navigationBarItemView.U, navigationBarItemView.getMeasuredWidth() - navigationBarItemView.c0 * 2));
                    widthChanged = 1;
                }
                else {
                    widthChanged = 0;
                }
                int changed = widthChanged;
                // Height only ever grows here; a container that is already taller is left alone.
                if (container.getMeasuredHeight() < height) {
                    containerParams.height = height;
                    changed = 1;
                }
                // setLayoutParams is called only when a value changed, avoiding a relayout request
                // on every layout pass.
                if (changed != 0) {
                    container.setLayoutParams(containerParams);
                }
                return;
            }
        }
    }
}
