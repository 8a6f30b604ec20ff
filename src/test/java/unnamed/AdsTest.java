package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.ks.KsSplashLoader;
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.bytedance.sdk.openadsdk.core.activity.base.TTDelegateActivity;
import com.fenrizo.ads.gromore.CollectedAd;
import com.fenrizo.project.activity.MainActivity;
import com.fenrizo.project.activity.StartActivity;
import com.kwad.sdk.api.KsAdSDK;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.comm.pi.LADI;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void reset() {
        AdRuntime.initialized = false;
        AdRuntime.loadManager.loaded.clear();
    }

    private static final class Recorder implements AdListener, ShowListener {
        final List<Integer> codes = new ArrayList<>();

        @Override
        public void onError(int code, String message) {
            codes.add(code);
        }
    }

    // Job: an interstitial before an action reaches the SDK stand-in and, on "no ad", runs the action.
    @Test
    public void interstitialNoAdRunsFallback() {
        AdRuntime.initialized = true;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int before = KsAdSDK.getLoadManager().requests;
        AtomicBoolean ran = new AtomicBoolean();
        AdFacade.showInterstitialThen(activity, "home", () -> ran.set(true));
        assertEquals(before + 1, KsAdSDK.getLoadManager().requests);
        assertFalse(ran.get());
        ShadowLooper.idleMainLooper();
        assertTrue(ran.get());
    }

    // Branch: SDK not initialized -> no request, the action still runs; finishing activity -> dropped.
    @Test
    public void interstitialGateFailureStillContinues() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdRuntime.initialized = false;
        int before = KsAdSDK.getLoadManager().requests;
        AtomicBoolean ran = new AtomicBoolean();
        AdFacade.showInterstitialThen(activity, "home", () -> ran.set(true));
        ShadowLooper.idleMainLooper();
        assertTrue(ran.get());
        assertEquals(before, KsAdSDK.getLoadManager().requests);

        activity.finish();
        AtomicBoolean late = new AtomicBoolean();
        AdFacade.showInterstitialThen(activity, "home", () -> late.set(true));
        ShadowLooper.idleMainLooper();
        assertFalse(late.get());
    }

    // Job: a splash request reaches the stand-in and its "no ad" reaches the caller's listener.
    @Test
    public void splashNoAdReachesListener() {
        AdRuntime.initialized = true;
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).create().get();
        Recorder listener = new Recorder();
        AdSession session = AdFacade.loadAd(activity, null, "splash", listener);
        assertTrue(session instanceof ReportSender);
        ShadowLooper.idleMainLooper();
        assertEquals(Collections.singletonList(KsAdSDK.NO_AD), listener.codes);
    }

    // Branches of canShowAd: blank entry, not initialized, finished activity, each with its code.
    @Test
    public void refusedRequestsReportTheirCode() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdRuntime.initialized = false;
        Recorder listener = new Recorder();
        AdInfo config = new AdInfo(3, 1, "slot");
        assertSame(AdSession.EMPTY, AdFacade.showAd(activity, null, config, " ", listener));
        assertSame(AdSession.EMPTY, AdFacade.showAd(activity, null, config, "scene", listener));
        AdRuntime.initialized = true;
        activity.finish();
        assertSame(AdSession.EMPTY, AdFacade.showAd(activity, null, config, "scene", listener));
        assertEquals(List.of(-9201, -9203, -9202), listener.codes);
    }

    // Branch: a preloaded ad for the same slot is used without asking the SDK; a miss asks it.
    @Test
    public void preloadedAdHitAndMiss() {
        AdRuntime.initialized = true;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdInfo config = new AdInfo(3, 1, "slot");
        SlotRequest request = new SlotRequest(config);
        request.entryName = "scene";
        AdHandle preloaded = new AdHandle();
        AdRuntime.loadManager.loaded.put(new SlotParams(request).key(), preloaded);
        int before = KsAdSDK.getLoadManager().requests;
        ReportSender hit = (ReportSender) AdFacade.showAd(activity, null, config, "scene", null);
        assertSame(preloaded, hit.handle);
        assertEquals(before, KsAdSDK.getLoadManager().requests);
        AdFacade.showAd(activity, null, config, "scene", null);
        assertEquals(before + 1, KsAdSDK.getLoadManager().requests);
        ShadowLooper.idleMainLooper();
    }

    private static final class Events implements ShowListener {
        int rewards;
        int closes;
        final List<Integer> errors = new ArrayList<>();

        @Override
        public void onRewarded() {
            rewards++;
        }

        @Override
        public void onClosed() {
            closes++;
        }

        @Override
        public void onError(int code, String message) {
            errors.add(code);
        }
    }

    // Job: reward callbacks grant nothing without a valid reward, and at most once per ad.
    @Test
    public void rewardOnlyOnceAndOnlyWhenValid() {
        Events events = new Events();
        AdErrorListener state = new AdErrorListener(null, new AdContext(null, "reward"), events, null);
        RewardVideoListener listener = new RewardVideoListener(null, null, state, new AtomicBoolean());
        listener.onRewardArrived(1, false);
        listener.onRewardVerify(false, 0, "coin", 1, "bad");
        listener.onClosed();
        assertEquals(0, events.rewards);
        assertEquals(1, events.closes);
        listener.onRewardArrived(1, true);
        listener.onRewardVerify(true, 5, "coin", 0, null);
        assertEquals(1, events.rewards);
        listener.onVideoError();
        assertEquals(List.of(-1), events.errors);
    }

    // Branch: reward events of a screen that is gone are dropped; live ones reach the screen callback.
    @Test
    public void rewardAdListenerDropsEventsOfDeadScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Events events = new Events();
        AdErrorListener player = new AdErrorListener(activity, null, events, null);
        AdScreen screen = new AdScreen(null, activity, null, 7);
        RewardAdListener listener = new RewardAdListener(screen, player, null);
        listener.onError(5, "no fill");
        assertEquals(List.of(5), events.errors);
        assertEquals(2, screen.outcome);
        activity.finish();
        listener.onClose();
        assertEquals(0, events.closes);
        assertEquals(2, screen.outcome);
    }

    // Job: dialog close/action listeners report their key and close the delegate activity.
    @Test
    public void dialogListenersCloseAndRunAction() {
        TTDelegateActivity a = Robolectric.buildActivity(TTDelegateActivity.class).setup().get();
        new CloseDialogListener(a).bm(null);
        assertTrue(a.isFinishing());

        TTDelegateActivity b = Robolectric.buildActivity(TTDelegateActivity.class).setup().get();
        new DialogActionListener(b, "k1", 0).onClick(null, 0);
        assertEquals("qu:k1", com.byazt.gc.g.last);
        assertTrue(b.isFinishing());
        TTDelegateActivity c = Robolectric.buildActivity(TTDelegateActivity.class).setup().get();
        new DialogActionListener(c, "k2", 1).onClick(null, 0);
        assertEquals("s:k2", com.byazt.gc.g.last);
        assertTrue(c.isFinishing());
    }

    // Branch of AdDialogCallback.s: follow-up dialog replaces the current one; finishDirectly finishes.
    @Test
    public void dialogCallbackSwapsOrFinishes() {
        TTDelegateActivity a = Robolectric.buildActivity(TTDelegateActivity.class).setup().get();
        a.k = new Dialog(a);
        a.k.show();
        Dialog next = new Dialog(a);
        new AdDialogCallback(a, "t", false, next).s(null);
        assertTrue(next.isShowing());
        assertFalse(a.k.isShowing());
        assertFalse(a.isFinishing());

        new AdDialogCallback(a, "t", true, null).s(null);
        assertEquals("hk:t", com.byazt.gc.g.last);
        assertTrue(a.isFinishing());
    }

    private static CacheEntry entry(String key, String id, int weight) {
        return new CacheEntry(new CollectedAd(id, "slot", "ks", "x", "info", null), weight, key);
    }

    // Job: FileAdCache stores and reads entries in its file; a key is stored once; weight saved.
    @Test
    public void fileCacheStoresReadsAndReplaces() {
        File file = new File(tmp.getRoot(), "dir/ads.json");
        FileAdCache cache = new FileAdCache(file);
        cache.saveRecord(entry("a", "1", 3));
        cache.saveRecord(entry("b", "2", 4));
        cache.saveRecord(entry("a", "3", 5));
        ArrayList<CacheEntry> all = new FileAdCache(file).getAllRecords();
        assertEquals(2, all.size());
        assertEquals("b", all.get(0).key);
        assertEquals("3", all.get(1).ad.id);
        assertEquals(5, all.get(1).weight);
        cache.setRecordWeight(entry("b", "2", 0), -5);
        assertEquals(0, cache.getAllRecords().get(0).weight);
        cache.deleteRecord(entry("b", "2", 0));
        assertEquals(1, cache.getAllRecords().size());
    }

    // Branches: the oldest records expire past 100; missing or corrupt file reads as empty.
    @Test
    public void fileCacheExpiresOldestAndToleratesBadFile() throws Exception {
        File file = new File(tmp.getRoot(), "ads.json");
        FileAdCache cache = new FileAdCache(file);
        assertTrue(cache.getAllRecords().isEmpty());
        for (int i = 0; i < 101; i++) cache.saveRecord(entry("k" + i, "id" + i, 1));
        ArrayList<CacheEntry> all = cache.getAllRecords();
        assertEquals(100, all.size());
        assertEquals("k1", all.get(0).key);
        Files.writeString(file.toPath(), "{not json");
        assertTrue(cache.getAllRecords().isEmpty());
    }

    // Job: the id resolver reads request ids of GDT/KS ads; missing extras give null.
    @Test
    public void requestIdResolverReadsIds() throws Exception {
        GdtAdHolder gdt = new GdtAdHolder();
        gdt.ad = () -> Collections.singletonMap("request_id", 123);
        assertEquals("123", new AdRequestIdResolver(0, gdt).call());
        KsAdHolder ks = new KsAdHolder();
        ks.ad = () -> null;
        assertNull(new AdRequestIdResolver(1, ks).call());
        assertEquals("r9", new AdRequestIdResolver(null, Collections.singletonMap("request_id", "r9")).call());
        assertEquals(0, new AdRequestIdResolver(7, new AdSdkHelper()).call());
    }

    // Job: a Kuaishou splash load reaches the stand-in and its "no ad" fails the loader; a bad id fails at once.
    @Test
    public void ksSplashFailsOnNoAdAndBadId() {
        KsSplashLoader loader = new KsSplashLoader("123");
        int before = KsAdSDK.getLoadManager().requests;
        new KsSplashAdHelper(loader).loadSplashAd(new MediationAdSlotValueSet());
        assertEquals(before + 1, KsAdSDK.getLoadManager().requests);
        ShadowLooper.idleMainLooper();
        assertEquals(KsAdSDK.NO_AD, loader.failCode);

        KsSplashLoader bad = new KsSplashLoader("abc");
        new KsSplashAdHelper(bad).loadSplashAd(new MediationAdSlotValueSet());
        assertEquals(80001, bad.failCode);
        assertEquals(before + 1, KsAdSDK.getLoadManager().requests);
    }

    // Job: a timed ad show reaches the loader stand-in and, on "no ad", runs the caller's fallback once.
    @Test
    public void timedShowNoAdRunsFallbackOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] runs = new int[1];
        new CallbackDispatcher(new AdCache(), new AdLoader())
                .showAd(activity, new AdInfo(3, 1, "slot"), "home", () -> runs[0]++);
        assertEquals(0, runs[0]);
        ShadowLooper.idleMainLooper(6, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(1, runs[0]);
    }

    // Branch: a cached failure for the slot skips the show and runs the fallback at once.
    @Test
    public void timedShowCachedFailureSkipsShow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdCache cache = new AdCache();
        cache.entries.put("slot", new AdInfo(-9201, 0, "slot"));
        AtomicBoolean ran = new AtomicBoolean();
        new CallbackDispatcher(cache, new AdLoader()).showAd(activity, new AdInfo(3, 1, "slot"), "home", () -> ran.set(true));
        assertTrue(ran.get());
    }

    // Job: a failed reward load tells its callback and fails the task; no reward is granted.
    @Test
    public void rewardLoadErrorGrantsNothing() {
        List<String> events = new ArrayList<>();
        AdCallbackBase callback = new AdCallbackBase(2) {
            @Override
            public void onError(int code, String message) {
                events.add(code + " " + message);
            }

            @Override
            public void onRewardArrived(int rewardType, boolean rewardValid) {
                events.add("reward");
            }
        };
        RewardLoadTask task = new RewardLoadTask(callback);
        new CallbackDispatcher(task, "reward_slot").onRewardError(5004, null);
        assertEquals(Collections.singletonList("5004 Reward load failed."), events);
        assertEquals(2, task.failure.entry.adType);
        assertEquals(5004, task.failure.entry.errorCode);
    }

    // Job: the app starts the ad SDK; the start screen's splash goes through SplashAdController to
    // the GroMore stand-in, whose "no ad" reaches the splash listener, and the start screen falls
    // back to the main screen once.
    @Test
    public void startSplashNoAdFromSdkRunsFallback() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(AdRuntime.initialized);
        for (SplashSource splash : new SplashSource[] {start.firstSplash, start.secondSplash}) {
            assertEquals(20001, ((AdReport) ((SplashAdController) splash.loader).configOrLock).errorCode);
        }
        assertEquals(MainActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(start).getNextStartedActivity());
    }

    // Job: a reward video request reaches the GDT stand-in; its "no ad" reaches the loader as error 60001 and no reward is sent.
    @Test
    public void rewardVideoNoAdReachesLoaderWithoutReward() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<SparseArray> events = new ArrayList<>();
        RewardVideoHolder holder = new RewardVideoHolder();
        holder.callback = bundle -> events.add(bundle);
        AdListenerAdapter adapter = new AdListenerAdapter(0, holder);
        holder.ad = new RewardVideoAD(activity, "pos", adapter);
        holder.ad.loadAD();
        ShadowLooper.idleMainLooper();
        adapter.onReward(Collections.emptyMap());
        assertEquals(1, events.size());
        assertEquals(60001, events.get(0).get(-99999987));
        assertEquals(5004, ((AdErrorWrapper) events.get(0).get(50006)).code);
    }

    // Job: an interstitial request reaches the GDT stand-in and its "no ad" reaches the loader as error 60001.
    @Test
    public void interstitialNoAdReachesLoader() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<SparseArray> events = new ArrayList<>();
        InterstitialHolder holder = new InterstitialHolder();
        holder.callback = bundle -> events.add(bundle);
        holder.ad = new UnifiedInterstitialAD(activity, "pos", new AdListenerAdapter(19, holder));
        holder.ad.loadAD();
        ShadowLooper.idleMainLooper();
        assertEquals(1, events.size());
        assertEquals(60001, events.get(0).get(-99999987));
    }

    // Branch: full-screen video with no error given fails the loader with 80001.
    @Test
    public void fullVideoNoAdWithoutErrorUsesDefault() {
        GdtFullVideoAd ad = new GdtFullVideoAd();
        ad.loader = new MediationAdLoaderBaseFunction();
        new AdListenerAdapter(16, ad).onNoAD(null);
        assertEquals(80001, ad.loader.failedCode);
    }

    // Branch: a feed request while the ad SDK is not initialized fails at once with -1 and a failure report.
    @Test
    public void feedLoadBeforeSdkStartFails() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        com.fenrizo.ads.gromore.AdFacade.current = null;
        List<Integer> codes = new ArrayList<>();
        AdListenerAdapter adapter = new AdListenerAdapter(6);
        adapter.loadFeedAd(activity, null, new AdInfo(5, 1, "feed"), new FeedErrorListener() {
            @Override
            public void onError(int code, String message) {
                codes.add(code);
            }
        });
        assertEquals(Collections.singletonList(-1), codes);
        LoadState state = (LoadState) adapter.target;
        assertEquals(12, state.reports.get(0).entry.stage);
    }

    // Job: a feed request with the SDK started reaches the SDK stand-in and its "no ad" reaches the caller's listener.
    @Test
    public void feedNoAdReachesListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> codes = new ArrayList<>();
        AdListenerAdapter adapter = new AdListenerAdapter(6);
        adapter.loadFeedAd(activity, null, new AdInfo(5, 1, "feed"), new FeedErrorListener() {
            @Override
            public void onError(int code, String message) {
                codes.add(code);
            }
        });
        assertTrue(codes.isEmpty());
        ShadowLooper.idleMainLooper();
        assertEquals(Collections.singletonList(20001), codes);
        assertEquals("feed", ((LoadState) adapter.target).name);
    }

    // Job: a feed requested through AdController carries its slot id to the SDK stand-in, whose
    // "no ad" code reaches the caller (not the empty-id error).
    @Test
    public void feedThroughAdControllerReachesSdk() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Recorder codes = new Recorder();
        AdContext context = new AdContext(new AdInfo(5, 1, "feed_slot"), "home");
        new AdController(0).loadAdWithGroup(activity, null, context, new AdErrorListener(activity, context, codes, null));
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(20001), codes.codes);
    }

    // Job: AdLoader hands a show request to the SDK stand-in; its "no ad" code reaches the listener.
    @Test
    public void adLoaderShowReachesSdk() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Recorder codes = new Recorder();
        AdContext context = new AdContext(new AdInfo(3, 1, "slot"), "home");
        new AdLoader().show(activity, context, new AdErrorListener(activity, context, codes, null));
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(20001), codes.codes);
    }

    // Job: the splash SDK's events reach the start screen: a loaded ad's view is shown in the
    // container, shown marks the splash busy, closed goes to the main screen once.
    @Test
    public void splashEventsReachStartScreen() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.firstSplash.destroy();
        SplashSource splash = new SplashSource("splash_first", new StartSplashListener(start, 0));
        start.firstSplash = splash;
        android.view.View adView = new android.view.View(start);
        ((SplashAdController) splash.loader).handlerOrEgl = adView;
        splash.onLoaded();
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertSame(start.splashContainer, adView.getParent());
        assertEquals(1, start.splashState);
        splash.onShown();
        ShadowLooper.idleMainLooper();
        assertTrue(start.splashBusy);
        splash.onClosed();
        splash.onClosed();
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(start).getNextStartedActivity());
    }
}
