/*
 * Pairs an integer selector with up to three untyped arguments, so that many unrelated deferred
 * actions can share one Runnable class. run() reads kind, casts the three payloads to the types
 * that case expects, and performs that one action. The actions deliver call results or failures to
 * a callback, render transit plans into the navigation screen, download a bitmap and post it
 * through ImageLoader.mainHandler, and finish a background job. Others push route, search and list
 * results to their receivers, start activation after waiting for an OAID, and run ad-loading
 * timeout and show steps. The payloads must match the types the chosen case casts to, or run()
 * throws ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.cghz.gjytx.R;
import com.fenrizo.ads.gromore.ActivationStarter;
import com.fenrizo.ads.gromore.OaidWaitCallback;
import com.fenrizo.ads.gromore.RevenueFlushJobService;
import com.fenrizo.ads.gromore.RevenueReporter;
import com.fenrizo.project.ui.navigation.NavigationPlanActivity;
import com.fenrizo.project.ui.route.RouteDetailActivity;
import com.fenrizo.project.ui.search.SearchActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Callback;
import okhttp3.Response;

/**
 * Runs one of several posted actions; {@code kind} selects the action and the payloads are its arguments.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(): values 0 to 11 have their own case, and every other value runs
     * the default ad-show branch.
     */
    public final int kind;
    /**
     * The three payloads hold the arguments of the chosen action, in the order that action's case
     * casts them; any of them may be unused by a given kind.
     */
    public final Object payload1;
    public final Object payload2;
    public final Object payload3;

    /**
     * General constructor; the payload types are not checked here, so a mismatch only fails when
     * run() casts them.
     */
    public DispatchRunnable(int kind, Object payload1, Object payload2, Object payload3) {
        this.kind = kind;
        this.payload1 = payload1;
        this.payload2 = payload2;
        this.payload3 = payload3;
    }

    /**
     * Builds a kind-10 action, the ready-timeout branch: the flag, loader and listener become the
     * three payloads, and the AdContext argument is not stored.
     */
    public DispatchRunnable(AtomicBoolean atomicBoolean, AdLoader adLoader, AdErrorListener adErrorListener, AdContext adContext) {
        this.kind = 10;
        this.payload1 = atomicBoolean;
        this.payload2 = adLoader;
        this.payload3 = adErrorListener;
    }

    @Override
    public final void run() {
        // Copies the fields into locals once, so each case reads the same values for its whole
        // run.
        int kind = this.kind;
        Object third = this.payload3;
        Object second = this.payload2;
        Object first = this.payload1;
        switch (kind) {
            // Delivers a successful response, unless the underlying call was canceled in the
            // meantime; then the callback gets a failure instead.
            case 0:
                AdController dispatch = (AdController) first;
                Callback callback = (Callback) second;
                Response response = (Response) third;
                ExecutorCall call = (ExecutorCall) dispatch.payload;
                // Checks cancellation at delivery time rather than when the response arrived, so a
                // cancel issued while this task waited in the queue still turns it into an
                // IOException("Canceled").
                if (call.delegate.isCanceled()) {
                    callback.onFailure(call, new IOException("Canceled"));
                    return;
                } else {
                    try {
                        callback.onResponse(call, response);
                    } catch (IOException failure) {
                        callback.onFailure(call, failure);
                    }
                    return;
                }
            // Passes a stored failure to the callback unchanged, with the dispatched call taken
            // from the dispatch payload.
            case 1:
                AdController failedDispatch = (AdController) first;
                Callback failedCallback = (Callback) second;
                IOException error = (IOException) third;
                failedCallback.onFailure((ExecutorCall) failedDispatch.payload, error);
                return;
            // Shows transit plan results on the navigation screen: it fills plans, selects the
            // first plan, and inflates up to three scheme cards with their segment steps.
            case 2:
                NavigationPlanActivity planActivity = (NavigationPlanActivity) first;
                List<TransitPlan> resultPlans = (List) second;
                String message = (String) third;
                ArrayList<View> schemeViews = planActivity.schemeViews;
                ArrayList<TransitPlan> plans = planActivity.plans;
                // Skips every view update once the activity is finishing or destroyed, since the
                // result can arrive after the screen has closed.
                if (!planActivity.isFinishing() && !planActivity.isDestroyed()) {
                    plans.clear();
                    if (resultPlans.isEmpty()) {
                        // Without transit results, offer a walking plan for short distances
                        TransitPlan fallbackPlan = null;
                        PlaceInfo startPlace = planActivity.startPlace;
                        PlaceInfo endPlace = planActivity.endPlace;
                        double distance = LocationState.distance(LocationState.toPoint(startPlace), LocationState.toPoint(endPlace));
                        // Only a known distance of at most 1500 gets a walking fallback. A NaN
                        // distance, or a longer one, leads to the no-route message further down.
                        if (!Double.isNaN(distance) && distance <= 1500.0d) {
                            // Rounds the walking time up at 80 distance units per minute, with a
                            // floor of one minute. For example, 1000 gives ceil(12.5) = 13, and 40
                            // gives ceil(0.5) = 1.
                            int minutes = Math.max(1, (int) Math.ceil(distance / 80.0d));
                            ArrayList walkSegments = new ArrayList();
                            String title = planActivity.getString(R.string.navigation_walk_route_title);
                            String subtitle = TextUtils.isEmpty(message) ? planActivity.getString(R.string.navigation_walk_route_subtitle) : message;
                            String durationText = Strings.numberWithUnit(minutes, "分");
                            String distanceText = DistanceFormat.format(distance);
                            List emptyStops = Collections.EMPTY_LIST;
                            walkSegments.add(new TransitSegment(1, title, subtitle, durationText, distanceText, emptyStops));
                            ArrayList points = new ArrayList();
                            points.add(new PlanPoint());
                            points.add(new PlanPoint());
                            fallbackPlan = new TransitPlan("walk_fallback", 1, planActivity.getString(R.string.navigation_walk_route_title), planActivity.getString(R.string.navigation_walk_route_subtitle), Strings.numberWithUnit(minutes, "分"), DistanceFormat.format(distance), "", DistanceFormat.format(distance), walkSegments, points, false);
                        }
                        // A null fallbackPlan means there are no results and no walkable distance:
                        // the old cards are removed and a two-line message is shown, the title
                        // plus either the caller's message or the default description.
                        if (fallbackPlan == null) {
                            planActivity.schemeContainer.removeAllViews();
                            schemeViews.clear();
                            String desc = TextUtils.isEmpty(message) ? planActivity.getString(R.string.navigation_plan_no_route_desc) : message;
                            planActivity.showMessage(planActivity.getString(R.string.navigation_plan_no_route_title) + "\n" + desc);
                            return;
                        }
                        plans.add(fallbackPlan);
                    } else {
                        plans.addAll(resultPlans);
                    }
                    // Every path that reaches this line has at least one entry in plans, so get(0)
                    // cannot fail; the first plan starts as the selected one.
                    planActivity.selectedPlan = plans.get(0);
                    planActivity.schemeContainer.removeAllViews();
                    schemeViews.clear();
                    // Renders at most three cards even if more plans were returned; plans still
                    // keeps all of them.
                    int min = Math.min(plans.size(), 3);
                    for (int index = 0; index < min; index++) {
                        TransitPlan plan = plans.get(index);
                        View schemeView = LayoutInflater.from(planActivity).inflate(R.layout.item_navigation_plan_scheme, planActivity.schemeContainer, false);
                        schemeViews.add(schemeView);
                        TextView titleView = (TextView) schemeView.findViewById(R.id.navigationPlanSchemeTitle);
                        // The card title depends only on position: index 0, 1 and anything later
                        // each map to their own string.
                        titleView.setText(index == 0 ? planActivity.getString(R.string.navigation_plan_one) : index == 1 ? planActivity.getString(R.string.navigation_plan_two) : planActivity.getString(R.string.navigation_plan_three));
                        TextView durationView = (TextView) schemeView.findViewById(R.id.navigationPlanSchemeDuration);
                        String duration = plan.duration;
                        String fare = plan.fare;
                        List<TransitSegment> segments = plan.segments;
                        durationView.setText(TextUtils.isEmpty(duration) ? "" : planActivity.getString(R.string.navigation_plan_duration_format, plan.duration));
                        TextView preferenceView = (TextView) schemeView.findViewById(R.id.navigationPlanSchemePreference);
                        // A plan made only of walking segments is labelled as a walking route
                        boolean walkOnly = !segments.isEmpty();
                        Iterator<TransitSegment> it = segments.iterator();
                        while (walkOnly && it.hasNext()) {
                            if (it.next().type != 1) {
                                walkOnly = false;
                            }
                        }
                        // Walk-only plans get the walk title. Any other plan gets a preference
                        // label picked by card position, not derived from the plan's own data.
                        String preference = walkOnly ? planActivity.getString(R.string.navigation_walk_route_title) : index == 0 ? planActivity.getString(R.string.route_preference_comfortable) : index == 1 ? planActivity.getString(R.string.route_preference_less_walk) : planActivity.getString(R.string.route_preference_less_transfer);
                        preferenceView.setText(preference);
                        ((TextView) schemeView.findViewById(R.id.navigationPlanSchemeFare)).setText(TextUtils.isEmpty(fare) ? "" : fare.replace("约", ""));
                        TextView walkView = (TextView) schemeView.findViewById(R.id.navigationPlanSchemeWalk);
                        String walk = plan.walkDistance;
                        // Falls back to the plan's total distance when it has no walking distance,
                        // then removes the walk words and trims the result.
                        if (TextUtils.isEmpty(walk)) {
                            walk = plan.distance;
                        }
                        walkView.setText(TextUtils.isEmpty(walk) ? "" : walk.replace("步行", "").replace("步", "").trim());
                        LinearLayout stepsLayout = (LinearLayout) schemeView.findViewById(R.id.navigationPlanSchemeSteps);
                        // The step list shows only segments of type 2 or 3, which get the bus and
                        // subway icons below; walking segments are left out.
                        ArrayList<TransitSegment> shownSegments = new ArrayList<>();
                        for (TransitSegment segment : segments) {
                            int segmentType = segment.type;
                            if (segmentType == 2 || segmentType == 3) {
                                shownSegments.add(segment);
                            }
                        }
                        // When a plan has no bus or subway segment, for example a walk-only
                        // fallback, all its segments are shown so the list is never empty.
                        if (shownSegments.isEmpty()) {
                            shownSegments.addAll(segments);
                        }
                        for (int step = 0; step < shownSegments.size(); step++) {
                            TransitSegment segment = shownSegments.get(step);
                            // The last step hides its connector line so nothing trails below the
                            // final stop.
                            boolean isLast = step == shownSegments.size() - 1;
                            View stepView = LayoutInflater.from(planActivity).inflate(R.layout.item_navigation_plan_step, stepsLayout, false);
                            ImageView iconView = (ImageView) stepView.findViewById(R.id.navigationPlanStepIcon);
                            TextView startView = (TextView) stepView.findViewById(R.id.navigationPlanStepStart);
                            TextView countView = (TextView) stepView.findViewById(R.id.navigationPlanStepCount);
                            TextView endView = (TextView) stepView.findViewById(R.id.navigationPlanStepEnd);
                            TextView lineView = (TextView) stepView.findViewById(R.id.navigationPlanStepLine);
                            TextView directionView = (TextView) stepView.findViewById(R.id.navigationPlanStepDirection);
                            View connectorView = stepView.findViewById(R.id.navigationPlanStepConnector);
                            int type = segment.type;
                            String direction = segment.direction;
                            String lineName = segment.lineName;
                            List<TransitStop> stops = segment.stops;
                            boolean isSubway = type == 3;
                            boolean isWalk = type == 1;
                            iconView.setImageResource(isWalk ? R.drawable.nav_icon_walk : isSubway ? R.drawable.ic_search_subway : R.drawable.ic_search_bus);
                            startView.setText(!stops.isEmpty() ? stops.get(0).name : planActivity.startPlace.title);
                            String stopCount = segment.stopCount;
                            // A segment with no stops still counts as one station.
                            int stationCount = Math.max(1, stops.size());
                            // Only a walking segment (type 1) with its own non-empty stopCount
                            // keeps that text. Every other segment shows the stop-list size with
                            // the station unit, so an empty stop list reads as one.
                            if (type != 1 || TextUtils.isEmpty(stopCount)) {
                                stopCount = Strings.numberWithUnit(stationCount, "站");
                            }
                            countView.setText(stopCount);
                            // Without stops, the start and end labels fall back to the screen's
                            // start and end place names.
                            endView.setText(!stops.isEmpty() ? StringFormatter.elementFromEnd(1, stops).name : planActivity.endPlace.title);
                            lineView.setText(!TextUtils.isEmpty(lineName) ? lineName : type == 1 ? planActivity.getString(R.string.navigation_walk_route_title) : planActivity.getString(R.string.navigation_route_chip_bus));
                            lineView.setBackgroundResource(isWalk ? R.drawable.navigation_plan_walk_chip_bg : isSubway ? R.drawable.navigation_plan_line_chip_blue_bg : R.drawable.navigation_plan_line_chip_gray_bg);
                            lineView.setTextColor(ContextCompat.getColor(planActivity, isSubway ? R.color.app_text_inverse : R.color.app_text_secondary));
                            directionView.setText(!TextUtils.isEmpty(direction) ? direction : planActivity.getString(R.string.navigation_plan_direction));
                            // The last step's connector is invisible, so it keeps its space in the
                            // layout but is not drawn.
                            connectorView.setVisibility(isLast ? View.INVISIBLE : View.VISIBLE);
                            stepsLayout.addView(stepView);
                        }
                        // Each card carries its own plan, so tapping it can select that plan; the
                        // listener's action is picked by 8.
                        schemeView.setOnClickListener(new MultiActionClickListener(8, planActivity, plan));
                        planActivity.schemeContainer.addView(schemeView);
                    }
                    // Called once after all cards are added, so the selection state can be drawn
                    // on the new views.
                    planActivity.refreshSelection();
                }
                return;
            case 3:
                // Downloads the image and hands the result, or null on failure, to the main thread
                String imageUrl = (String) first;
                ImageView targetView = (ImageView) second;
                ImageView extraView = (ImageView) third;
                Bitmap bitmap = null;
                URLConnection connection = null;
                try {
                    connection = new URL(imageUrl).openConnection();
                    // Connect and read each time out after 5 seconds, so a stalled server ends up
                    // as a null image rather than a blocked thread.
                    connection.setConnectTimeout(5000);
                    connection.setReadTimeout(5000);
                    connection.setRequestProperty("User-Agent", "xbus-android");
                    boolean accepted = true;
                    if (connection instanceof HttpURLConnection) {
                        HttpURLConnection httpConnection = (HttpURLConnection) connection;
                        httpConnection.setInstanceFollowRedirects(true);
                        int responseCode = httpConnection.getResponseCode();
                        // Any status outside 200 to 299 leaves bitmap null without reading the
                        // body.
                        if (responseCode < 200 || responseCode >= 300) {
                            httpConnection.disconnect();
                            accepted = false;
                        }
                    }
                    if (accepted) {
                        Bitmap decoded;
                        try (InputStream inputStream = connection.getInputStream()) {
                            // decodeStream returns null for data it cannot decode, so a 2xx answer
                            // can still post a null bitmap.
                            decoded = BitmapFactory.decodeStream(inputStream);
                        }
                        bitmap = decoded;
                    }
                } catch (Exception ignored) {
                    // the image is posted as null
                } finally {
                    // Disconnects on every path, including errors thrown before or during the
                    // read.
                    if (connection instanceof HttpURLConnection) {
                        ((HttpURLConnection) connection).disconnect();
                    }
                }
                // Posts the result exactly once per run, success or not, so the target view always
                // gets a callback for this URL.
                ImageLoader.mainHandler.post(new ImageResultTask(targetView, imageUrl, bitmap, extraView));
                return;
            // Ends a background job and asks for a reschedule while reported revenue events are
            // still pending.
            case 4:
                RevenueFlushJobService jobService = (RevenueFlushJobService) first;
                JobParameters jobParameters = (JobParameters) second;
                Context jobContext = (Context) third;
                // Defaults to rescheduling, so an error while reading the pending store leads to a
                // retry rather than dropping the events.
                boolean reschedule = true;
                try {
                    reschedule = !RevenueReporter.getPendingStore(jobContext).pendingEvents().isEmpty();
                } catch (Throwable ignoredError) {
                }
                // Reports the job finished; the boolean is the reschedule request.
                jobService.jobFinished(jobParameters, reschedule);
                return;
            // Loads route results into the route detail screen, unless that screen is finishing or
            // destroyed.
            case 5:
                RouteDetailActivity routeActivity = (RouteDetailActivity) first;
                List routes = (List) second;
                String routeMessage = (String) third;
                if (!routeActivity.isFinishing() && !routeActivity.isDestroyed()) {
                    // Copies the list, so later changes to the caller's list do not alter the
                    // screen's routes. Rendering then restarts at the first route.
                    routeActivity.routes = new ArrayList<>(routes);
                    routeActivity.currentIndex = 0;
                    routeActivity.renderRoutes();
                    // An empty result still re-renders (clearing old routes) and then shows the
                    // message as a short toast.
                    if (routes.isEmpty()) {
                        Toast.makeText(routeActivity, routeMessage, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    return;
                }
                return;
            // Applies a finished search to the search screen.
            case 6:
                SearchActivity searchActivity = (SearchActivity) first;
                ResultPair resultPair = (ResultPair) second;
                String query = (String) third;
                // Cleared before the lifecycle check, so the loading state ends even when the
                // screen is closing and gets no results.
                searchActivity.loading = false;
                if (!searchActivity.isFinishing() && !searchActivity.isDestroyed()) {
                    searchActivity.selectedPlace = (PlaceInfo) resultPair.second;
                    searchActivity.showResults(query);
                    return;
                }
                return;
            // Hands a list and a message to a callback.
            case 7:
                ListResultCallback listCallback = (ListResultCallback) first;
                List items = (List) second;
                String itemsMessage = (String) third;
                // The callback gets a read-only copy: it cannot change the list, and later changes
                // to the source list do not reach it.
                listCallback.deliver(Collections.unmodifiableList(new ArrayList<>(items)), itemsMessage);
                return;
            // Starts automatic activation. If an app key is configured it first waits up to 5
            // seconds for an OAID, then starts activation with the best OAID found.
            case 8:
                ActivationTask activationTask = (ActivationTask) first;
                Context activationContext = (Context) second;
                AdConfig adConfig = (AdConfig) third;
                OaidCache oaidCache = activationTask.oaidCache;
                AtomicBoolean activationStarted = new AtomicBoolean(false);
                AtomicBoolean oaidReceived = new AtomicBoolean(false);
                AtomicReference<String> selectedOaid = new AtomicReference<>();
                AtomicReference<String> receivedOaid = new AtomicReference<>();
                // The latch, the flags and the references are shared with the OaidWaitCallback
                // built below, which runs on its own schedule and may fire after the wait has
                // ended.
                CountDownLatch latch = new CountDownLatch(1);
                String umengAppKey = null;
                if (adConfig != null) {
                    umengAppKey = adConfig.umengAppKey;
                }
                // The message strings below are only built for logging
                if (Checks.nullIfEmpty(umengAppKey) != null) {
                    AdLog.log(adConfig);
                    try {
                        // Requests the OAID asynchronously and blocks this thread until the
                        // callback counts the latch down or 5000 ms pass.
                        OaidProvider.requestOaid(activationContext, adConfig, new OaidWaitCallback(activationTask, activationContext, adConfig, receivedOaid, latch, activationStarted, selectedOaid, oaidReceived));
                        // On timeout the task goes on with activation anyway; the cached OAID is
                        // only looked up and logged here, tagged with the timeout reason.
                        if (!latch.await(5000L, TimeUnit.MILLISECONDS)) {
                            String cachedOaid = oaidCache.cachedOaid(adConfig, "activation_timeout", activationContext);
                            if (cachedOaid != null) {
                                String timeoutMessage = "Wait OAID timeout; using cached OAID. oaid=".concat(Checks.maskOaid(adConfig, cachedOaid));
                                AdLog.log(adConfig);
                            } else {
                                AdLog.log(adConfig);
                            }
                        }
                    } catch (InterruptedException interrupted) {
                        // Restores the interrupt flag that await() cleared, so code further up can
                        // still see the interruption; activation still proceeds below.
                        Thread.currentThread().interrupt();
                        String interruptedMessage = "Wait OAID interrupted; using cached OAID. oaid=".concat(Checks.maskOaid(adConfig, oaidCache.cachedOaid(adConfig, "activation_interrupted", activationContext)));
                        AdLog.log(adConfig);
                    } catch (Throwable failure) {
                        String failedMessage = "Wait OAID failed; using cached OAID. oaid=".concat(Checks.maskOaid(adConfig, oaidCache.cachedOaid(adConfig, "activation_error", activationContext)));
                        AdLog.log(adConfig);
                    }
                } else {
                    // With no app key, the OAID request is skipped and the cached value is only
                    // looked up, under its own reason tag.
                    String cachedOaid = oaidCache.cachedOaid(adConfig, "umeng_not_configured", activationContext);
                    if (cachedOaid != null) {
                        String notRequestedMessage = "Umeng OAID not requested; using cached OAID. oaid=".concat(Checks.maskOaid(adConfig, cachedOaid));
                        AdLog.log(adConfig);
                    } else {
                        AdLog.log(adConfig);
                    }
                }
                // The OAID used is chosen by OaidSelector.firstAvailable, from the value the
                // callback stored (null if it never arrived) and the one read from oaidSource.
                String oaid = OaidSelector.firstAvailable(receivedOaid.get(), activationTask.oaidSource.readOaid(adConfig));
                selectedOaid.set(oaid);
                if (oaid != null) {
                    String startMessage = "Auto activation starts with OAID. oaid=".concat(Checks.maskOaid(adConfig, oaid));
                    AdLog.log(adConfig);
                } else {
                    AdLog.log(adConfig);
                }
                ActivationCallback activationCallback = new ActivationCallback(0);
                ActivationStarter.start(activationContext, new ActivationCallbackWrapper(activationCallback), new ActivationOptions());
                // Set only after start() returns, so the shared callback can tell whether
                // activation has already begun.
                activationStarted.set(true);
                return;
            // Runs the ready task unless the flag was cancelled, cancelling its timeout first so
            // the timeout cannot fire afterwards.
            case 9:
                AtomicBoolean cancelled = (AtomicBoolean) first;
                TimeoutHandle timeoutHandle = (TimeoutHandle) second;
                ReadyTask readyTask = (ReadyTask) third;
                if (!cancelled.get()) {
                    timeoutHandle.cancel();
                    readyTask.run();
                    return;
                }
                return;
            // Timeout path for ad loading: the first side to flip loadFinished from false to true
            // wins.
            case 10:
                AtomicBoolean loadFinished = (AtomicBoolean) first;
                AdLoader timedOutLoader = (AdLoader) second;
                AdErrorListener timeoutListener = (AdErrorListener) third;
                AdInfo timeoutError = new AdInfo(-9003, 0, "GroMore SDK ready timeout.");
                // If loading already finished, the flag is true and this does nothing. Otherwise
                // it reports error -9003 and destroys the loader, and the late load result can no
                // longer claim the flag.
                if (loadFinished.compareAndSet(false, true)) {
                    timeoutListener.onError(timeoutError);
                    timedOutLoader.destroy();
                    return;
                }
                return;
            // Timeout for the ready wait of an ad container.
            case 11:
                AdContainerHolder containerHolder = (AdContainerHolder) first;
                AtomicBoolean readyHandled = (AtomicBoolean) second;
                SplashLoadListener listener = (SplashLoadListener) third;
                // A destroyed container still claims the flag, so no later path handles it, but no
                // failure is reported.
                if (containerHolder.isDestroyed()) {
                    readyHandled.compareAndSet(false, true);
                    return;
                }
                // Only the first path to claim readyHandled reports the failure, so the listener
                // gets at most one ready outcome.
                if (readyHandled.compareAndSet(false, true)) {
                    Checks.trace();
                    listener.onFailed(-9003, "GroMore SDK ready timeout.");
                    return;
                }
                return;
            // Every kind without its own case lands here: it shows the ad in the host activity
            // once.
            default:
                AtomicBoolean showHandled = (AtomicBoolean) first;
                AdContainerHolder showHolder = (AdContainerHolder) second;
                Activity hostActivity = (Activity) third;
                // The compareAndSet makes the show happen at most once even if this action is
                // posted more than once.
                if (showHandled.compareAndSet(false, true)) {
                    Checks.trace();
                    // A failed show destroys the container instead of leaving it loaded.
                    if (!showHolder.show(hostActivity)) {
                        Checks.trace();
                        showHolder.destroy();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
