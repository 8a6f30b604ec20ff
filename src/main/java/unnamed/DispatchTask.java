/*
 * Packs a type code and two untyped payloads into one Runnable, so unrelated work can be posted or
 * run through a single class. run switches on the type, casts first and second to the classes that
 * case expects and performs that case's work. The work ranges from date-field error text and calls
 * forwarded to library helpers, to location results for several activities, bus-line card
 * rendering, ad loading and rendering, feedback errors and revenue uploads. The four typed
 * constructors fix the type to 21, 19, 14 or 3 and store each argument where the matching case
 * reads it. A type paired with payloads of the wrong classes throws ClassCastException when run.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Typeface;
import android.location.Location;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.location.LocationManagerCompat;
import androidx.core.util.Consumer;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.lifecycle.DispatchQueue;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.cghz.gjytx.R;
import com.google.android.material.textfield.TextInputLayout;
import com.fenrizo.ads.gromore.CollectorSettings;
import com.fenrizo.ads.gromore.GroMoreCollectorApi;
import com.fenrizo.ads.gromore.GroMoreRuntime;
import com.fenrizo.ads.gromore.RevenueFlushJobService;
import com.fenrizo.ads.gromore.RevenueUploader;
import com.fenrizo.project.activity.StartActivity;
import com.fenrizo.project.feedback.FeedbackActivity;
import com.fenrizo.project.ui.navigation.NavigationPlanActivity;
import com.fenrizo.project.ui.navigation.PlaceSearchActivity;
import com.fenrizo.project.ui.route.BusInfoActivity;
import com.fenrizo.project.ui.route.RoutePlanActivity;
import com.fenrizo.project.ui.search.NearbyStationsActivity;
import com.fenrizo.project.ui.search.SearchActivity;
import com.fenrizo.project.ui.search.SearchDestinationActivity;
import com.fenrizo.project.ui.tools.DecibelActivity;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public final class DispatchTask implements Runnable {
    /**
     * Payloads whose classes depend on type; see the casts in run.
     */
    public final Object first;
    public final Object second;
    public final int type;

    /**
     * General constructor: the caller must pair type with payloads of the classes that case casts
     * to, since nothing checks them until run.
     */
    public DispatchTask(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                com.google.android.material.datepicker.g watcher = (com.google.android.material.datepicker.g) this.first;
                // The second payload is the rejected input text; the variable is reused below for
                // the final three-line error.
                String fullMessage = (String) this.second;
                TextInputLayout textInputLayout = watcher.a;
                DateFormat dateFormat = watcher.c;
                Context fieldContext = textInputLayout.getContext();
                String invalidFormatLine = fieldContext.getString(R.string.mtrl_picker_invalid_format);
                Object[] inputArgs = new Object[1];
                // Spaces become character 160, the no-break space, so the quoted input and the
                // example date stay on one line each.
                inputArgs[0] = fullMessage.replace(' ', (char) 160);
                String inputLine = String.format(fieldContext.getString(R.string.mtrl_picker_invalid_format_use), inputArgs);
                Object[] exampleArgs = new Object[1];
                // The example line formats today's date with dateFormat, using today's calendar
                // time.
                exampleArgs[0] = dateFormat.format(new Date(CalendarUtils.getTodayCalendar().getTimeInMillis())).replace(' ', (char) 160);
                // The result joins the generic invalid-format line, the line quoting the input and
                // the example line with newlines.
                fullMessage = invalidFormatLine + "\n" + inputLine + "\n" + String.format(fieldContext.getString(R.string.mtrl_picker_invalid_format_example), exampleArgs);
                textInputLayout.setError(fullMessage);
                watcher.a();
                return;
            case 1:
                // Cases 1 to 4, 9 and 15 only pass the cast payloads to static helpers of the
                // named library classes.
                DispatchQueue.a((DispatchQueue) this.first, (Runnable) this.second);
                return;
            case 2:
                FragmentStrictMode.a((FragmentStrictMode.Policy) this.first, (Violation) this.second);
                return;
            case 3:
                // Here the string is second and the violation first, matching the two-argument
                // constructor below.
                FragmentStrictMode.b((String) this.second, (Violation) this.first);
                return;
            case 4:
                LocationManagerCompat.a((Consumer) this.first, (Location) this.second);
                return;
            case 5:
                DecibelRecorder recorder = (DecibelRecorder) this.first;
                String message = (String) this.second;
                ActivityCallback activityCallback = recorder.callback;
                // With no callback attached, the message is dropped and no toast is shown.
                if (activityCallback != null) {
                    Toast.makeText((DecibelActivity) activityCallback.target, message, Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            case 6:
                NavigationPlanActivity navigationActivity = (NavigationPlanActivity) this.first;
                LocationResult navigationResult = (LocationResult) this.second;
                // A result that reaches a finishing or destroyed activity is ignored, so that
                // activity's fields and views are left alone.
                if (!navigationActivity.isFinishing() && !navigationActivity.isDestroyed()) {
                    navigationActivity.currentLocation = (LocationFix) navigationResult.data;
                    navigationActivity.showCurrentLocation();
                    navigationActivity.planNavigation();
                }
                return;
            case 7:
                NearbyStationsActivity stationsActivity = (NearbyStationsActivity) this.first;
                LocationResult stationsResult = (LocationResult) this.second;
                if (!stationsActivity.isFinishing() && !stationsActivity.isDestroyed()) {
                    LocationFix location = (LocationFix) stationsResult.data;
                    NearbyStationRepository repository = stationsActivity.stationRepository;
                    StationsCallback stationsCallback = new StationsCallback(stationsActivity);
                    LatLonPoint point = LocationState.toPoint(location);
                    // A location that yields no point skips the search and delivers an empty list
                    // with an error message to the callback.
                    if (point == null) {
                        repository.deliverResult(Collections.EMPTY_LIST,
                                "\u5f53\u524d\u4f4d\u7f6e\u5750\u6807\u65e0\u6548\uff0c\u65e0\u6cd5\u641c\u7d22\u9644\u8fd1\u7ad9\u70b9",
                                stationsCallback);
                    } else {
                        // The city code comes from the point and may be empty, which changes how
                        // many searches start below.
                        String cityCode = LocationState.resolveCity(point);
                        try {
                            AmapInitializer.ensureInitialized(stationsActivity);
                            // One more search is pending when the city is known.
                            PendingSearchCounter counter = new PendingSearchCounter(repository, stationsCallback,
                                    !TextUtils.isEmpty(cityCode) ? 3 : 2);
                            // With a city code three searches start, against a counter built with
                            // 3; without one, only the bus-stop and around searches start, against
                            // a count of 2.
                            if (!TextUtils.isEmpty(cityCode)) {
                                repository.searchInCity(stationsActivity, cityCode, point, counter);
                            }
                            repository.searchBusStops(stationsActivity, cityCode, point, counter);
                            repository.searchAround(stationsActivity, cityCode, point, counter);
                        } catch (AMapException | RuntimeException e) {
                            repository.deliverResult(Collections.EMPTY_LIST,
                                    "\u9ad8\u5fb7\u9644\u8fd1\u7ad9\u70b9\u52a0\u8f7d\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u3001Key \u6743\u9650\u6216\u914d\u989d",
                                    stationsCallback);
                        }
                    }
                }
                return;
            case 8:
                PlaceSearchActivity placeActivity = (PlaceSearchActivity) this.first;
                LocationResult placeResult = (LocationResult) this.second;
                // The locating flag is cleared before the lifecycle check, so it resets even when
                // the activity is closing.
                placeActivity.locating = false;
                if (!placeActivity.isFinishing() && !placeActivity.isDestroyed()) {
                    String keyword = placeActivity.lastQuery;
                    // With no keyword the default view returns. A keyword is searched only when
                    // the result status is 1 and a location is known. Otherwise results are
                    // cleared, an empty state quoting the keyword appears and a location-required
                    // toast shows.
                    if (TextUtils.isEmpty(keyword)) {
                        placeActivity.refreshPlaceList();
                    } else if (placeResult.status == 1 && placeActivity.canUseCurrentLocation()) {
                        placeActivity.searchPlaces(keyword);
                    } else {
                        placeActivity.contentLayout.removeAllViews();
                        placeActivity.showSearchState(R.drawable.ic_search_empty,
                                placeActivity.getString(R.string.place_search_empty_title),
                                placeActivity.getString(R.string.place_search_empty_desc_format, keyword));
                        Toast.makeText(placeActivity, R.string.place_search_location_required, Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            case 9:
                ResourcesCompat.FontCallback.a((ResourcesCompat.FontCallback) this.first, (Typeface) this.second);
                return;
            case 10:
                RevenueFlushJobService revenueFlushJobService = (RevenueFlushJobService) this.first;
                JobParameters jobParameters = (JobParameters) this.second;
                // The application context feeds the device id and both context suppliers below.
                Context context = revenueFlushJobService.getApplicationContext();
                ConfigHolder configHolder = GroMoreRuntime.instance.configHolder;
                CollectorConfig config;
                synchronized (configHolder) {
                    config = configHolder.config;
                }
                if (config == null) {
                    // Without a config, the job finishes with a reschedule requested (true),
                    // leaving the upload for a later run.
                    revenueFlushJobService.jobFinished(jobParameters, true);
                } else {
                    GroMoreCollectorApi collectorApi = CollectorSettings.api;
                    // With a config, an upload starts and the job is not finished here; a
                    // DispatchRunnable built with 4 is posted on the service handler 10000 ms (10
                    // s) later.
                    new RevenueUploader(config, CollectorSettings.appId, CollectorSettings.deviceId(context),
                            CollectorSettings.channel, CollectorSettings.appVersion,
                            ThreadPools.named(RevenueUploader.POOL_NAME), new ContextSupplier(context, 3),
                            new ContextSupplier(context, 2)).upload(null);
                    revenueFlushJobService.handler.postDelayed(new DispatchRunnable(4, revenueFlushJobService,
                            jobParameters, context), 10000L);
                }
                return;
            case 11:
                RoutePlanActivity routeActivity = (RoutePlanActivity) this.first;
                LocationResult routeResult = (LocationResult) this.second;
                // Same lifecycle guard as case 6; here only the route plan runs, with no separate
                // location display.
                if (!routeActivity.isFinishing() && !routeActivity.isDestroyed()) {
                    routeActivity.currentLocation = (LocationFix) routeResult.data;
                    routeActivity.planRoutes();
                }
                return;
            case 12:
                Context searchContext = (SearchActivity) this.first;
                PlaceInfo item = (PlaceInfo) this.second;
                // Opens the destination search screen for the picked item, with the activity as
                // the context.
                searchContext.startActivity(SearchDestinationActivity.createIntent(searchContext, item));
                return;
            case 13:
                StartActivity activity = (StartActivity) this.first;
                Runnable task = (Runnable) this.second;
                Handler handler = activity.mainHandler;
                if (activity.isAlive() && !activity.navigated && activity.active) {
                    activity.matchContainerSize();
                    // Runs only while the activity is alive, active and has not yet navigated.
                    // Once the container fills the height, the task runs now; otherwise any queued
                    // copy is removed and one is posted 50 ms later, so repeated passes keep a
                    // single pending retry.
                    if (activity.isContainerFullHeight()) {
                        task.run();
                        return;
                    }
                    handler.removeCallbacks(task);
                    handler.postDelayed(task, 50L);
                    return;
                }
                return;
            case 14:
                BusInfoCallback busInfoCallback = (BusInfoCallback) this.first;
                List<BusLineInfo> list = (List) this.second;
                // Rendering works on an unmodifiable copy, so later changes to the passed list do
                // not affect the cards.
                List<BusLineInfo> lines = Collections.unmodifiableList(new ArrayList(list));
                BusInfoActivity busInfoActivity = busInfoCallback.activity;
                if (busInfoActivity.isFinishing() || busInfoActivity.isDestroyed()) {
                    return;
                }
                // Old cards are removed before either branch, so an empty result leaves no stale
                // cards behind.
                busInfoActivity.cardContainer.removeAllViews();
                if (lines.isEmpty()) {
                    // An empty list shows only the empty message.
                    busInfoActivity.contentView.setVisibility(View.GONE);
                    busInfoActivity.emptyView.setVisibility(View.VISIBLE);
                    busInfoActivity.emptyView.setText(R.string.route_bus_info_empty);
                    return;
                }
                busInfoActivity.emptyView.setVisibility(View.GONE);
                busInfoActivity.contentView.setVisibility(View.VISIBLE);
                LayoutInflater inflater = LayoutInflater.from(busInfoActivity);
                for (BusLineInfo line : lines) {
                    // Each card is inflated against the container without being attached, then
                    // added at the end of its pass.
                    View inflate = inflater.inflate(R.layout.item_bus_info_card, busInfoActivity.cardContainer, false);
                    ((TextView) inflate.findViewById(R.id.busInfoLineName)).setText(line.lineName);
                    ((TextView) inflate.findViewById(R.id.busInfoDirection)).setText(line.direction);
                    TextView textView = (TextView) inflate.findViewById(R.id.busInfoFavorite);
                    // The favorite flag selects both the label and the content description; the
                    // click listener receives the line and this text view.
                    textView.setText(line.favorite ? R.string.route_favorite_on : R.string.route_favorite_off);
                    textView.setContentDescription(busInfoActivity.getString(line.favorite ? R.string.route_favorite_remove : R.string.route_favorite_add));
                    textView.setOnClickListener(new QuickItemClickListener(0, busInfoActivity, line, textView));
                    LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.busInfoStops);
                    linearLayout.removeAllViews();
                    LayoutInflater stopInflater = LayoutInflater.from(busInfoActivity);
                    // Each stop becomes one row showing name, direction and status, in list order.
                    for (BusStopInfo stop : line.stops) {
                        View stopView = stopInflater.inflate(R.layout.item_bus_info_stop, linearLayout, false);
                        ((TextView) stopView.findViewById(R.id.busInfoStopName)).setText(stop.name);
                        ((TextView) stopView.findViewById(R.id.busInfoStopDirection)).setText(stop.direction);
                        ((TextView) stopView.findViewById(R.id.busInfoStopStatus)).setText(stop.status);
                        linearLayout.addView(stopView);
                    }
                    inflate.findViewById(R.id.busInfoOpenLine).setOnClickListener(new MultiActionClickListener(0, busInfoActivity, line));
                    busInfoActivity.cardContainer.addView(inflate);
                }
                return;
            case 15:
                ViewTransition.a((ViewTransition) this.first, (View[]) this.second);
                return;
            case 16:
                ((AdScreen) this.first).deliver((LoadResult) this.second);
                return;
            case 17:
                AdScreen adContext = (AdScreen) this.first;
                LoadRequest request = (LoadRequest) this.second;
                synchronized (adContext) {
                    // Only the request still pending may proceed; a request that was replaced or
                    // already cleared returns without loading.
                    if (adContext.pendingRequest != request) {
                        return;
                    }
                    // The pending state resets to IDLE inside the lock, but load runs after the
                    // lock is released.
                    adContext.pendingRequest = null;
                    adContext.state = LoadState.IDLE;
                }
                adContext.load(request.context, request.placementId, request.listener);
                return;
            case 18:
                AdContainerHolder adContainerHolder = (AdContainerHolder) this.first;
                AdRenderer renderer = (AdRenderer) this.second;
                // Destruction is checked again after prepare, so a holder destroyed during prepare
                // never reaches start.
                if (adContainerHolder.isDestroyed()) {
                    return;
                }
                renderer.prepare();
                if (adContainerHolder.isDestroyed()) {
                    return;
                }
                renderer.start();
                return;
            case 19:
                ResultCallback callback = (ResultCallback) this.first;
                String errorMessage = (String) this.second;
                try {
                    // The activity is reached through two nested target fields; any failure here,
                    // including a bad cast, goes to reportFailure instead of escaping.
                    FeedbackActivity feedbackActivity = ((FeedbackCallback) ((ResultCallback) callback.target).target).activity;
                    // Submitting is switched off before the toast, which formats the error message
                    // into the failure text.
                    FeedbackActivity.setSubmitting(feedbackActivity, false);
                    Toast.makeText(feedbackActivity, feedbackActivity.getString(R.string.feedback_submit_failed, errorMessage), Toast.LENGTH_SHORT).show();
                    return;
                } catch (Throwable unused) {
                    Diagnostics.reportFailure();
                    return;
                }
            case 20:
                AdContainerHolder adContainerHolder2 = (AdContainerHolder) this.first;
                DispatchRunnable runnable = (DispatchRunnable) this.second;
                // A destroyed holder skips the runnable; otherwise the main-thread check runs
                // before it.
                if (adContainerHolder2.isDestroyed()) {
                    return;
                }
                Checks.ensureMainThread();
                runnable.run();
                return;
            default:
                CollectorConfig config2 = (CollectorConfig) this.first;
                Context context3 = (Context) this.second;
                // The config goes to onConfigReady even when null; the upload starts only for a
                // non-null config.
                Diagnostics.onConfigReady(config2);
                GroMoreCollectorApi collectorApi2 = CollectorSettings.api;
                if (config2 != null) {
                    new RevenueUploader(config2, CollectorSettings.appId, CollectorSettings.deviceId(context3),
                            CollectorSettings.channel, CollectorSettings.appVersion,
                            ThreadPools.named(RevenueUploader.POOL_NAME), new ContextSupplier(context3, 3),
                            new ContextSupplier(context3, 2)).upload(null);
                }
                return;
        }
    }

    /**
     * Builds type 21, which has no case of its own and so runs the default branch, reading first
     * as the config and second as the context.
     */
    public DispatchTask(CollectorConfig config, String errorMessage, Context context) {
        this.type = 21;
        this.first = config;
        this.second = context;
    }

    /**
     * Pairs with case 19, which reads the stored string as the message placed in the failure
     * toast.
     */
    public DispatchTask(ResultCallback callback, int adType, String errorMessage) {
        this.type = 19;
        this.first = callback;
        this.second = errorMessage;
    }

    /**
     * Pairs with case 14, which reads first as the callback and second as the bus-line list.
     */
    public DispatchTask(BusInfoCallback busInfoCallback, String url, List list) {
        this.type = 14;
        this.first = busInfoCallback;
        this.second = list;
    }

    /**
     * The violation goes in first and the string in second, the order in which case 3 casts them.
     */
    public DispatchTask(String name, Violation violation) {
        this.type = 3;
        this.second = name;
        this.first = violation;
    }
}
