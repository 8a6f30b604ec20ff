/*
 * Adapts several unrelated callback roles, with target and extra holding whatever each role needs
 * and most methods casting them to that role's types. The roles are ad cache checks and timed ad
 * display, trace correction results, queued city downloads, reward errors, OkHttp responses,
 * window inset forwarding, and sizing for an ExtendedFloatingActionButton. The constructor
 * arguments therefore decide which methods may be called on an instance: a method used on an
 * instance built for another role fails with ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.amap.api.col._3sl.az;
import com.amap.api.maps.model.LatLng;
import com.amap.api.trace.TraceListener;
import com.amap.api.trace.TraceLocation;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class CallbackDispatcher implements AdInterceptor, Callback, OnApplyWindowInsetsListener, ExtendedFloatingActionButton.Size, TraceListener, RewardErrorListener {
    public static CallbackDispatcher instance;
    /**
     * Untyped slot whose meaning depends on the role. Examples are an AdCache for intercept and
     * showAd, a TraceTask for the trace callbacks, a LinkedHashMap of tasks keyed by URL for
     * enqueueDownload, and an ExtendedFloatingActionButton for sizing.
     */
    public Object target;
    public Object extra;

    /**
     * If the cache lookup returns null or an entry with code -9100, this returns null so the chain
     * continues. Otherwise the cached entry completes the chain and HANDLED is returned.
     */
    public InterceptResult intercept(AdLoadChain chain, AdContext adContext) {
        AdInfo cached = ((AdCache) this.target).find(adContext);
        if (cached == null || cached.code == -9100) {
            return null;
        }
        chain.complete(cached);
        return InterceptResult.HANDLED;
    }

    /**
     * Replaces correctedPoints with list, then rebuilds resultPoints and reports locations and
     * resultPoints to the status listener with a fixed message. Anything thrown, including by the
     * listener, is printed and not rethrown to the trace caller.
     */
    public void deliverTrace(int lineId, List list) {
        try {
            // The lock makes the clear-then-add pair atomic for any code that also synchronizes on
            // this list.
            synchronized (((TraceTask) this.target).correctedPoints) {
                ((TraceTask) this.target).correctedPoints.clear();
                ((TraceTask) this.target).correctedPoints.addAll(list);
            }
            ((TraceTask) this.target).resultPoints.clear();
            try {
                ArrayList resultPoints = ((TraceTask) this.target).resultPoints;
                // Line id 0 yields only the corrected points. Any other id puts previousPoints
                // first, so previous [A,B] and corrected [C] give [A,B,C].
                if (lineId == 0) {
                    resultPoints.addAll(((TraceTask) this.target).correctedPoints);
                } else {
                    resultPoints.addAll(((TraceTask) this.target).previousPoints);
                    ((TraceTask) this.target).resultPoints.addAll(((TraceTask) this.target).correctedPoints);
                }
                TraceTask task = (TraceTask) this.target;
                task.statusListener.onTraceStatus(task.locations, task.resultPoints, "纠偏成功");
            } catch (Throwable error) {
                error.printStackTrace();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Reuses the task already mapped to the city's URL and creates one only when the URL is
     * absent. In both cases it then submits that URL's task to the executor held in extra. The new
     * task keeps the application context, not the context passed in.
     */
    public void enqueueDownload(az city, Context context) {
        if (!((LinkedHashMap) this.target).containsKey(city.getUrl())) {
            Context applicationContext = context.getApplicationContext();
            CityDownloadTask task = new CityDownloadTask();
            task.extras = new Bundle();
            task.stopped = false;
            task.city = city;
            task.context = applicationContext;
            synchronized (((LinkedHashMap) this.target)) {
                ((LinkedHashMap) this.target).put(city.getUrl(), task);
            }
        }
        ((TaskExecutor) this.extra).execute((ExecutorTask) ((LinkedHashMap) this.target).get(city.getUrl()));
    }

    /**
     * Returns the listener unchanged when it already is an AdErrorListener, which prevents
     * wrapping it twice. Otherwise it wraps the listener together with the global runtime read at
     * call time.
     */
    public AdErrorListener wrapListener(Activity activity, AdContext adContext, ShowListener listener) {
        AdRuntime runtime = AdRuntimeHolder.runtime;
        if (listener instanceof AdErrorListener) {
            return (AdErrorListener) listener;
        }
        return new AdErrorListener(activity, adContext, listener, runtime);
    }

    /**
     * Substitutes a default text when msg needs it and notifies the task's callback first. It then
     * fails the task with an error built from the extra string, the message, the fixed values 2
     * and 12, and the SDK code.
     */
    public void onRewardError(int code, String msg) {
        String message = MessageUtils.orDefault(msg, "Reward load failed.");
        RewardLoadTask task = (RewardLoadTask) this.target;
        ((AdCallbackBase) task.callback).onError(code, message);
        task.fail(AdErrorFactory.create((String) this.extra, 2, message, 12, code));
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        int height = ((ExtendedFloatingActionButton) this.target).b0;
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : height);
    }

    /**
     * The show path runs only for a live activity whose cache lookup returns null or code -9100.
     * In every other case onDone runs immediately. The timeout, the listener and the failure path
     * all receive completion, which wraps onDone.
     */
    public void showAd(Activity activity, AdInfo cachedInfo, String scene, Runnable onDone) {
        AdContextBuilder builder = new AdContextBuilder(cachedInfo);
        builder.scene = scene;
        AdContext adContext = new AdContext(builder);
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            AdInfo cached = ((AdCache) this.target).find(adContext);
            if (cached == null || cached.code == -9100) {
                OnceRunnable completion = new OnceRunnable(onDone);
                AdHandle handle = new AdHandle();
                AtomicBoolean finished = new AtomicBoolean(false);
                ShowTimeoutTask timeout = new ShowTimeoutTask(finished, handle, completion);
                // Posting on the main looper runs the timeout on the UI thread, whatever thread
                // calls showAd.
                Handler handler = new Handler(Looper.getMainLooper());
                // Timeout guard for the show call
                handler.postDelayed(timeout, Math.max(0L, 5000L));
                // Bundles the handler and timeout so the listener or the catch block can cancel
                // the pending guard.
                DelayedTask pending = new DelayedTask(1, handler, timeout);
                try {
                    TimeoutShowListener listener = new TimeoutShowListener(finished, pending, handle, completion);
                    ShownAd ad = ((AdLoader) this.extra).show(activity, adContext, wrapListener(activity, adContext, listener));
                    handle.ad = ad;
                    // The handle may already be released by the time show returns; the returned ad
                    // is then destroyed here rather than left alive.
                    if (handle.released && !ad.isDestroyed()) {
                        ad.destroy();
                    }
                    return;
                } catch (Throwable e) {
                    pending.cancel();
                    handle.release();
                    completion.run();
                    return;
                }
            }
        }
        onDone.run();
    }

    @Override
    public void onFailure(Call call, IOException iOException) {
        // Forwards the network failure with its HttpTask. If the listener throws, the error is
        // reported and printed instead of being raised into OkHttp.
        try {
            ((AdListener) this.extra).onFailure((HttpTask) this.target, iOException);
        } catch (Throwable error) {
            ErrorReporter.report(error);
            error.printStackTrace();
        }
    }

    @Override
    public void onFinished(int lineId, List list, int distance, int waitingTime) {
        // Only the line id and corrected points are used; distance and waiting time are dropped.
        deliverTrace(lineId, list);
    }

    @Override
    public void onTraceProcessing(int lineId, int index, List list) {
    }

    /**
     * Builds a fallback when correction fails: the last corrected points, followed by the final
     * tailSize raw locations from extra converted to LatLng, with nulls skipped. For example, 10
     * locations with tailSize 3 append indices 7 to 9. When there are no more than tailSize
     * locations, no raw points are added.
     */
    @Override
    public void onRequestFailed(int lineId, String errorInfo) {
        ArrayList locations = (ArrayList) this.extra;
        ArrayList points = new ArrayList();
        ArrayList correctedPoints = ((TraceTask) this.target).correctedPoints;
        if (correctedPoints != null) {
            points.addAll(correctedPoints);
        }
        int size = locations.size();
        if (locations.size() > ((TraceTask) this.target).tailSize) {
            for (int index = size - ((TraceTask) this.target).tailSize; index < size; index++) {
                TraceLocation traceLocation = (TraceLocation) locations.get(index);
                if (traceLocation != null) {
                    points.add(new LatLng(traceLocation.getLatitude(), traceLocation.getLongitude()));
                }
            }
        }
        deliverTrace(lineId, points);
    }

    @Override
    public void onResponse(Call call, Response response) {
        AdListener adListener = (AdListener) this.extra;
        HttpTask task = (HttpTask) this.target;
        HttpResult result;
        // Parsing and delivery are guarded separately. A parse error goes to onFailure and
        // returns, so onSuccess only sees a parsed result. Throws from either listener call are
        // reported and printed.
        try {
            result = task.parseResponse(response);
        } catch (Throwable error) {
            ErrorReporter.report(error);
            try {
                adListener.onFailure(task, error);
            } catch (Throwable callbackError) {
                ErrorReporter.report(callbackError);
                callbackError.printStackTrace();
            }
            return;
        }
        try {
            adListener.onSuccess(task, result);
        } catch (Throwable error) {
            ErrorReporter.report(error);
            error.printStackTrace();
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        WindowInsetsListener windowInsetsListener = (WindowInsetsListener) this.extra;
        InitialPadding padding = (InitialPadding) this.target;
        // The listener gets a fresh copy, so changes it makes never alter the padding stored in
        // target for later inset passes.
        InitialPadding paddingCopy = new InitialPadding();
        paddingCopy.start = padding.start;
        paddingCopy.top = padding.top;
        paddingCopy.end = padding.end;
        paddingCopy.bottom = padding.bottom;
        return windowInsetsListener.onApplyWindowInsets(view, windowInsetsCompat, paddingCopy);
    }

    @Override
    public int getPaddingEnd() {
        return ((ExtendedFloatingActionButton) this.target).N;
    }

    @Override
    public int getPaddingStart() {
        return ((ExtendedFloatingActionButton) this.target).M;
    }

    /**
     * Uses the ButtonSize width when the button has no View parent or that parent wraps its width.
     * Otherwise it fills the parent: parent width minus the parent's horizontal padding and the
     * button's side margins. For example, a 400 width with 16+16 padding and 8+8 margins gives
     * 352.
     */
    @Override
    public int getWidth() {
        ViewGroup.MarginLayoutParams marginLayoutParams;
        int margin;
        ButtonSize size = (ButtonSize) this.extra;
        ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) this.target;
        if (!(extendedFloatingActionButton.getParent() instanceof View)) {
            return size.getWidth();
        }
        View view = (View) extendedFloatingActionButton.getParent();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams != null && layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            return size.getWidth();
        }
        int padding = view.getPaddingLeft() + view.getPaddingRight();
        if (!(extendedFloatingActionButton.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) || (marginLayoutParams = (ViewGroup.MarginLayoutParams) extendedFloatingActionButton.getLayoutParams()) == null) {
            margin = 0;
        } else {
            margin = marginLayoutParams.leftMargin + marginLayoutParams.rightMargin;
        }
        return (view.getWidth() - margin) - padding;
    }

    @Override
    public int getHeight() {
        // A b0 of -1 fills the parent height the same way getWidth fills width. It falls back to
        // this button's measured height when there is no View parent or the parent wraps its
        // height. A b0 of 0 or -2 also gives the measured height, and any other b0 is returned as
        // is.
        View view = ((ButtonSize) this.extra).button;
        ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) this.target;
        int height = extendedFloatingActionButton.b0;
        if (height == ViewGroup.LayoutParams.MATCH_PARENT) {
            ViewGroup.MarginLayoutParams marginLayoutParams = null;
            if (!(extendedFloatingActionButton.getParent() instanceof View)) {
                return view.getMeasuredHeight();
            }
            View parent = (View) extendedFloatingActionButton.getParent();
            ViewGroup.LayoutParams layoutParams = parent.getLayoutParams();
            if (layoutParams != null && layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                return view.getMeasuredHeight();
            }
            int padding = parent.getPaddingTop() + parent.getPaddingBottom();
            int margin = 0;
            if ((extendedFloatingActionButton.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) && (marginLayoutParams = (ViewGroup.MarginLayoutParams) extendedFloatingActionButton.getLayoutParams()) != null) {
                margin = marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
            }
            return (parent.getHeight() - margin) - padding;
        } else if (height == 0 || height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            return view.getMeasuredHeight();
        } else {
            return height;
        }
    }

    public CallbackDispatcher(Object target, Object extra) {
        this.target = target;
        this.extra = extra;
    }

    public CallbackDispatcher() {
    }
}
