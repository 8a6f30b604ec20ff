/*
 * Robolectric tests for small callback, listener and runnable classes around Android and Material
 * widgets. Each test builds a real widget, sets its internal fields directly, calls one callback
 * method and asserts the resulting view state. The helpers laidOutTabs, layOut and underHeader
 * build view trees and measure them to fixed sizes (300x48 for tabs, 400x1000 for the
 * coordinator), so indicator bounds and offsets come out as exact pixel values. Some tests depend
 * on static fields of PermissionSettings and ProfileInstaller, and set them before acting.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.os.Looper;
import android.os.Bundle;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import java.util.ArrayList;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.profileinstaller.DeviceProfileWriter;
import androidx.profileinstaller.ProfileInstaller;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import org.robolectric.android.controller.ActivityController;
import java.util.List;
import java.util.Collections;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import java.time.Duration;

import androidx.appcompat.widget.ActionMenuView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.search.SearchBar;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.progressindicator.BaseProgressIndicator;

import android.widget.EditText;
import android.widget.FrameLayout;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class UiInternalsTest {
    /**
     * Shared application context that the views are built with.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void progressIndicatorCallbacksApplyProgressOrVisibility() {
        BaseProgressIndicator indicator = new BaseProgressIndicator(app);
        indicator.setIndeterminate(true);
        // In the default mode the end callback leaves indeterminate mode and applies the stored
        // progress b, here 40.
        indicator.b = 40;
        new IndicatorAnimationCallback(indicator).onAnimationEnd(null);
        assertFalse(indicator.isIndeterminate());
        assertEquals(40, indicator.getProgress());

        // In mode 1 visibility follows f: true gives VISIBLE, false gives the stored g, here GONE.
        indicator.g = View.GONE;
        indicator.f = true;
        new IndicatorAnimationCallback(indicator, 1).onAnimationEnd(null);
        assertEquals(View.VISIBLE, indicator.getVisibility());
        indicator.f = false;
        new IndicatorAnimationCallback(indicator, 1).onAnimationEnd(null);
        assertEquals(View.GONE, indicator.getVisibility());
    }

    @Test
    public void bottomAppBarMenuMovesOnlyWhenAnimationWasNotCancelled() {
        BottomAppBar bar = new BottomAppBar(app);
        ActionMenuView menu = new ActionMenuView(app);
        menu.setAlpha(0f);
        BottomAppBarMenuAnimator cancelled = new BottomAppBarMenuAnimator(bar, menu, 1, true);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        // A cancel before the end must stop the end step, so the menu's alpha stays 0.
        cancelled.onAnimationCancel(animator);
        cancelled.onAnimationEnd(animator);
        assertEquals(0f, menu.getAlpha(), 0f);

        // Without a cancel the end step fades the menu to alpha 1 and sets the bar's alignment
        // mode to the given 1.
        new BottomAppBarMenuAnimator(bar, menu, 1, true).onAnimationEnd(animator);
        assertEquals(1f, menu.getAlpha(), 0f);
        assertEquals(1, bar.menuAlignmentMode);
    }

    @Test
    public void swipeDismissMovesViewAWidthHidesItAndTellsTheOwner() {
        View view = new View(app);
        // The view is 300 wide, so a dismiss in direction 1 moves its left edge to -300, sets
        // alpha to 0 and tells the listener once.
        view.layout(0, 0, 300, 50);
        SwipeDismissBehavior<View> behavior = new SwipeDismissBehavior<>();
        behavior.swipeDirection = 1;
        List<View> dismissed = new ArrayList<>();
        behavior.listener = dismissed::add;
        assertTrue(new SwipeDismissCommand(behavior).perform(view, null));
        assertEquals(-300, view.getLeft());
        assertEquals(0f, view.getAlpha(), 0f);
        assertEquals(Collections.singletonList(view), dismissed);
    }

    @Test
    public void clickOnUpClicksOnReleaseExceptInModeZero() {
        int[] clicks = {0};
        View view = new View(app);
        view.setOnClickListener(v -> clicks[0]++);
        long now = SystemClock.uptimeMillis();
        MotionEvent up = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0);
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0);
        // Mode 0 consumes the up without clicking; mode 1 consumes the down without clicking and
        // clicks only on the later up.
        assertTrue(new ClickOnUpTouchListener(0).onTouch(view, up));
        assertTrue(new ClickOnUpTouchListener(1).onTouch(view, down));
        assertEquals(0, clicks[0]);
        new ClickOnUpTouchListener(1).onTouch(view, up);
        assertEquals(1, clicks[0]);
    }

    @Test
    public void fontRequestRestylesTheFontAndMarksTheStyleResolvedEitherWay() {
        Typeface[] got = new Typeface[1];
        int[] failed = {0};
        CancelableFontCallback toView = new CancelableFontCallback(t -> got[0] = t, Typeface.SERIF);
        TextStyleConfig config = new TextStyleConfig();
        config.textStyle = Typeface.BOLD;
        // The retrieved font is restyled with the configured BOLD style, stored in config.font and
        // forwarded to the view callback.
        new FontRetrievalCallback(config, toView).onFontRetrieved(Typeface.SANS_SERIF);
        assertTrue(config.fontResolved);
        assertEquals(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD), config.font);
        assertEquals(config.font, got[0]);

        TextStyleConfig failing = new TextStyleConfig();
        // A failure still marks the style resolved, and the view callback falls back to the SERIF
        // given at construction.
        new FontRetrievalCallback(failing, toView).onFontRetrievalFailed(-3);
        assertTrue(failing.fontResolved);
        assertEquals(Typeface.SERIF, got[0]);
        // Once cancelled, later deliveries are ignored, so got stays SERIF.
        toView.cancelled = true;
        toView.onFontRetrieved(Typeface.MONOSPACE, false);
        assertEquals(Typeface.SERIF, got[0]);
    }

    @Test
    public void dropdownDismissMarksPopupDirtyAndUnchecksIcon() {
        DropdownIconDelegate delegate = new DropdownIconDelegate();
        delegate.iconChecked = true;
        // A dismiss marks the popup dirty, records a positive dismiss time and unchecks the icon.
        new DismissListener(delegate).onDismiss();
        assertTrue(delegate.popupDirty && delegate.popupDismissedAt > 0);
        assertFalse(delegate.iconChecked);
    }

    @Test
    public void permissionFragmentAsksThePlatformThroughEitherManager() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        // Mode 0 uses the framework FragmentManager; the idle lets the fragment transaction commit
        // before the request is read.
        new PermissionFragmentLauncher(activity.getFragmentManager(), 0, activity)
                .requestPermissions(List.of(Manifest.permission.CAMERA), 0, null);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        // The request code the platform sees is 65535 even though 0 was passed in.
        assertEquals(65535, request.requestCode);

        // Mode 1 goes through the support FragmentManager and reaches the platform in the same
        // way.
        new PermissionFragmentLauncher(activity.getSupportFragmentManager(), 1, activity)
                .requestPermissions(List.of(Manifest.permission.RECORD_AUDIO), 1, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void permissionRequestWithoutManagerAddsNothing() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // With no manager, nothing is added and no request reaches the activity.
        new PermissionFragmentLauncher(null, 0, activity).requestPermissions(List.of(Manifest.permission.CAMERA), 0, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    /**
     * The adapter reads count[0] on every call, so a test can change the tab count and then notify
     * the adapter.
     */
    private TabLayout laidOutTabs(ViewPager pager, int[] count) {
        TabLayout tabs = new TabLayout(app);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return count[0];
            }
        });
        tabs.setupWithViewPager(pager);
        layOut(tabs, 300, 48);
        return tabs;
    }

    /**
     * Measures with EXACTLY specs and lays the view out at the origin, so sizes are fixed without
     * attaching it to a window.
     */
    private static void layOut(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    @Test
    public void tabIndicatorFollowsThePagerAndAdapterChanges() {
        ViewPager pager = new ViewPager(app);
        int[] count = {3};
        TabLayout tabs = laidOutTabs(pager, count);
        // 300 px over 3 tabs gives 100 px each, so tab 0's indicator spans 0 to 100; top and
        // bottom are 0 because no height is set.
        assertEquals(new Rect(0, 0, 100, 0), tabs.o.getBounds());
        pager.setCurrentItem(2);
        // One second of idle lets the pager's scroll finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, tabs.getSelectedTabPosition());
        // Tab 2 spans 200 to 300.
        assertEquals(new Rect(200, 0, 300, 0), tabs.o.getBounds());

        // With 4 tabs each is 75 px wide, and position 2 now spans 150 to 225 after the relayout.
        count[0] = 4;
        pager.getAdapter().notifyDataSetChanged();
        layOut(tabs, 300, 48);
        assertEquals(4, tabs.getTabCount());
        assertEquals(new Rect(150, 0, 225, 0), tabs.o.getBounds());
    }

    @Test
    public void pagerScrollMovesIndicatorOnlyAfterADrag() {
        TabLayout tabs = laidOutTabs(new ViewPager(app), new int[] {3});
        TabLayoutPageChangeListener listener = new TabLayoutPageChangeListener(tabs);
        // Settling without an earlier drag is ignored, so the indicator stays at 0.
        listener.onPageScrollStateChanged(ViewPager.SCROLL_STATE_SETTLING);
        listener.onPageScrolled(0, 0.5f, 50);
        assertEquals(0, tabs.o.getBounds().left);
        listener.onPageScrollStateChanged(ViewPager.SCROLL_STATE_DRAGGING);
        listener.onPageScrollStateChanged(ViewPager.SCROLL_STATE_SETTLING);
        // After a drag, offset 0.5 from tab 0 puts the indicator halfway to tab 1: 0+50 on the
        // left and 100+50 on the right, and c0 records the scroll state.
        listener.onPageScrolled(0, 0.5f, 50);
        assertEquals(new Rect(50, 0, 150, 0), tabs.o.getBounds());
        assertEquals(ViewPager.SCROLL_STATE_SETTLING, tabs.c0);
    }

    @Test
    public void indicatorSnapsWhileScrollingOnlyFromTheUnmeasuredMarker() {
        TabLayout tabs = laidOutTabs(new ViewPager(app), new int[] {3});
        tabs.c0 = ViewPager.SCROLL_STATE_DRAGGING;
        // A progress update with no views sets left to the -1 marker.
        tabs.strip.updateIndicatorProgress(null, null, 0f);
        assertEquals(-1, tabs.o.getBounds().left);
        tabs.strip.moveToTab(1);
        tabs.strip.moveToTab(2);
        // The first move from the marker snaps to tab 1 (100 to 200); the second, with the state
        // still dragging, leaves it there.
        assertEquals(new Rect(100, 0, 200, 0), tabs.o.getBounds());

        tabs.strip.setIndicatorHeight(4);
        tabs.C = 1;
        tabs.strip.draw(new Canvas());
        // With height 4 and C set to 1, drawing centres the indicator in the 48 px strip: (48 − 4)
        // / 2 = 22 down to 26.
        assertEquals(new Rect(100, 22, 200, 26), tabs.o.getBounds());
    }

    /**
     * Adds a 300 px header with its scroll ranges set, followed by a full-size content view using
     * the given behavior, and lays both out at 400x1000.
     */
    private View underHeader(CoordinatorLayout parent, AppBarLayout header, HeaderOffsetBehavior behavior) {
        header.totalScrollRange = 300;
        header.downNestedPreScrollRange = 100;
        CoordinatorLayout.LayoutParams headerLp = new CoordinatorLayout.LayoutParams(-1, 300);
        headerLp.setBehavior(new AppBarLayout.BaseBehavior());
        parent.addView(header, headerLp);
        View content = new View(app);
        CoordinatorLayout.LayoutParams lp = new CoordinatorLayout.LayoutParams(-1, -1);
        lp.setBehavior(behavior);
        parent.addView(content, lp);
        layOut(parent, 400, 1000);
        return content;
    }

    @Test
    public void headerBehaviorPlacesContentUnderHeaderAndLiftsItWithTheScroll() {
        CoordinatorLayout parent = new CoordinatorLayout(app);
        AppBarLayout header = new AppBarLayout(app);
        AppBarLayout.ScrollingViewBehavior behavior = new AppBarLayout.ScrollingViewBehavior();
        behavior.maxOffset = 40;
        View content = underHeader(parent, header, behavior);
        // The content starts at 260, 40 (maxOffset) above the header's 300 px bottom, and keeps
        // the parent's full 1000 height.
        assertEquals(260, content.getTop());
        assertEquals(1000, content.getHeight());

        ((AppBarLayout.BaseBehavior) ((CoordinatorLayout.LayoutParams) header.getLayoutParams()).getBehavior()).topAndBottomOffset = -50;
        parent.requestLayout();
        layOut(parent, 400, 1000);
        // With the header's behavior offset set to -50, the content moves to 270 and the
        // behavior's childOffset reads 0.
        assertEquals(270, content.getTop());
        assertEquals(0, behavior.childOffset);
    }

    @Test
    public void searchBarBehaviorMeasuresPastTheHeaderAndShiftsUp() {
        View content = underHeader(new CoordinatorLayout(app), new AppBarLayout(app), new SearchBar.ScrollingViewBehavior());
        // The search bar behavior makes the content 1000 + 300 tall and shifts it up by the
        // header's 300.
        assertEquals(1300, content.getHeight());
        assertEquals(-300f, content.getTranslationY(), 0f);
    }

    @Test
    public void clearTextIconShowsOnlyWithTextAndClearsTheField() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextInputLayout layout = new TextInputLayout(activity);
        EditText field = new EditText(activity);
        layout.addView(field);
        EndIconContainer end = new EndIconContainer(layout);
        end.setEndIconDelegate(new ClearTextEndIconDelegate(end));
        activity.setContentView(layout);
        // The clear icon stays hidden while the field is empty.
        assertFalse(end.isEndIconVisible());

        field.requestFocus();
        field.setText("bus");
        // Focus plus text is what makes the icon appear.
        assertTrue(end.isEndIconVisible());

        end.endIconView.performClick();
        // The click clears the field; 500 ms of idle lets any hide animation finish before
        // visibility is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("", field.getText().toString());
        assertFalse(end.isEndIconVisible());
    }

    @Test
    public void layoutChangeRefreshesTheCarouselOnlyWhenTheSizeChanges() {
        CarouselLayoutManager manager = new CarouselLayoutManager();
        LayoutChangeHandler handler = new LayoutChangeHandler(0, manager);
        View view = new View(app);
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(view);
        // Old bounds 0,0,100,50 and new 10,0,110,50 have the same 100x50 size, so the move alone
        // causes no keyline refresh.
        handler.onLayoutChange(view, 10, 0, 110, 50, 0, 0, 100, 50);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, manager.keylineRefreshes);
        // Height going from 50 to 60 causes exactly one refresh once the looper is idled.
        handler.onLayoutChange(view, 0, 0, 100, 60, 0, 0, 100, 50);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, manager.keylineRefreshes);
    }

    @Test
    public void navigationItemWidensItsIconContainerToFitTheIcon() {
        NavigationBarItemView item = new NavigationBarItemView(app);
        item.r = new FrameLayout(app);
        item.r.setLayoutParams(new FrameLayout.LayoutParams(40, 40));
        item.q = new View(app);
        FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(24, 24);
        iconParams.leftMargin = 4;
        iconParams.rightMargin = 4;
        item.q.setLayoutParams(iconParams);
        item.t = new View(app);
        item.t.setVisibility(View.GONE);
        item.f0 = 1;
        item.W = -2;
        item.U = 120;
        item.c0 = 20;
        item.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), 0);
        // Mode 1 reacts to the icon view q being laid out at 80x30.
        new LayoutChangeHandler(1, item).onLayoutChange(item.q, 0, 0, 80, 30, 0, 0, 0, 0);
        // The container ends up 120 wide, equal to U, and 30 high, equal to the icon's new height.
        assertEquals(120, item.r.getLayoutParams().width);
        assertEquals(30, item.r.getLayoutParams().height);
    }

    @Test
    public void animationEndTellsTheOwnerThenItsOptionalCallback() {
        AnimatedDrawableHelper owner = new AnimatedDrawableHelper();
        owner.running = true;
        // With no callback set, the end only clears running.
        new AnimatableEndListener(owner).onAnimationEnd(null);
        assertFalse(owner.running);
        Drawable[] ended = new Drawable[1];
        owner.drawable = new ColorDrawable();
        owner.animationCallback = new Animatable2Compat.AnimationCallback() {
            @Override
            public void onAnimationEnd(Drawable drawable) {
                ended[0] = drawable;
            }
        };
        // With a callback set, the end also hands it the owner's drawable.
        new AnimatableEndListener(owner).onAnimationEnd(null);
        assertSame(owner.drawable, ended[0]);
    }

    @Test
    public void contextAvailableGoesToTheHookOfItsKind() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        FragmentActivity activity = controller.get();
        // Both dispatchers are registered before create so that both fire during it.
        activity.addOnContextAvailableListener(new ContextAvailableDispatcher(activity, 0));
        activity.addOnContextAvailableListener(new ContextAvailableDispatcher(activity, 1));
        controller.create(new Bundle());
        // With an empty saved Bundle, kind 0 leaves restoredState null and kind 1 attaches the
        // fragments.
        assertNull(activity.restoredState);
        assertTrue(activity.fragmentsAttached);
    }

    @Test
    public void profileInstallerTaskDeliversByMode() {
        List<String> got = new ArrayList<>();
        ProfileInstaller.DiagnosticsCallback callback = new ProfileInstaller.DiagnosticsCallback() {
            public void onDiagnosticReceived(int code, Object data) {
                got.add("d" + code + data);
            }

            public void onResultReceived(int code, Object data) {
                got.add("r" + code + data);
            }
        };
        // Mode 0 reports a diagnostic, mode 1 a result, and mode 2 goes through the
        // DeviceProfileWriter's callback; the list's order shows each run delivers at once.
        new ProfileInstallerTask(callback, 1, "a", 0).run();
        new ProfileInstallerTask(callback, 2, "b", 1).run();
        new ProfileInstallerTask(new DeviceProfileWriter(callback), 3, "c", 2).run();
        assertEquals(List.of("d1a", "r2b", "r3c"), got);
    }

    @Test
    public void startupTaskOfAnyOtherTypeSchedulesTheProfileWrite() {
        ProfileInstaller.lastResult = 0;
        new StartupTask(app, 7).run();
        // Type 7 does nothing right away: lastResult is still 0 until the posted profile write
        // runs.
        assertEquals(0, ProfileInstaller.lastResult);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After a second of idle the scheduled write has stored RESULT_BASELINE_PROFILE_NOT_FOUND.
        assertEquals(ProfileInstaller.RESULT_BASELINE_PROFILE_NOT_FOUND, ProfileInstaller.lastResult);
    }

    @Test
    public void progressBarRunnableHidesForGoodUntilShownAgain() {
        ContentLoadingProgressBar bar = new ContentLoadingProgressBar(app);
        // Code 1 followed by -1 leaves the bar GONE.
        new ProgressBarRunnable(bar, 1).run();
        new ProgressBarRunnable(bar, -1).run();
        assertEquals(View.GONE, bar.getVisibility());
        // Code 0 shows the bar again.
        new ProgressBarRunnable(bar, 0).run();
        assertEquals(View.VISIBLE, bar.getVisibility());
    }

    @Test
    public void toolbarTaskOfOtherCodeRebuildsTheMenu() {
        Toolbar toolbar = new Toolbar(app);
        toolbar.getMenu().add("stale");
        // Code 0 keeps the one stale item, while code 1 leaves the menu empty.
        new ToolbarTask(toolbar, 0).run();
        assertEquals(1, toolbar.getMenu().size());
        new ToolbarTask(toolbar, 1).run();
        assertEquals(0, toolbar.getMenu().size());
    }

    @Test
    public void insetsListenerWorksOnACopyOfTheStoredPadding() {
        InitialPadding padding = new InitialPadding();
        padding.top = 8;
        int[] seen = {0};
        // The listener sees a copy of the stored padding: it reads top 8, and its write of 99 must
        // not reach the stored value.
        WindowInsetsListener listener = (view, insets, copy) -> {
            seen[0] = copy.top;
            copy.top = 99;
            return insets;
        };
        WindowInsetsCompat insets = new WindowInsetsCompat(null);
        // The insets come back as the same instance the listener returned.
        assertSame(insets, new CallbackDispatcher(padding, listener).onApplyWindowInsets(new View(app), insets));
        assertEquals(8, seen[0]);
        assertEquals(8, padding.top);
    }

    @Test
    public void buttonKeysCompareByCallbackOnly() {
        DispatchCallback callback = new DispatchCallback(1, null);
        ButtonKey key = new ButtonKey(new FloatingActionButton(app), callback);
        // Keys built on different buttons are equal when they share a callback, and the hash is
        // the callback's hash.
        assertEquals(key, new ButtonKey(new FloatingActionButton(app), callback));
        assertEquals(callback.hashCode(), key.hashCode());
        // A different callback instance with the same arguments makes the keys unequal, even on
        // the same button.
        assertNotEquals(key, new ButtonKey(key.fab, new DispatchCallback(1, null)));
    }

    @Test
    public void activityTaskEndsTheRequestOrOpensAppSettings() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        PermissionSettings.requesting = true;
        // Case 1 ends the request by clearing the requesting flag.
        new ActivityTask(activity, 1).run();
        assertFalse(PermissionSettings.requesting);
        // Mode 0 opens this app's details page in system settings.
        new NetworkUtil(0).runOnMainLooper(activity);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
