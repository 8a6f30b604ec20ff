/*
 * Robolectric tests that drive screens and helpers by running DispatchTask and DispatchRunnable
 * objects directly, usually built from a numeric id plus a target and its data, so each result can
 * be checked without the code that normally produces it. Tests that post work idle the main
 * looper, or advance its clock with idleFor, before asserting, and the ad tests use that clock to
 * fire timeouts. Some tests change static state, such as CollectorSettings, the runtime config,
 * AdFacade.current and LocationState, and some restore it in finally blocks or helpers. The
 * revenue and call tests talk to a LoopbackBackend running as a local HTTP server.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.fenrizo.ads.gromore.AdFacade;
import com.fenrizo.ads.gromore.CollectorSettings;
import com.fenrizo.ads.gromore.GroMoreRuntime;
import com.fenrizo.ads.gromore.RevenueFlushJobService;
import com.fenrizo.ads.gromore.RevenueReporter;
import com.fenrizo.project.feedback.FeedbackActivity;
import com.fenrizo.project.ui.navigation.NavigationPlanActivity;
import com.fenrizo.project.ui.navigation.PlaceSearchActivity;
import com.fenrizo.project.ui.route.BusInfoActivity;
import com.fenrizo.project.ui.search.SearchActivity;
import com.fenrizo.project.ui.search.SearchDestinationActivity;
import com.fenrizo.stub.LoopbackBackend;
import com.cghz.gjytx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class DispatchTest {

    /**
     * Builds a started plan screen with start A at 39.900, 116.400 and end B on the same
     * longitude, so only endLatitude sets the distance. At roughly 111 km per degree of latitude,
     * 39.902 is about 0.2 km away, 39.910 about 1.1 km and 40.900 about 111 km.
     */
    private static NavigationPlanActivity planScreen(double endLatitude) {
        NavigationPlanActivity activity = Robolectric.buildActivity(NavigationPlanActivity.class).setup().get();
        activity.startPlace = new PlaceInfo("A", "", "a", 39.900, 116.400);
        activity.endPlace = new PlaceInfo("B", "", "b", endLatitude, 116.400);
        return activity;
    }

    /**
     * Reads the text of the view with the given id under root; the cast throws ClassCastException
     * if that view is not a TextView.
     */
    private static String text(android.view.View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void nearPlacesGetWalkingPlanCard() {
        // At about 220 m apart the screen is expected to choose the walking fallback plan as its
        // only card.
        NavigationPlanActivity activity = planScreen(39.902);
        activity.planNavigation();
        // Runs any work that planNavigation posted to the main looper, so the cards exist before
        // the asserts read them.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("walk_fallback", activity.selectedPlan.id);
        assertEquals(1, activity.schemeContainer.getChildCount());
        android.view.View card = activity.schemeContainer.getChildAt(0);
        assertEquals("方案一", text(card, R.id.navigationPlanSchemeTitle));
        assertEquals("步行", text(card, R.id.navigationPlanSchemePreference));
        assertEquals("约3分", text(card, R.id.navigationPlanSchemeDuration));
        // The only card is also the selected one, matching selectedPlan.
        assertTrue(card.isSelected());
    }

    @Test
    public void busPlanCardShowsBusStep() {
        // At about 1.1 km apart the first card is expected to be a bus plan with a fare and one
        // bus step.
        NavigationPlanActivity activity = planScreen(39.910);
        activity.planNavigation();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        android.view.View card = activity.schemeContainer.getChildAt(0);
        assertEquals("舒适优先", text(card, R.id.navigationPlanSchemePreference));
        assertEquals("2元", text(card, R.id.navigationPlanSchemeFare));
        android.view.ViewGroup steps = card.findViewById(R.id.navigationPlanSchemeSteps);
        assertEquals(1, steps.getChildCount());
        assertEquals("1路", text(steps.getChildAt(0), R.id.navigationPlanStepLine));
        assertEquals("1站", text(steps.getChildAt(0), R.id.navigationPlanStepCount));
    }

    @Test
    public void farPlacesWithoutPlansShowNoRouteMessage() {
        NavigationPlanActivity activity = planScreen(40.900);
        // Runs the dispatch runnable with id 2 synchronously, handing it an empty plan list and an
        // empty string instead of going through planNavigation.
        new DispatchRunnable(2, activity, Collections.emptyList(), "").run();
        assertEquals("未找到路线\n暂无可用的公交方案", activity.messageView.getText().toString());
        assertEquals(0, activity.schemeContainer.getChildCount());
        // The empty list leaves only the message text: there is no card and no selected plan.
        assertNull(activity.selectedPlan);
    }

    @Test
    public void busLinesBecomeCardsAndFavouriteToggles() {
        BusInfoActivity activity = Robolectric.buildActivity(BusInfoActivity.class).setup().get();
        BusLineInfo line = new BusLineInfo("r1", "1路", "往东", false,
                Arrays.asList(new BusStopInfo("东站", "往东", "2站"), new BusStopInfo("西站", "往东", "5站")));
        // A DispatchTask with a BusInfoCallback, an empty string and the line list renders one
        // card per line; here that is one card with two stop rows.
        new DispatchTask(new BusInfoCallback(activity), "", Collections.singletonList(line)).run();
        android.view.View card = activity.cardContainer.getChildAt(0);
        assertEquals("1路", text(card, R.id.busInfoLineName));
        assertEquals(2, ((android.view.ViewGroup) card.findViewById(R.id.busInfoStops)).getChildCount());
        // Clicking the star flips the favourite flag on the same BusLineInfo object the task was
        // given, and it relabels the button.
        card.findViewById(R.id.busInfoFavorite).performClick();
        assertTrue(line.favorite);
        assertEquals("★", text(card, R.id.busInfoFavorite));
    }

    @Test
    public void emptyBusLinesShowEmptyText() {
        BusInfoActivity activity = Robolectric.buildActivity(BusInfoActivity.class).setup().get();
        // An empty list shows the empty view with its text instead of cards.
        new DispatchTask(new BusInfoCallback(activity), "", Collections.emptyList()).run();
        assertEquals(android.view.View.VISIBLE, activity.emptyView.getVisibility());
        assertEquals("暂无公交信息", activity.emptyView.getText().toString());
    }

    @Test
    public void pickedSearchResultOpensDestinationScreen() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // Dispatch id 12 with a picked place starts SearchDestinationActivity and passes the place
        // title in the extra_title extra.
        new DispatchTask(12, activity, new PlaceInfo("天坛公园", "", "", 39.88, 116.41)).run();
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchDestinationActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("天坛公园", started.getStringExtra("extra_title"));
    }

    @Test
    public void feedbackUploadErrorEndsSubmittingWithToast() {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // Marks the screen as submitting so the test can see the error path clear that state.
        FeedbackActivity.setSubmitting(activity, true);
        // Two ResultCallback wrappers form a chain from outer to inner to FeedbackCallback, so the
        // error has to pass through both levels to reach the screen.
        ResultCallback inner = new ResultCallback(0);
        inner.target = new FeedbackCallback(activity);
        ResultCallback outer = new ResultCallback(0);
        outer.target = inner;
        // Delivers the payload 500 through the chain. The screen leaves submitting state and shows
        // a toast that quotes the payload.
        new DispatchTask(outer, 0, "500").run();
        assertFalse(activity.submitting);
        assertEquals("提交失败：500", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackErrorWithoutScreenIsSwallowed() {
        // Here the chain ends in a ResultCallback with no target. The error has no screen to
        // reach, and it must pass without a toast or an exception.
        ResultCallback outer = new ResultCallback(0);
        outer.target = new ResultCallback(0);
        new DispatchTask(outer, 0, "500").run();
        assertNull(ShadowToast.getLatestToast());
    }

    /**
     * Stores one pending revenue event, ad:0.5, in the revenue_pending preferences under events.
     * commit writes synchronously, so the job sees the event as soon as it starts.
     */
    private static void pendingRevenue(Context context) {
        context.getSharedPreferences("revenue_pending", Context.MODE_PRIVATE).edit()
                .putStringSet("events", new HashSet<>(Collections.singletonList("ad:0.5"))).commit();
    }

    @Test
    public void revenueJobUploadsPendingEventsAndFinishes() throws Exception {
        LoopbackBackend backend = new LoopbackBackend();
        try {
            // Points the collector at the local backend and installs a config. Both are static, so
            // the finally block clears them for later tests.
            CollectorSettings.api.baseUrl = backend.baseUrl();
            GroMoreRuntime.instance.configHolder.config = new CollectorConfig();
            RevenueFlushJobService service = Robolectric.buildService(RevenueFlushJobService.class).create().get();
            pendingRevenue(service);
            // Starts the job with null parameters. The loop below waits for the upload by polling
            // the pending store up to 50 times, 100 ms apart, about 5 seconds in all, and it stops
            // once the event is gone.
            service.onStartJob(null);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < 50 && !RevenueReporter.getPendingStore(service).pendingEvents().isEmpty(); i++) {
                Thread.sleep(100);
            }
            // Advances the main looper by 10 seconds so anything the job posted there runs before
            // its finish state is checked.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            // The first request the backend recorded must be a POST to /revenue whose text
            // includes the event.
            assertTrue(backend.received.get(0).startsWith("POST /revenue "));
            assertTrue(backend.received.get(0).contains("ad:0.5"));
            // After a successful upload the job reports itself finished and does not ask to be
            // rescheduled.
            assertTrue(Shadows.shadowOf(service).getIsJobFinished());
            assertFalse(Shadows.shadowOf(service).getIsRescheduleNeeded());
        } finally {
            GroMoreRuntime.instance.configHolder.config = null;
            CollectorSettings.api.baseUrl = null;
            backend.stop();
        }
    }

    @Test
    public void revenueJobWithoutConfigAsksForReschedule() {
        // No config is installed here, so the job is expected to finish but ask for a reschedule.
        RevenueFlushJobService service = Robolectric.buildService(RevenueFlushJobService.class).create().get();
        service.onStartJob(null);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Shadows.shadowOf(service).getIsJobFinished());
        assertTrue(Shadows.shadowOf(service).getIsRescheduleNeeded());
    }

    @Test
    public void executorCallDeliversResponseThroughItsExecutor() throws Exception {
        LoopbackBackend backend = new LoopbackBackend();
        try {
            Call delegate = new OkHttpClient().newCall(new Request.Builder().url(backend.baseUrl() + "ping").build());
            // With Runnable::run as the executor, the wrapper calls the callbacks inline on
            // whatever thread OkHttp answers on, so the test waits on a latch.
            ExecutorCall call = new ExecutorCall(Runnable::run, delegate);
            AtomicReference<Object> seen = new AtomicReference<>();
            CountDownLatch done = new CountDownLatch(1);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call c, IOException e) {
                    seen.set(e);
                    done.countDown();
                }

                @Override
                public void onResponse(Call c, Response response) {
                    // Records the status code only when the callback receives the wrapper itself
                    // rather than the delegate. Otherwise it records the call object, which then
                    // fails the equality with 200.
                    seen.set(c == call ? response.code() : c);
                    response.close();
                    done.countDown();
                }
            });
            // The latch limits the wait to 5 seconds, so a lost callback fails the test instead of
            // hanging it.
            assertTrue(done.await(5, TimeUnit.SECONDS));
            assertEquals(200, seen.get());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void executorCallDeliversFailureThroughItsExecutor() throws Exception {
        LoopbackBackend backend = new LoopbackBackend();
        String url = backend.baseUrl() + "ping";
        // Stopping the backend before the call leaves nothing listening at the URL, so the request
        // is expected to fail with an IOException.
        backend.stop();
        ExecutorCall call = new ExecutorCall(Runnable::run, new OkHttpClient().newCall(new Request.Builder().url(url).build()));
        AtomicReference<Object> seen = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                // As in the response test, a call other than the wrapper is recorded in place of
                // the exception, and the instanceof check then rejects it.
                seen.set(c == call ? e : c);
                done.countDown();
            }

            @Override
            public void onResponse(Call c, Response response) {
                seen.set(response);
                done.countDown();
            }
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertTrue(seen.get() instanceof IOException);
    }

    @Test
    public void responseOfCanceledCallBecomesFailure() {
        Call delegate = new OkHttpClient().newCall(new Request.Builder().url("http://localhost/").build());
        // The delegate is canceled before the wrapper exists, so the test checks only how a
        // delivered result is reported.
        delegate.cancel();
        ExecutorCall call = new ExecutorCall(Runnable::run, delegate);
        AtomicReference<String> seen = new AtomicReference<>();
        Callback callback = new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                seen.set(e.getMessage());
            }

            @Override
            public void onResponse(Call c, Response response) {
                seen.set("response");
            }
        };
        // Runs dispatch id 0 directly with an AdController built from id 2, the wrapper and the
        // callback, plus a null value. Because the delegate is canceled, the callback gets
        // onFailure with the message Canceled instead of onResponse.
        new DispatchRunnable(0, new AdController(2, call, callback), callback, null).run();
        assertEquals("Canceled", seen.get());
    }

    /**
     * Collects error codes in arrival order. A list equal to a one-element list therefore proves
     * that exactly one error arrived.
     */
    private static final class Codes implements ShowListener {
        final List<Integer> codes = new ArrayList<>();

        @Override
        public void onError(int code, String message) {
            codes.add(code);
        }
    }

    /**
     * Clears AdFacade.current so requests behave as if the facade were not started, and returns
     * the old value for restoreSdk.
     */
    private static AdFacade sdkNotReady() {
        AdFacade started = AdFacade.current;
        AdFacade.current = null;
        return started;
    }

    /**
     * Puts the saved facade back and empties the static pending queue, locking on the list itself,
     * so queued requests from one test do not carry into the next.
     */
    private static void restoreSdk(AdFacade started) {
        AdFacade.current = started;
        synchronized (AdFacade.pending) {
            AdFacade.pending.clear();
        }
    }

    @Test
    public void requestWaitingForSdkTimesOutOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdFacade started = sdkNotReady();
        // The context carries a preset error. With no facade, the cached lookup returns an
        // AdLoader that waits instead of failing at once.
        AdContext context = new AdContext(null, "splash");
        context.error = new AdInfo(-9100, 0, "not ready");
        Codes events = new Codes();
        AdLoader loader = (AdLoader) AdController.tryCachedResult(context, new AdErrorListener(activity, context, events, null), () -> null);
        // Advancing the looper by 8 seconds fires the wait timeout. The listener must see -9003
        // exactly once, and the loader must be destroyed.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertEquals(Collections.singletonList(-9003), events.codes);
        assertTrue(loader.isDestroyed());
        restoreSdk(started);
    }

    @Test
    public void splashLoadTimesOutUnlessDestroyed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdFacade started = sdkNotReady();
        AdContext context = new AdContext(null, "splash");
        Codes events = new Codes();
        AdErrorListener errors = new AdErrorListener(activity, context, events, null);
        AdContainerHolder live = new AdContainerHolder(null, null, null, null, null, null, "a");
        AdContainerHolder gone = new AdContainerHolder(null, null, null, null, null, null, "b");
        // Both holders start a timed load, but gone is destroyed straight away. When 5 seconds
        // pass only live's timeout reports, which gives one -9003 rather than two.
        AdController.loadWithTimeout(live, new SplashLoadListener(1, errors, context), () -> { });
        AdController.loadWithTimeout(gone, new SplashLoadListener(1, errors, context), () -> { });
        gone.destroy();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(Collections.singletonList(-9003), events.codes);
        restoreSdk(started);
    }

    @Test
    public void failedShowDestroysHolderOnlyOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdContainerHolder holder = new AdContainerHolder(null, null, null, null, null, null, "a");
        // The same runnable, with its shared AtomicBoolean, is run twice; the first run destroys
        // the holder.
        DispatchRunnable show = new DispatchRunnable(12, new AtomicBoolean(false), holder, activity);
        show.run();
        assertTrue(holder.isDestroyed());
        // Resetting the destroyed flag by hand would make a second destroy visible, but the second
        // run leaves the holder untouched.
        holder.destroyed = false;
        show.run();
        assertFalse(holder.isDestroyed());
    }

    @Test
    public void onlyThePendingPreloadRequestLoads() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A preload screen with id 7 whose pendingRequest is current; stale is a different request
        // for the same activity.
        AdScreen preload = new AdScreen(null, activity, null, 7);
        List<String> errors = new ArrayList<>();
        LoadRequest stale = new LoadRequest(activity, "s1", (code, message) -> errors.add("s1"));
        LoadRequest current = new LoadRequest(activity, "s2", (code, message) -> errors.add("s2 " + code));
        preload.pendingRequest = current;
        // Dispatch id 17 with a request that is not the pending one changes nothing and calls no
        // listener.
        new DispatchTask(17, preload, stale).run();
        assertEquals(current, preload.pendingRequest);
        // With the pending request, the dispatch clears pendingRequest. After the looper idles, it
        // reports code 20001 to that request's listener only.
        new DispatchTask(17, preload, current).run();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNull(preload.pendingRequest);
        assertEquals(Collections.singletonList("s2 20001"), errors);
    }

    @Test
    public void keywordWithoutLocationShowsEmptyStateAndAsksForLocation() {
        LocationState.currentLocation = null;
        PlaceSearchActivity activity = Robolectric.buildActivity(PlaceSearchActivity.class).setup().get();
        activity.lastQuery = "天坛";
        activity.locating = true;
        // Dispatch id 8 with a LocationResult that has code 0 and no location ends the locating
        // state. It shows the empty state quoting the stored query and shows a toast asking for
        // location.
        new DispatchTask(8, activity, new LocationResult(0, null)).run();
        assertFalse(activity.locating);
        assertEquals(1, activity.contentLayout.getChildCount());
        assertEquals("未找到与“天坛”相关的地点，换个关键字试试", text(activity.contentLayout.getChildAt(0), R.id.searchStateDesc));
        assertEquals("请先开启定位", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mainThreadExecutorPostsAndSkipsNullOnlyForAGivenHandler() {
        // A one-element array lets the lambda count its runs without a mutable local.
        int[] runs = {0};
        // Drains queued work first, so the isIdle check below reflects only what this test posts.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // With an explicit handler, executing null posts nothing and leaves the looper idle.
        new MainThreadExecutor(new Handler(Looper.getMainLooper())).execute(null);
        assertTrue(Shadows.shadowOf(Looper.getMainLooper()).isIdle());
        // The no-argument executor posts to the main looper rather than running inline, so the
        // count stays 0 until the looper is idled.
        new MainThreadExecutor().execute(() -> runs[0]++);
        assertEquals(0, runs[0]);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, runs[0]);
    }
}
