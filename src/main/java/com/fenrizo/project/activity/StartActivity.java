/*
 * Launcher: shows the splash container with the agreement links, tries a first splash ad, then a
 * second one, and otherwise falls back to the main screen. It navigates to the main screen once.
 */
package com.fenrizo.project.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cghz.gjytx.R;

import unnamed.BaseActivity;
import unnamed.SplashSource;
import unnamed.StartActivityTask;
import unnamed.StartSplashListener;

public class StartActivity extends BaseActivity {
    /**
     * All steps and timeouts are posted to this handler, so removeCallbacks on it can cancel the
     * pending timeouts.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set only by navigateToMain. The load, fallback and navigate methods all check it, so the
     * main screen is opened once.
     */
    public boolean navigated;
    /**
     * True from onCreate until onDestroy. The load methods check it, so a step that runs after
     * destroy starts no splash.
     */
    public boolean active;
    public boolean splashBusy;
    public boolean secondReady;
    public boolean secondLoading;
    public boolean secondTried;
    public int splashState;
    public FrameLayout splashContainer;
    public View loadingView;
    public SplashSource firstSplash;
    public SplashSource secondSplash;
    /**
     * Posted 3000 ms after onCreate. showLoadingFallback, navigateToMain and onDestroy cancel it.
     */
    public final Runnable firstSplashTimeout = new StartActivityTask(this, 2);
    /**
     * Posted 5000 ms after the second splash starts loading. navigateToMain and onDestroy cancel
     * it.
     */
    public final Runnable loadingUiTimeout = new StartActivityTask(this, 5);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        splashContainer = findViewById(R.id.startSplashContainer);
        loadingView = findViewById(R.id.startLoading);
        ((TextView) findViewById(R.id.startUserAgreement)).setOnClickListener(v -> mainHandler.post(new StartActivityTask(this, 6)));
        ((TextView) findViewById(R.id.startPrivacyPolicy)).setOnClickListener(v -> mainHandler.post(new StartActivityTask(this, 7)));
        active = true;
        // The first step runs from the handler after onCreate returns. The timeout is posted right
        // after it, so its 3000 ms start together with that step.
        mainHandler.post(new StartActivityTask(this, 3));
        mainHandler.postDelayed(firstSplashTimeout, 3000L);
    }

    @Override
    protected void onDestroy() {
        // Cleared before cleanup, so any step still queued on the handler, such as task 3 or 4,
        // finds the screen inactive and loads nothing.
        active = false;
        mainHandler.removeCallbacks(firstSplashTimeout);
        mainHandler.removeCallbacks(loadingUiTimeout);
        destroyFirstSplash();
        destroySecondSplash();
        super.onDestroy();
    }

    public boolean isAlive() {
        return !isFinishing() && !isDestroyed();
    }

    public void loadFirstSplash() {
        if (navigated || !active) {
            return;
        }
        // Each call creates a new SplashSource and keeps only the latest in firstSplash for
        // onDestroy to destroy.
        firstSplash = new SplashSource("splash_first", new StartSplashListener(this, 0));
        firstSplash.load(this, splashContainer);
    }

    public void loadSecondSplash() {
        if (navigated || !active) {
            return;
        }
        secondLoading = true;
        // The loading timeout starts with the second load, so that load is given 5000 ms.
        mainHandler.postDelayed(loadingUiTimeout, 5000L);
        secondSplash = new SplashSource("splash_second", new StartSplashListener(this, 1));
        secondSplash.load(this, splashContainer);
    }

    public void hideSplashContainer() {
        // Removing the ad views and using GONE collapses the container, so it no longer takes
        // space.
        splashContainer.removeAllViews();
        splashContainer.setVisibility(View.GONE);
    }

    /** First fallback shows the loading view and tries the second splash; the next goes to main. */
    public void showLoadingFallback() {
        if (navigated) {
            return;
        }
        mainHandler.removeCallbacks(firstSplashTimeout);
        // The first call shows the loading view and posts task 4; any later call navigates. For
        // example, a failed first splash leads to the second one, and a failed second leads to
        // main.
        if (!secondTried) {
            secondTried = true;
            loadingView.setVisibility(View.VISIBLE);
            mainHandler.post(new StartActivityTask(this, 4));
        } else {
            navigateToMain();
        }
    }

    public void navigateToMain() {
        if (navigated) {
            return;
        }
        // Set before startActivity, so a re-entrant call returns at once instead of opening main
        // twice.
        navigated = true;
        mainHandler.removeCallbacks(firstSplashTimeout);
        mainHandler.removeCallbacks(loadingUiTimeout);
        startActivity(new Intent(this, MainActivity.class));
        // finish removes the launcher, so Back from main does not return to the splash.
        finish();
    }

    public void destroyFirstSplash() {
        if (firstSplash != null) {
            firstSplash.destroy();
        }
    }

    public void destroySecondSplash() {
        if (secondSplash != null) {
            secondSplash.destroy();
        }
    }

    public boolean measureLayout(FrameLayout layout) {
        View parent = (View) layout.getParent();
        int width = parent != null ? parent.getWidth() : 0;
        int height = parent != null ? parent.getHeight() : 0;
        // A missing parent, or one not laid out yet, gives 0 and no measuring.
        if (width <= 0 || height <= 0) {
            return false;
        }
        // Forces the layout to the parent's exact size. For example, a 1080×2340 parent gives a
        // measure and a layout of (0, 0, 1080, 2340).
        layout.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, width, height);
        return true;
    }

    public void matchContainerSize() {
        // Does nothing while the parent has no size yet.
        measureLayout(splashContainer);
    }

    public boolean isContainerFullHeight() {
        View parent = (View) splashContainer.getParent();
        // True only when the parent has been laid out and the container is exactly as tall as it.
        return parent != null && parent.getHeight() > 0 && splashContainer.getHeight() == parent.getHeight();
    }
}
