/*
 * One class serving several unrelated roles, chosen by the final type field that each constructor
 * sets: ad loading routed by ad type, show and destroy actions on an ad container, JSON response
 * conversion, forwarding of HTTP failures, map hover gestures and style-item collection. The
 * generic target and payload fields carry a different object in each role, so each method is meant
 * only for instances built for its role and casts the fields to what that role expects. The load
 * methods first ask tryCachedResult for a matched earlier error, then branch on
 * ActivityState.getAdType. Each request gets an AdContainerHolder that is returned at once, while
 * callbacks report success or failure later. Splash loads post a 5-second main-thread timeout, and
 * the type-3 path of loadAdWithActivity can hand out a preloaded ad kept in a shared cache.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.autonavi.base.ae.gmap.gesture.EAMapPlatformGestureInfo;
import com.autonavi.base.ae.gmap.style.StyleItem;
import com.autonavi.base.amap.mapcore.message.HoverGestureMapMessage;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.fenrizo.ads.gromore.AdFacade;
import com.fenrizo.project.activity.StartActivity;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class AdController implements AdListener, Callback, Converter, com.byazt.it.y, AdEventSource, AdRequestCallback, AdResultSink {
    /**
     * Set once by getInstance to the instance built by the Context constructor.
     */
    public static volatile AdController instance;
    /**
     * Role selector fixed at construction; refreshStyleItems is the only method here that branches
     * on it, with 8 meaning the style-item map and any other value meaning destroy the holder.
     */
    public final int type;
    /**
     * target and payload have no fixed type; the constructor and the role-specific methods decide
     * what they hold, e.g. for show() target is the AdContainerHolder and payload the Activity.
     */
    public Object target;
    public Object payload;

    /**
     * The listener gets code -9002 with the given message, then an empty holder with every part
     * null is returned, so callers of this method always get a non-null result.
     */
    public static AdContainerHolder rejectRequest(AdContext adContext, AdErrorListener adErrorListener, String message) {
        adErrorListener.onAdError(new AdInfo(-9002, 0, message));
        return new AdContainerHolder(null, null, null, null, null, null, null);
    }

    @Override
    public final void show() {
        // Role 11, built by the four-argument constructor: a holder whose show reports false is
        // destroyed at once rather than left alive.
        AdContainerHolder adContainerHolder = (AdContainerHolder) this.target;
        if (!adContainerHolder.show((Activity) this.payload)) {
            adContainerHolder.destroy();
        }
    }

    @Override
    public final void destroy() {
        ((AdContainerHolder) this.target).destroy();
    }

    @Override
    public final void refreshStyleItems() {
        // Type 8 rebuilds the StyleItem array from the map, and every other type treats this call
        // as destroying the AdContainerHolder in target.
        switch (this.type) {
            case 8:
                ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.target;
                // A null or empty map, or one with no valid items, leaves payload holding its
                // previous array; e.g. three items of which two are valid give a new array of
                // length two.
                if (concurrentHashMap != null && concurrentHashMap.size() != 0) {
                    ArrayList arrayList = new ArrayList();
                    Collection values = concurrentHashMap.values();
                    Iterator it = values.iterator();
                    while (it.hasNext()) {
                        StyleItem styleItem = (StyleItem) it.next();
                        if (styleItem.isValid()) {
                            arrayList.add(styleItem);
                        }
                    }
                    int size = arrayList.size();
                    if (size > 0) {
                        this.payload = arrayList.toArray(new StyleItem[size]);
                    }
                }
                return;
            default:
                ((AdContainerHolder) this.target).destroy();
                return;
        }
    }

    /**
     * Role 0 stores the application context rather than the caller's, so the singleton does not
     * keep an activity alive; payload is a key built from a table lookup.
     */
    public AdController(Context context) {
        this.type = 0;
        this.target = context.getApplicationContext();
        this.payload = Keys.wrap(StringTable.lookup("RYW1hcF9kZXZpY2VfYWRpdQ"));
    }

    /**
     * The second null check inside the class lock makes concurrent first calls build a single
     * instance; the context passed on later calls is ignored.
     */
    public static AdController getInstance(Context context) {
        if (instance == null) {
            synchronized (AdController.class) {
                if (instance == null) {
                    instance = new AdController(context);
                }
            }
        }
        return instance;
    }

    /** The SDK's failure answer: role 7 is a splash load, role 12 a feed load. */
    @Override
    public final void onError(int code, String message) {
        if (this.type == 7) {
            onSplashError(new SplashError(code, message));
            return;
        }
        onFeedError(code, message);
    }

    public final void onFeedError(int code, String message) {
        // The message passes through orDefault with a fixed fallback text, the session's listener
        // gets the failure first, and then the report is sent with the payload string and the same
        // code.
        String strOrDefault = SdkInitializer.orDefault(message, "Feed load failed.");
        LoadState feedSession = (LoadState) this.target;
        ((FeedErrorListener) feedSession.listener).onError(code, strOrDefault);
        feedSession.report(AdErrorFactory.create((String) this.payload, 3, strOrDefault, 12, code));
    }

    @Override
    public final void onReady() {
    }

    /**
     * Records the error on the controller's AdReport, kept in configOrLock, then reports a
     * separate log entry carrying the same code and message and tagged with the payload string.
     */
    public final void onSplashError(SplashError splashError) {
        String strOrDefault = SdkInitializer.orDefault(splashError.getMsg(), "Splash load failed.");
        SplashAdController splashAdController = (SplashAdController) this.target;
        AdReport adReport = (AdReport) splashAdController.configOrLock;
        adReport.setError(splashError.getCode(), strOrDefault);
        AdLogEntry logEntry = AdFacade.newLogEntry(1, 12, (String) this.payload);
        logEntry.errorCode = splashError.getCode();
        logEntry.errorMsg = strOrDefault;
        splashAdController.reportResult(new AdReport(logEntry));
    }

    @Override
    public final void bm() {
        com.byazt.kx.or.bm((String) this.payload);
        com.byazt.n.s.bm((Activity) ((WeakReference) this.target).get());
    }

    /**
     * Returns null when AdErrorMatcher finds nothing, which tells every caller to go on with a
     * real load. Code -9100 starts a deferred retry: an AdLoader is returned at once, an 8-second
     * timeout runnable is posted on the main looper, and a task holding the same flag, handler and
     * runnable plus the retry executor is posted through AdFacade. Any other matched error goes to
     * the listener immediately and NO_RESULT is returned.
     */
    public static AdResult tryCachedResult(AdContext adContext, AdErrorListener adErrorListener, AdExecutor adExecutor) {
        AdInfo matched = AdErrorMatcher.match((AdInfo) adContext.error, (String) adContext.adId);
        if (matched == null) {
            return null;
        }
        if (matched.code == -9100) {
            AdLoader adLoader = new AdLoader();
            Handler handler = new Handler(Looper.getMainLooper());
            AtomicBoolean atomicBoolean = new AtomicBoolean(false);
            DispatchRunnable dispatchRunnable = new DispatchRunnable(atomicBoolean, adLoader, adErrorListener, adContext);
            handler.postDelayed(dispatchRunnable, 8000L);
            AdFacade.post(new SplashAdController(atomicBoolean, handler, dispatchRunnable, adLoader, adExecutor, adErrorListener, adContext));
            return adLoader;
        }
        adErrorListener.onAdError(matched);
        return FeedErrorListener.NO_RESULT;
    }

    /**
     * Arms the 5-second timeout before posting the load task, and the task receives the same
     * AtomicBoolean, handler and timeout runnable together with the holder and listener.
     */
    public static void loadWithTimeout(AdContainerHolder adContainerHolder, SplashLoadListener listener, Runnable runnable) {
        Handler handler = new Handler(Looper.getMainLooper());
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        DispatchRunnable dispatchRunnable = new DispatchRunnable(11, adContainerHolder, atomicBoolean, listener);
        handler.postDelayed(dispatchRunnable, 5000L);
        AdFacade.post(new SplashAdController(atomicBoolean, handler, dispatchRunnable, adContainerHolder, runnable, listener, 5));
    }

    public static AdContainerHolder loadSplash(StartActivity startActivity, ViewGroup viewGroup, AdContext adContext, AdErrorListener adErrorListener) {
        // Builds a two-layer listener: kind 1 wraps the caller's listener and context, and kind 0
        // wraps that together with the holder. Both the load task and the timeout report through
        // the outer layer. viewGroup may be null here, because loadAdInternal passes null.
        ReportSender reportSender = new ReportSender(6);
        AdContainerHolder adContainerHolder = new AdContainerHolder(reportSender, null, null, null, null, null, (String) adContext.adId);
        SplashLoadListener callerListener = new SplashLoadListener(1, adErrorListener, adContext);
        SplashLoadListener timeoutListener = new SplashLoadListener(0, adContainerHolder, callerListener);
        loadWithTimeout(adContainerHolder, timeoutListener, new SplashLoadTask(reportSender, startActivity, viewGroup, adContext, timeoutListener));
        return adContainerHolder;
    }

    /**
     * Entry for a StartActivity with an optional container. Type 1 goes to loadSplash. Types 4, 5
     * and 6 load into slots whose callbacks get null where loadAdWithGroup passes an AdScreen.
     * Any other type falls through to loadAdInternal, which repeats the cached-result check with
     * its own retry task.
     */
    public final AdResult loadAd(StartActivity startActivity, ViewGroup viewGroup, AdContext adContext, AdErrorListener adErrorListener) {
        AdResult adResultTryCachedResult = tryCachedResult(adContext, adErrorListener, new SplashRetryTask(this, startActivity, viewGroup, adContext, adErrorListener, 1));
        if (adResultTryCachedResult != null) {
            return adResultTryCachedResult;
        }
        if (ActivityState.getAdType(adContext) == 1) {
            return loadSplash(startActivity, viewGroup, adContext, adErrorListener);
        }
        if (ActivityState.getAdType(adContext) == 4) {
            AdSlot adSlot = new AdSlot(5);
            AdContainerHolder adContainerHolder = new AdContainerHolder(null, null, null, adSlot, null, null, (String) adContext.adId);
            SplashRequest splashRequest = new SplashRequest();
            splashRequest.adId = ActivityState.getAdId(adContext);
            adSlot.load(startActivity, new SplashRequest(splashRequest), new SplashCallback(null, adErrorListener, adContext));
            return adContainerHolder;
        }
        if (ActivityState.getAdType(adContext) == 5) {
            AdListenerAdapter adListenerAdapter = new AdListenerAdapter(6);
            AdContainerHolder adContainerHolder2 = new AdContainerHolder(null, null, null, null, adListenerAdapter, null, (String) adContext.adId);
            AdInfo config = new AdInfo();
            config.slotId = ActivityState.getAdId(adContext);
            adListenerAdapter.loadFeedAd(startActivity, viewGroup, new AdInfo(config), new FeedCallback(null, adErrorListener, adContext));
            return adContainerHolder2;
        }
        if (ActivityState.getAdType(adContext) == 6) {
            ResultCallback loader = new ResultCallback(5);
            AdContainerHolder adContainerHolder3 = new AdContainerHolder(null, null, null, null, null, loader, (String) adContext.adId);
            DrawRequest drawRequest = new DrawRequest();
            drawRequest.adId = ActivityState.getAdId(adContext);
            loader.loadDraw(startActivity, viewGroup, new DrawRequestHolder(drawRequest), new RewardAdListener(null, adErrorListener, adContext));
            return adContainerHolder3;
        }
        return loadAdInternal(startActivity, adContext, adErrorListener);
    }

    /**
     * Container-based entry, like loadAd except that a type-1 request without a container is
     * rejected with -9002. Types 4, 5 and 6 give their callbacks an AdScreen built from the
     * holder, activity and container, and other types go to loadAdWithActivity.
     */
    public final AdResult loadAdWithGroup(Activity activity, ViewGroup viewGroup, AdContext adContext, AdErrorListener adErrorListener) {
        AdResult adResultTryCachedResult = tryCachedResult(adContext, adErrorListener, new SplashRetryTask(this, activity, viewGroup, adContext, adErrorListener, 0));
        if (adResultTryCachedResult != null) {
            return adResultTryCachedResult;
        }
        if (ActivityState.getAdType(adContext) == 1) {
            if (viewGroup == null) {
                return rejectRequest(adContext, adErrorListener, "Splash container is required.");
            }
            return loadSplashInContainer(activity, viewGroup, adContext, adErrorListener);
        }
        if (ActivityState.getAdType(adContext) == 4) {
            AdSlot adSlot = new AdSlot(5);
            AdContainerHolder adContainerHolder = new AdContainerHolder(null, null, null, adSlot, null, null, (String) adContext.adId);
            SplashRequest splashRequest = new SplashRequest();
            splashRequest.adId = ActivityState.getAdId(adContext);
            SplashRequest splashRequest2 = new SplashRequest(splashRequest);
            adSlot.load(activity, splashRequest2, new SplashCallback(new AdScreen(adContainerHolder, activity, viewGroup, 7), adErrorListener, adContext));
            return adContainerHolder;
        }
        if (ActivityState.getAdType(adContext) == 5) {
            AdListenerAdapter adListenerAdapter = new AdListenerAdapter(6);
            AdContainerHolder adContainerHolder2 = new AdContainerHolder(null, null, null, null, adListenerAdapter, null, (String) adContext.adId);
            AdInfo config = new AdInfo();
            config.slotId = ActivityState.getAdId(adContext);
            adListenerAdapter.loadFeedAd(activity, viewGroup, new AdInfo(config), new FeedCallback(new AdScreen(adContainerHolder2, activity, viewGroup, 7), adErrorListener, adContext));
            return adContainerHolder2;
        }
        if (ActivityState.getAdType(adContext) == 6) {
            ResultCallback loader = new ResultCallback(5);
            AdContainerHolder adContainerHolder3 = new AdContainerHolder(null, null, null, null, null, loader, (String) adContext.adId);
            DrawRequest drawRequest = new DrawRequest();
            drawRequest.adId = ActivityState.getAdId(adContext);
            DrawRequestHolder drawRequestHolder = new DrawRequestHolder(drawRequest);
            loader.loadDraw(activity, viewGroup, drawRequestHolder, new RewardAdListener(new AdScreen(adContainerHolder3, activity, viewGroup, 7), adErrorListener, adContext));
            return adContainerHolder3;
        }
        return loadAdWithActivity(activity, adContext, adErrorListener);
    }

    /**
     * Returns null after only a log warning when the activity or container is missing, without
     * calling the listener; otherwise it behaves like loadSplash.
     */
    public static AdContainerHolder loadSplashInContainer(Activity activity, ViewGroup viewGroup, AdContext adContext, AdErrorListener adErrorListener) {
        if (activity == null) {
            LogUtils.warn("activity == null");
            return null;
        }
        if (viewGroup == null) {
            LogUtils.warn("container == null");
            return null;
        }
        ReportSender reportSender = new ReportSender(6);
        AdContainerHolder adContainerHolder = new AdContainerHolder(reportSender, null, null, null, null, null, (String) adContext.adId);
        SplashLoadListener callerListener = new SplashLoadListener(1, adErrorListener, adContext);
        SplashLoadListener timeoutListener = new SplashLoadListener(0, adContainerHolder, callerListener);
        loadWithTimeout(adContainerHolder, timeoutListener, new SplashLoadTask(reportSender, activity, viewGroup, adContext, timeoutListener));
        return adContainerHolder;
    }

    /**
     * Activity-only entry. Type 1 uses the activity's content view as container, type 2 loads a
     * reward video, types 4 to 6 are rejected for lacking a container, type 3 may reuse a
     * preloaded ad, and any other type gets -9001 with an empty holder.
     */
    public final AdResult loadAdWithActivity(Activity activity, AdContext adContext, AdErrorListener adErrorListener) {
        AdResult adResultTryCachedResult = tryCachedResult(adContext, adErrorListener, new AdRetryTask(this, activity, adContext, adErrorListener, 2));
        if (adResultTryCachedResult != null) {
            return adResultTryCachedResult;
        }
        if (ActivityState.getAdType(adContext) == 1) {
            ViewGroup viewGroup = null;
            if (activity != null) {
                // The content view is used only if it is a ViewGroup; a null activity or another
                // kind of view leads to the -9002 rejection.
                View content = activity.findViewById(android.R.id.content);
                if (content instanceof ViewGroup) {
                    viewGroup = (ViewGroup) content;
                }
            }
            if (viewGroup == null) {
                return rejectRequest(adContext, adErrorListener, "Splash container is required.");
            }
            return loadSplashInContainer(activity, viewGroup, adContext, adErrorListener);
        }
        if (ActivityState.getAdType(adContext) == 2) {
            ResultCallback loader = new ResultCallback(6);
            AdContainerHolder adContainerHolder = new AdContainerHolder(null, loader, null, null, null, null, (String) adContext.adId);
            String adId = ActivityState.getAdId(adContext);
            // The handler and the kind-12 runnable are not posted here; they are handed to the
            // listener inside an AdScreen together with the holder.
            Handler handler = new Handler(Looper.getMainLooper());
            AtomicBoolean atomicBoolean = new AtomicBoolean(false);
            DispatchRunnable dispatchRunnable = new DispatchRunnable(12, atomicBoolean, adContainerHolder, activity);
            loader.load(activity, adId, new RewardVideoListener(new AdScreen(adContainerHolder, handler, dispatchRunnable, 5), adContext, adErrorListener, new AtomicBoolean(false)));
            return adContainerHolder;
        }
        if (ActivityState.getAdType(adContext) != 3) {
            if (ActivityState.getAdType(adContext) == 4) {
                return rejectRequest(adContext, adErrorListener, "Banner container is required.");
            }
            if (ActivityState.getAdType(adContext) == 5) {
                return rejectRequest(adContext, adErrorListener, "Feed container is required.");
            }
            if (ActivityState.getAdType(adContext) == 6) {
                return rejectRequest(adContext, adErrorListener, "Draw container is required.");
            }
            adErrorListener.onAdError(new AdInfo(-9001, 0, "Ad implementation is not connected yet."));
            return new AdContainerHolder(null, null, null, null, null, null, null);
        }
        // A null activity returns null with only a warning, before the cache is touched.
        if (activity == null) {
            LogUtils.warn("activity == null");
            return null;
        }
        // Reuse the preloaded ad for the configured id while it is still fresh; an expired one is destroyed.
        AdScreen preloadCache = (AdScreen) this.payload;
        // This path relies on the fields set by the SplashConfig constructor: target is the
        // config, and payload is the AdScreen that serves as both the preload cache and its
        // lock.
        String requestedAdId = ActivityState.getAdId(adContext);
        SplashConfig splashConfig = (SplashConfig) this.target;
        AdContext configContext = splashConfig != null ? splashConfig.adContext : null;
        String configuredId = AdScreen.normalizeId(configContext != null ? (String) configContext.adId : null);
        // An id that normalizes to null or starts with "YOUR_" counts as not configured, so no
        // preloaded ad is reused and a fresh load follows.
        if (configuredId == null || configuredId.startsWith("YOUR_")) {
            configuredId = null;
        }
        AdSlot reusableSlot = null;
        if (configuredId != null) {
            String normalizedRequestedId = AdScreen.normalizeId(requestedAdId);
            // A request with no id, or whose normalized id equals the configured one, may use the
            // cache; a different id skips it.
            if (normalizedRequestedId == null || normalizedRequestedId.equals(configuredId)) {
                AdSlot expiredSlot = null;
                synchronized (preloadCache) {
                    PreloadedAd preloadedAd = (PreloadedAd) preloadCache.current;
                    // Only a matching entry that is not discarded is considered; anything else
                    // stays in the cache untouched.
                    if (preloadedAd != null && preloadedAd.adId.equals(configuredId) && !preloadedAd.discarded) {
                        long now = System.currentTimeMillis();
                        // A loaded ad stays usable for 3,300,000 ms (55 minutes) and one still
                        // loading for 30,000 ms; e.g. a loaded ad created 3,400,000 ms ago is
                        // expired, while one created 20,000 ms ago is handed out.
                        long maxAge = preloadedAd.loaded ? 3300000L : 30000L;
                        // An expired entry is detached, evicted and cleared under the lock, and
                        // its slot is kept so it can be destroyed after the lock is released.
                        if (now - preloadedAd.createdAt >= maxAge) {
                            AdScreen.detach(preloadedAd);
                            PreloadedAd expiredAd = (PreloadedAd) preloadCache.current;
                            expiredSlot = expiredAd.slot;
                            preloadCache.evict(expiredAd);
                            preloadCache.current = null;
                        } else if (preloadedAd.loaded) {
                            AdScreen.detach(preloadedAd);
                            reusableSlot = ((PreloadedAd) preloadCache.current).slot;
                            preloadCache.current = null;
                        }
                    }
                }
                // Outside the lock, the expired ad's mediation manager is destroyed and its
                // delegate's ad and listener are cleared; any Throwable is swallowed so cleanup
                // cannot stop the new load.
                if (expiredSlot != null) {
                    try {
                        AdDelegate expiredDelegate = (AdDelegate) ((AdSlot) expiredSlot.delegate).delegate;
                        com.byazt.kwh.or expiredAd = (com.byazt.kwh.or) expiredDelegate.loadedAd;
                        if (expiredAd != null && expiredAd.getMediationManager() != null) {
                            ((com.byazt.kwh.or) expiredDelegate.loadedAd).getMediationManager().destroy();
                        }
                        expiredDelegate.loadedAd = null;
                        expiredDelegate.cachedListener = null;
                    } catch (Throwable ignored) {
                    }
                }
            }
        }
        // Reuse path: a type-11 controller, with the holder as target and the activity as payload,
        // feeds SplashLoadCallback. The AutoShowCallback becomes the listener of the AdDelegate
        // two delegate levels down, so the already loaded ad reports to this request. A kind-18
        // PostedTask with the holder and callback is then posted on the main looper.
        if (reusableSlot != null) {
            AdContainerHolder adContainerHolder4 = new AdContainerHolder(null, null, reusableSlot, null, null, null, (String) adContext.adId);
            AdController showController = new AdController(11, adContainerHolder4, activity, false);
            SplashLoadCallback splashLoadCallback = new SplashLoadCallback(showController, adErrorListener, adContext);
            AtomicBoolean atomicBoolean = new AtomicBoolean(false);
            AutoShowCallback autoShowCallback = new AutoShowCallback(this, splashLoadCallback, adContainerHolder4, atomicBoolean, activity);
            ((AdDelegate) ((AdSlot) reusableSlot.delegate).delegate).listener = autoShowCallback;
            new Handler(Looper.getMainLooper()).post(new PostedTask(18, adContainerHolder4, autoShowCallback));
            return adContainerHolder4;
        }
        // Fresh path: a kind-6 AdSlot is wrapped by a kind-12 slot that the holder keeps, and the
        // load runs on the inner slot's AdDelegate with the same callback chain as the reuse path.
        AdSlot adSlot4 = new AdSlot(6);
        AdSlot adSlot5 = new AdSlot(12, adSlot4);
        AdContainerHolder adContainerHolder5 = new AdContainerHolder(null, null, adSlot5, null, null, null, (String) adContext.adId);
        String adId5 = ActivityState.getAdId(adContext);
        AdController showController = new AdController(11, adContainerHolder5, activity, false);
        SplashLoadCallback splashLoadCallback = new SplashLoadCallback(showController, adErrorListener, adContext);
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        AutoShowCallback autoShowCallback = new AutoShowCallback(this, splashLoadCallback, adContainerHolder5, atomicBoolean, activity);
        ((AdDelegate) adSlot4.delegate).load(activity, adId5, autoShowCallback);
        return adContainerHolder5;
    }

    /**
     * StartActivity entry without a container. Splash loads with a null container, reward video
     * and type 4 load without an AdScreen, and types 5 and 6 are rejected. Type 3 always loads
     * fresh, with no auto-show callback and no preload cache.
     */
    public final AdResult loadAdInternal(StartActivity startActivity, AdContext adContext, AdErrorListener adErrorListener) {
        AdResult adResultTryCachedResult = tryCachedResult(adContext, adErrorListener, new AdRetryTask(this, startActivity, adContext, adErrorListener, 1));
        if (adResultTryCachedResult != null) {
            return adResultTryCachedResult;
        }
        if (ActivityState.getAdType(adContext) == 1) {
            return loadSplash(startActivity, null, adContext, adErrorListener);
        }
        if (ActivityState.getAdType(adContext) == 2) {
            ResultCallback loader = new ResultCallback(6);
            AdContainerHolder adContainerHolder = new AdContainerHolder(null, loader, null, null, null, null, (String) adContext.adId);
            String adId = ActivityState.getAdId(adContext);
            AtomicBoolean atomicBoolean = new AtomicBoolean(false);
            loader.load(startActivity, adId, new RewardVideoListener(null, adContext, adErrorListener, atomicBoolean));
            return adContainerHolder;
        }
        if (ActivityState.getAdType(adContext) != 3) {
            if (ActivityState.getAdType(adContext) == 4) {
                AdSlot adSlot = new AdSlot(5);
                AdContainerHolder adContainerHolder2 = new AdContainerHolder(null, null, null, adSlot, null, null, (String) adContext.adId);
                SplashRequest splashRequest = new SplashRequest();
                splashRequest.adId = ActivityState.getAdId(adContext);
                adSlot.load(startActivity, new SplashRequest(splashRequest), new SplashCallback(null, adErrorListener, adContext));
                return adContainerHolder2;
            }
            if (ActivityState.getAdType(adContext) == 5) {
                return rejectRequest(adContext, adErrorListener, "Feed container is required.");
            }
            if (ActivityState.getAdType(adContext) == 6) {
                return rejectRequest(adContext, adErrorListener, "Draw container is required.");
            }
            adErrorListener.onAdError(new AdInfo(-9001, 0, "Ad implementation is not connected yet."));
            return new AdContainerHolder(null, null, null, null, null, null, null);
        }
        AdSlot adSlot2 = new AdSlot(6);
        AdSlot adSlot3 = new AdSlot(12, adSlot2);
        AdContainerHolder adContainerHolder3 = new AdContainerHolder(null, null, adSlot3, null, null, null, (String) adContext.adId);
        String adId2 = ActivityState.getAdId(adContext);
        ((AdDelegate) adSlot2.delegate).load(startActivity, adId2, new SplashLoadCallback(null, adErrorListener, adContext));
        return adContainerHolder3;
    }

    /**
     * The throwable and the target listener go to the ExecutorCall's callback executor as a kind-1
     * runnable, so the listener is called on that executor.
     */
    @Override
    public final void onFailure(Call httpCall, IOException error) {
        ((ExecutorCall) this.payload).callbackExecutor.execute(new DispatchRunnable(1, this, (Callback) this.target, error));
    }

    @Override
    public final Object convert(Object obj) throws IOException {
        ResponseBody responseBody = (ResponseBody) obj;
        JsonReader jsonReader = ((Gson) this.target).newJsonReader(responseBody.charStream());
        try {
            Object next = ((TypeAdapter) this.payload).read(jsonReader);
            if (jsonReader.peek() == JsonToken.END_DOCUMENT) {
                return next;
            }
            throw new JsonIOException("JSON document was not fully consumed.");
        } finally {
            responseBody.close();
        }
    }

    /**
     * Role 1: target and payload each get a new empty Rect.
     */
    public AdController() {
        this.type = 1;
        this.target = new Rect();
        this.payload = new Rect();
    }

    /**
     * Role 5: the activity is held weakly so this controller does not keep it alive; both bm
     * methods read it back.
     */
    public AdController(TTDelegateActivity activity, String tag) {
        this.type = 5;
        this.payload = tag;
        this.target = new WeakReference(activity);
    }

    /**
     * Role 6: fills the shared gesture info as state 1, type 6, at the hover point, then queues
     * hover message 100 with the camera degree for the engine picked from that info. Every path
     * returns true. That includes a failed read of the detector's enabled flag, which is logged,
     * and a disabled detector, which queues nothing.
     */
    public final boolean onHoverBegin(HoverEvent hoverEvent) {
        MapGestureHolder mapGestureHolder = (MapGestureHolder) this.payload;
        MapOwner owner = mapGestureHolder.owner;
        EAMapPlatformGestureInfo eAMapPlatformGestureInfo = (EAMapPlatformGestureInfo) this.target;
        eAMapPlatformGestureInfo.mGestureState = 1;
        eAMapPlatformGestureInfo.mGestureType = 6;
        eAMapPlatformGestureInfo.mLocation = new float[]{hoverEvent.motion.getX(), hoverEvent.motion.getY()};
        boolean enabled;
        try {
            enabled = owner.detector.enabled;
        } catch (Throwable th) {
            GestureLogger.error("GLMapGestrureDetector", "onHoveBegin", th);
            th.printStackTrace();
            return true;
        }
        if (!enabled) {
            return true;
        }
        int engineIDWithGestureInfo = owner.getEngineIDWithGestureInfo(eAMapPlatformGestureInfo);
        owner.addGestureMapMessage(engineIDWithGestureInfo, HoverGestureMapMessage.obtain(100, owner.getCameraDegree(engineIDWithGestureInfo)));
        return true;
    }

    /**
     * Ends the hover with state 3. Gesture status 7 is set only when the camera degree is
     * non-negative and at least one gesture was counted. inGesture is cleared and message 102
     * queued only when the detector is enabled, so an early return leaves inGesture as it was.
     */
    public final void onHoverEnd(HoverEvent hoverEvent) {
        MapGestureHolder mapGestureHolder = (MapGestureHolder) this.payload;
        MapOwner owner = mapGestureHolder.owner;
        EAMapPlatformGestureInfo eAMapPlatformGestureInfo = (EAMapPlatformGestureInfo) this.target;
        eAMapPlatformGestureInfo.mGestureState = 3;
        eAMapPlatformGestureInfo.mGestureType = 6;
        eAMapPlatformGestureInfo.mLocation = new float[]{hoverEvent.motion.getX(), hoverEvent.motion.getY()};
        boolean enabled;
        try {
            enabled = owner.detector.enabled;
        } catch (Throwable th) {
            GestureLogger.error("GLMapGestrureDetector", "onHoveEnd", th);
            th.printStackTrace();
            return;
        }
        if (!enabled) {
            return;
        }
        int engineIDWithGestureInfo = owner.getEngineIDWithGestureInfo(eAMapPlatformGestureInfo);
        if (owner.getCameraDegree(engineIDWithGestureInfo) >= 0.0f && mapGestureHolder.gestureCount > 0) {
            owner.setGestureStatus(engineIDWithGestureInfo, 7);
        }
        mapGestureHolder.inGesture = false;
        owner.addGestureMapMessage(engineIDWithGestureInfo, HoverGestureMapMessage.obtain(102, owner.getCameraDegree(engineIDWithGestureInfo)));
    }

    /**
     * Four-argument form: the second argument becomes target and the third payload, the reverse of
     * the three-argument form.
     */
    public AdController(int type, Object target, Object payload, boolean targetFirst) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Three-argument form: the second argument becomes payload and the third target.
     */
    public AdController(int type, Object payload, Object target) {
        this.type = type;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Sets only the type; target and payload stay null.
     */
    public AdController(int type) {
        this.type = type;
    }

    /**
     * Role 6: a single gesture info object is created here and overwritten by each hover event.
     */
    public AdController(MapGestureHolder mapGestureHolder) {
        this.type = 6;
        this.payload = mapGestureHolder;
        this.target = new EAMapPlatformGestureInfo();
    }

    @Override
    public final boolean isAlive() {
        return !((AdContainerHolder) this.target).isDestroyed();
    }

    /**
     * Role 10: target gets the SplashConfig and payload a new kind-4 AdScreen, the cache and
     * lock used by the type-3 path of loadAdWithActivity.
     */
    public AdController(SplashConfig splashConfig) {
        this.type = 10;
        this.target = splashConfig;
        this.payload = new AdScreen(4);
    }

    @Override
    public final void onResponse(Call httpCall, Response response) {
        ((ExecutorCall) this.payload).callbackExecutor.execute(new DispatchRunnable(0, this, (Callback) this.target, response));
    }

    @Override
    public final void bm(String value) {
        com.byazt.kx.or.bm((String) this.payload, value);
        com.byazt.n.s.bm((Activity) ((WeakReference) this.target).get());
    }
}
