/*
 * Lays out tab views in a row and draws the TabLayout's o drawable behind them as the selection
 * indicator, using the TabLayout's a field to hold the tab the indicator targets. A move either
 * snaps the drawable to a tab's computed bounds or starts a ValueAnimator from 0 to 1 that feeds
 * an IndicatorUpdateListener for the old and new tab views. A left and right of -1 on the drawable
 * mark bounds that could not be computed, and moveToTab treats that marker as a reason to snap
 * again.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabIndicatorInterpolator;
import com.google.android.material.tabs.TabLayout;

public final class TabIndicatorView extends LinearLayout {
    public static final int DEFAULT_OFFSET = 0;
    public final TabLayout tabLayout;
    public ValueAnimator animator;

    public TabIndicatorView(TabLayout tabLayout, Context context) {
        super(context);
        this.tabLayout = tabLayout;
        // ViewGroups skip draw() by default; this must be turned off or draw() below never paints
        // the indicator.
        this.setWillNotDraw(false);
    }

    public final void moveToTab(int position) {
        View selectedView = this.getChildAt(position);
        TabLayout tl = this.tabLayout;
        // Snaps only when the TabLayout's c0 is 0 or the indicator still carries the -1/-1 marker;
        // otherwise this call changes nothing.
        if (tl.c0 == 0 || tl.getTabSelectedIndicator().getBounds().left == -1 && tl.getTabSelectedIndicator().getBounds().right == -1) {
            Drawable indicator = tl.o;
            RectF bounds = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tl, selectedView);
            // Only left and right come from the computed tab bounds; top and bottom keep their
            // current values until draw() replaces them.
            indicator.setBounds((int) bounds.left, indicator.getBounds().top, (int) bounds.right, indicator.getBounds().bottom);
            tl.a = position;
        }
    }

    public final void moveIndicatorTo(int position, int duration, boolean useAnimation) {
        TabLayout tl = this.tabLayout;
        // A target equal to a returns at once, so repeated calls for the same tab do not restart
        // the animation.
        if (tl.a == position) {
            return;
        }

        View fromView = this.getChildAt(tl.getSelectedTabPosition());
        View toView = this.getChildAt(position);
        // When there is no child at the target index, the indicator snaps to the selected tab
        // instead of animating.
        if (toView == null) {
            this.moveToTab(tl.getSelectedTabPosition());
            return;
        }

        tl.a = position;
        IndicatorUpdateListener updateListener = new IndicatorUpdateListener(this, fromView, toView);
        // Without animation, the existing animator is kept and only its update listener is
        // swapped, so a running animation continues toward the new views; onLayout takes this path
        // only while that animator is running.
        if (useAnimation) {
            ValueAnimator valueAnimator = new ValueAnimator();
            this.animator = valueAnimator;
            valueAnimator.setInterpolator(tl.K);
            valueAnimator.setDuration(duration);
            valueAnimator.setFloatValues(0.0F, 1.0F);
            valueAnimator.addUpdateListener(updateListener);
            valueAnimator.start();
        } else {
           ValueAnimator valueAnimator = this.animator;
           valueAnimator.removeAllUpdateListeners();
           valueAnimator.addUpdateListener(updateListener);
        }
    }

    public final void setIndicatorHeight(int height) {
        TabLayout tl = this.tabLayout;
        Drawable indicator = tl.o;
        Rect bounds = indicator.getBounds();
        indicator.setBounds(bounds.left, 0, bounds.right, height);
        this.requestLayout();
    }

    public final void updateIndicatorProgress(View selectedView, View nextView, float progress) {
        TabLayout tl = this.tabLayout;
        Drawable drawable = tl.o;
        // A null or zero-width selected view cannot supply bounds, so left and right are set to
        // -1, the marker that moveToTab looks for.
        if (selectedView != null && selectedView.getWidth() > 0) {
           tl.J.updateIndicatorForOffset(tl, selectedView, nextView, progress, drawable);
        } else {
           int top = drawable.getBounds().top;
           int bottom = drawable.getBounds().bottom;
           drawable.setBounds(-1, top, -1, bottom);
        }

        this.postInvalidateOnAnimation();
    }

    @Override
    public final void draw(Canvas canvas) {
        TabLayout tl = this.tabLayout;
        Drawable indicator = tl.o;
        int minHeight = indicator.getBounds().height();
        if (minHeight < 0) {
            minHeight = indicator.getIntrinsicHeight();
        }

        int indicatorTop = 0;
        int indicatorBottom = 0;
        // Example with a 48 px tall strip and a 4 px indicator: C = 0 gives 44..48, C = 1 gives
        // 22..26, C = 2 gives 0..4, C = 3 gives 0..48, and any other value leaves 0..0.
        switch (tl.C) {
            case 0:
                indicatorTop = this.getHeight() - minHeight;
                indicatorBottom = this.getHeight();
                break;
            case 1:
                indicatorTop = (this.getHeight() - minHeight) / 2;
                indicatorBottom = (this.getHeight() + minHeight) / 2;
                break;
            case 2:
                indicatorTop = 0;
                indicatorBottom = minHeight;
                break;
            case 3:
                indicatorTop = 0;
                indicatorBottom = this.getHeight();
        }

        // The zero-width check also skips the -1/-1 marker. The indicator is drawn before
        // super.draw, so the tab views paint over it.
        if (tl.o.getBounds().width() > 0) {
            Rect bounds = tl.o.getBounds();
            tl.o.setBounds(bounds.left, indicatorTop, bounds.right, indicatorBottom);
            tl.o.draw(canvas);
        }

        super.draw(canvas);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        ValueAnimator running = this.animator;
        TabLayout tl = this.tabLayout;
        // During a running animation, the target moves to the selected tab without a new animator;
        // otherwise a is set from the selected tab if it is still -1, and the indicator snaps
        // there.
        if (running != null && running.isRunning()) {
            this.moveIndicatorTo(tl.getSelectedTabPosition(), -1, false);
        } else {
            if (tl.a == -1) {
                tl.a = tl.getSelectedTabPosition();
            }

            this.moveToTab(tl.a);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            TabLayout tl = this.tabLayout;
            if (tl.A == 1 || tl.D == 2) {
                int childCount = this.getChildCount();
                int largestTabWidth = 0;

                for (int i = 0; i < childCount; ++i) {
                    View child = this.getChildAt(i);
                    if (child.getVisibility() == View.VISIBLE) {
                        largestTabWidth = Math.max(largestTabWidth, child.getMeasuredWidth());
                    }
                }

                if (largestTabWidth > 0) {
                    int gutter = (int) DisplayUtils.dpToPx(this.getContext(), 16);

                    boolean remeasure;
                    // Example with a 32 px gutter and a 400 px strip: three 100 px tabs need 300
                    // <= 336, so each gets width 100 and weight 0; four need 400 > 336, so A
                    // becomes 0, m(false) is called and the row is measured again.
                    if (largestTabWidth * childCount <= this.getMeasuredWidth() - gutter * 2) {
                        remeasure = false;

                        for (int i = 0; i < childCount; ++i) {
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) this.getChildAt(i).getLayoutParams();
                            if (params.width != largestTabWidth || params.weight != 0.0F) {
                                params.width = largestTabWidth;
                                params.weight = 0.0F;
                                remeasure = true;
                            }
                        }
                    } else {
                        tl.A = 0;
                        tl.m(false);
                        remeasure = true;
                    }

                    if (remeasure) {
                        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                    }
                }

            }
        }
    }
}
