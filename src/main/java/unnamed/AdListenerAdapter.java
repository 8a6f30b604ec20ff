/*
 * Routes callbacks from many interfaces to one untyped target object: reward video, interstitial,
 * native and express ad listeners, HTTP callbacks, an EGL context factory, a floating-button size
 * provider and a progress listener. Each callback picks the target's type from the kind number
 * fixed at construction and casts to it, so an instance reached through a callback its kind does
 * not handle ends in a ClassCastException. Ad events go out as SparseArray bundles to a callback
 * held by the target, and are dropped while that callback or its lazily created wrapper is still
 * null. Static helpers add a shared thread-pool singleton and a two-pass zip extractor that lists
 * entry names first and then writes the files while reporting throttled progress.
 */
package unnamed;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.fenrizo.ads.gromore.AdFacade;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.zip.CRC32;
import java.util.zip.CheckedInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

import kotlin.KotlinNullPointerException;
import kotlin.Result;
import kotlin.coroutines.Continuation;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class AdListenerAdapter implements AdListener, Callback, GLSurfaceView.EGLContextFactory, NativeADMediaListener, NativeADEventListener, UnifiedInterstitialADListener, UnifiedInterstitialMediaListener, ProgressListener, NativeExpressMediaListener, RewardVideoADListener, ExtendedFloatingActionButton.Size {
    // Selects which wrapped target and which behaviour this instance serves.
    public final int kind;
    /**
     * Its type depends on kind, and each method casts it to the one type that method handles for
     * that kind. For example, kind 3 holds a ResponseFuture, kind 16 a GdtFullVideoAd, kind 14 a
     * GdtNativeAd and the getInstance singleton a ThreadPoolExecutor.
     */
    public Object target;

    /**
     * Written once under the class lock in getInstance; volatile so that a thread which sees it
     * non-null also sees its executor target already set.
     */
    public static volatile AdListenerAdapter instance;

    public AdListenerAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 11 starts with an empty HashSet as target. Every other kind gets a fresh LoadState with
     * a FeedErrorListener, which is the state loadFeedAd reads and rewrites.
     */
    public AdListenerAdapter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 11:
                target = new HashSet<>();
                break;
            default:
                target = new LoadState(new FeedErrorListener());
                break;
        }
    }

    // Leaves the target unset.
    public AdListenerAdapter(int kind, boolean bare) {
        this.kind = kind;
    }

    /**
     * Fixes kind at 5 and takes the holder's current target as its own.
     */
    public AdListenerAdapter(TargetHolder value) {
        this.kind = 5;
        this.target = value.target;
    }

    /**
     * Double-checked locking: the unlocked null test keeps later calls cheap, and the second test
     * inside the lock stops two racing threads from each building a pool. The core size is the
     * processor count and the maximum is twice that, e.g. 4 and 8 on a four-core device. Because
     * the LinkedBlockingQueue is unbounded, the executor queues extra work instead of growing past
     * the core size.
     */
    public static AdListenerAdapter getInstance() {
        if (instance == null) {
            synchronized (AdListenerAdapter.class) {
                if (instance == null) {
                    // Built with the bare constructor, so no LoadState is allocated for an
                    // instance whose target is replaced by the executor straight away.
                    AdListenerAdapter adapter = new AdListenerAdapter(0, false);
                    LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
                    int availableProcessors = Runtime.getRuntime().availableProcessors();
                    adapter.target = new ThreadPoolExecutor(availableProcessors, availableProcessors * 2, 1L,
                            TimeUnit.SECONDS, queue, new ThreadPoolExecutor.AbortPolicy());
                    // Published only after target is set, so no reader gets an instance without
                    // its executor.
                    instance = adapter;
                }
            }
        }
        return instance;
    }

    /**
     * Creates missing ancestors from the top down by recursing before mkdir, because mkdir alone
     * fails when the parent's own parent is absent. The file must have a parent path, since
     * getParentFile returns null for a bare name.
     */
    public static void mkdirsForFile(File file) {
        File parent = file.getParentFile();
        if (!parent.exists()) {
            mkdirsForFile(parent);
            parent.mkdir();
        }
    }

    /**
     * Reads the archive twice. The first pass joins the names of file entries with semicolons into
     * text.name and sums the declared entry sizes as the progress base; its exceptions are printed
     * and swallowed. The second pass recreates each entry under outputFile, and its IOExceptions
     * reach the caller. Both passes stop at the first entry that fails isSafeEntryName, after
     * calling unzipTask.onInvalidEntry, and both stop once the listener's cancelled flag is set.
     */
    public static void extractZipEntries(File file, File outputFile, UnzipTask unzipTask, LoadState text) throws IOException {
        StringBuffer buffer = new StringBuffer();
        // The cancel flag lives on the state's listener, cast to ChargingResult; a null listener
        // means extraction cannot be cancelled.
        ChargingResult range = (ChargingResult) text.listener;
        long total = 0;
        try (FileInputStream fileinput = new FileInputStream(file);
             CheckedInputStream checkedinput = new CheckedInputStream(fileinput, new CRC32());
             ZipInputStream in = new ZipInputStream(checkedinput)) {
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                if (range != null && range.cancelled) {
                    in.closeEntry();
                    break;
                }
                if (!entry.isDirectory()) {
                    if (!isSafeEntryName(entry.getName())) {
                        unzipTask.onInvalidEntry();
                        break;
                    }
                    buffer.append(entry.getName());
                    buffer.append(";");
                }
                // ZipEntry.getSize returns -1 when the archive records no size, which lowers the
                // total. Progress is computed only while the total stays positive.
                total += entry.getSize();
                in.closeEntry();
            }
            String entryName = buffer.toString();
            // A listing with no file names, such as an archive holding only directories, leaves
            // text.name as it was.
            if (entryName.length() > 1) {
                text.name = entryName;
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Counts bytes written by earlier entries, so the percentage keeps rising across the whole
        // archive instead of restarting at each file.
        long handleTotal = 0;
        try (FileInputStream fileinput = new FileInputStream(file);
             CheckedInputStream checkedinput = new CheckedInputStream(fileinput, new CRC32());
             ZipInputStream in = new ZipInputStream(checkedinput)) {
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                if (range != null && range.cancelled) {
                    in.closeEntry();
                    break;
                }
                String outputName = outputFile.getPath() + File.separator + entry.getName();
                // The name is checked before mkdirsForFile or any output stream runs, so a rejected
                // entry leaves nothing on disk for itself.
                if (!isSafeEntryName(entry.getName())) {
                    unzipTask.onInvalidEntry();
                    break;
                }
                File entryFile = new File(outputName);
                mkdirsForFile(entryFile);
                if (!entry.isDirectory()) {
                    int written = 0;
                    long bytesWritten = handleTotal;
                    try (BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(entryFile))) {
                        byte[] buffer2 = new byte[1024];
                        while (true) {
                            int count = in.read(buffer2, 0, 1024);
                            if (count != -1) {
                                if (range != null && range.cancelled) {
                                    break;
                                }
                                out.write(buffer2, 0, count);
                                written += count;
                                if (total > 0) {
                                    // Example: with a total of 2000, a first entry of 1000 bytes done and
                                    // 500 bytes of the second written, (1000 + 500) * 100 / 2000 = 75.
                                    long percent = (bytesWritten + written) * 100 / total;
                                    if (range != null && range.cancelled) {
                                        continue;
                                    }
                                    com.amap.api.col._3sl.az task;
                                    long current;
                                    try {
                                        task = (com.amap.api.col._3sl.az) unzipTask.item;
                                        if (task == null) {
                                            continue;
                                        }
                                        current = System.currentTimeMillis();
                                    } catch (Exception e) {
                                        continue;
                                    }
                                    try {
                                        // Progress is pushed at most every 500 ms.
                                        if (current - task.v > 500) {
                                            // Only a higher percentage is pushed, so the reported progress
                                            // never moves backwards.
                                            if (((int) percent) > task.getcompleteCode()) {
                                                task.setCompleteCode((int) percent);
                                                task.k();
                                            }
                                            task.v = current;
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                                continue;
                            }
                            break;
                        }
                    }
                    // Advances the running base so the next entry's percentage starts where this one
                    // ended.
                    handleTotal += written;
                } else {
                    entryFile.mkdirs();
                }
                in.closeEntry();
            }
        }
    }

    /**
     * Rejects any name that contains a parent reference, either path separator or a percent sign,
     * so every accepted entry lands directly inside outputFile. Zip names use forward slashes, so
     * an entry inside a subfolder such as dir/a.txt is rejected too, and that ends extraction at
     * that entry.
     */
    public static boolean isSafeEntryName(String name) {
        return (name.contains("..")
                || name.contains("/") || name.contains("\\") || name.contains("%")) ?
                false : true;
    }

    private final void clearPendingState() {
    }

    private final void handleAdError(AdError adError) {
    }

    private final void reportAdError(AdError adError) {
    }

    private final void ignoreStatusChange() {
    }

    private final void ignoreRenderFail() {
    }

    private final void ignoreRenderSuccess() {
    }

    private final void ignoreVideoInit() {
    }

    private final void ignoreVideoLoading() {
    }

    private final void ignoreVideoReady() {
    }

    private final void ignoreVideoStop() {
    }

    private final void ignoreVideoPageOpen() {
    }

    private final void ignoreVideoPageClose() {
    }

    private final void ignoreVideoLoaded() {
    }

    private final void ignoreVideoCached() {
    }

    private final void ignoreExpose() {
    }

    private final void ignorePause() {
    }

    private final void ignoreResume() {
    }

    /**
     * Adds positive progress to the tracker's running total and persists it as a string under the
     * key info; e.g. a total of 100 plus 20 is saved as 120. Zero or negative values change
     * nothing. The session is created on demand both before the add and before the read-back.
     * After each update, if the tracker has a handler, a TimeoutTask of kind 18 wrapping this
     * adapter is posted with a 660000 ms delay, which is 11 minutes.
     */
    @Override
    public void onProgress(int progress) {
        UsageTracker tracker = (UsageTracker) this.target;
        SessionHolder session;
        if (progress > 0) {
            if (tracker.session == null) {
                tracker.initSession();
            }
            session = tracker.session;
            UsageInfo info = (UsageInfo) session.info;
            if (progress > 0) {
                info.total += progress;
            }
            session = tracker.session;
            if (session == null) {
                tracker.initSession();
                session = tracker.session;
            }
            UsageTracker.saveValue(tracker, "info", String.valueOf(((UsageInfo) session.info).total));
            if (UsageTracker.getHandler(tracker) != null) {
                UsageTracker.getHandler(tracker).postDelayed(new TimeoutTask(18, this),
                        660000L);
            }
        }
    }

    /**
     * Kind 3 settles a ResponseFuture: with the body on success, or with an HttpException
     * otherwise. Every other kind resumes a ContinuationHandle.
     */
    @Override
    public void onResponse(Call call, Response response) {
        switch (this.kind) {
            case 3:
                if (response.isSuccessful()) {
                    ((CompletableFuture) this.target).complete(response.body());
                } else {
                    ((CompletableFuture) this.target).completeExceptionally(new HttpException(response));
                }
                break;
            default:
                Continuation continuation = (Continuation) this.target;
                if (response.isSuccessful()) {
                    Object value = response.body();
                    // A successful response with no body fails the continuation with a
                    // NullBodyException. Its message names the service interface and method taken
                    // from the CallInvocation tag on the request, in the form Response from
                    // Service.method was null.
                    if (value == null) {
                        Object tag = call.request().tag(CallInvocation.class);
                        CallInvocation invocation = (CallInvocation) tag;
                        continuation.resumeWith(
                                new Result.Failure(new KotlinNullPointerException(
                                "Response from " + invocation.service.getName() + "."
                                        + invocation.method.getName() + " was null but response body type was declared as non-null")));
                    } else {
                        continuation.resumeWith(value);
                    }
                } else {
                    continuation.resumeWith(new Result.Failure(new HttpException(response)));
                }
                break;
        }
    }

    /**
     * Here target is an ExtendedFloatingActionButton, and its collapsed size is used for both
     * sides, so the params are square.
     */
    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        int size = ((ExtendedFloatingActionButton) this.target).getCollapsedSize();
        return new ViewGroup.LayoutParams(size, size);
    }

    /**
     * Works only on the getInstance singleton, whose target is the executor. A null target skips
     * the task without error, and any other target type fails the cast.
     */
    public void executeTask(Runnable runnable) {
        ThreadPoolExecutor executor = (ThreadPoolExecutor) this.target;
        if (executor != null) {
            executor.execute(runnable);
        }
    }

    /**
     * Creates a context with no shared context and a null attribute list, so every context
     * attribute keeps its EGL default.
     */
    @Override
    public EGLContext createContext(EGL10 egl10, EGLDisplay eGLDisplay, EGLConfig eGLConfig) {
        Object sharedState = com.amap.api.col._3sl.aa.h;
        return egl10.eglCreateContext(
                eGLDisplay, eGLConfig, EGL10.EGL_NO_CONTEXT, null);
    }

    /**
     * A successful destroy returns at once. On failure the display and context are logged, and the
     * eglGetError code is reported through EglLogger.
     */
    @Override
    public void destroyContext(EGL10 egl10, EGLDisplay eGLDisplay, EGLContext eGLContext) {
        if (egl10.eglDestroyContext(eGLDisplay, eGLContext)) {
            return;
        }
        Log.e("DefaultContextFactory", "display:" + eGLDisplay
                + " context: " + eGLContext);
        EglLogger.error(TextHelper.prefixed(egl10.eglGetError(), "eglDestroyContex failed: "));
    }

    /**
     * Width, height and both paddings all come from the button's collapsed metrics, whatever state
     * the button is currently in.
     */
    @Override
    public int getWidth() {
        return ((ExtendedFloatingActionButton) this.target).getCollapsedSize();
    }

    @Override
    public int getHeight() {
        return ((ExtendedFloatingActionButton) this.target).getCollapsedSize();
    }

    @Override
    public int getPaddingStart() {
        return ((ExtendedFloatingActionButton) this.target).getCollapsedPadding();
    }

    @Override
    public int getPaddingEnd() {
        return ((ExtendedFloatingActionButton) this.target).getCollapsedPadding();
    }

    /**
     * Here target is another adapter whose own target is the AdScreen. The message passes
     * through MessageUtils.orDefault with a fixed start-failure text as the fallback.
     */
    public void onError(int errorCode, String errorMessage) {
        AdScreen screen = (AdScreen) ((AdListenerAdapter) this.target).target;
        String message = MessageUtils.orDefault(errorMessage, "GroMore SDK start failed.");
        ArrayList<PendingStart> pending;
        SdkStartState startState = (SdkStartState) screen.startState;
        // The flag reset and the copy-then-clear of pending callbacks happen under the state lock,
        // so a start request made meanwhile lands either in this batch or in the emptied list. The
        // callbacks run only after the lock is released, so their onError handlers do not hold it.
        synchronized (startState) {
            startState.starting = false;
            pending = new ArrayList<>(startState.pendingCallbacks);
            startState.pendingCallbacks.clear();
        }

        Iterator<PendingStart> iterator = pending.iterator();
        while (iterator.hasNext()) {
            PendingStart next = iterator.next();
            // Both type branches call the same onError on the SplashTask behind the callback, so
            // every pending request gets the failure with the same code and message.
            switch (next.type) {
                case 0: {
                    StartCallback callback = next.callback;
                    String string = MessageUtils.orDefault(message, "GroMore SDK start failed.");
                    ((SplashTask) callback.target).onError(errorCode, string);
                    break;
                }
                default: {
                    StartCallback callback = next.callback;
                    String string = MessageUtils.orDefault(message, "GroMore SDK start failed.");
                    ((SplashTask) callback.target).onError(errorCode, string);
                    break;
                }
            }
        }
    }

    /**
     * Loads one feed ad into the LoadState target and replaces any earlier one. The old view is
     * detached and the old ad destroyed before the SDK check, so a failed request never leaves the
     * previous ad showing. If the SDK is not ready, the error goes to the state's listener with
     * code -1 and a log entry (3, 12) is reported. Otherwise a log entry (3, 1) is reported and
     * the load is handed to the SDK with an AdController of kind 12 bound to the state and code
     * id.
     */
    public void loadFeedAd(Activity activity, ViewGroup group, AdInfo request, FeedErrorListener listener) {
        LoadState state = (LoadState) this.target;
        String tag = request.slotId;
        int heightDp = request.heightDp;
        // A null activity is only logged, and the previous ad and listener stay in place.
        if (activity == null) {
            ErrorLog.log("activity == null");
        } else {
            state.listener = listener;
            ViewUtils.detach((View) state.adView);
            state.adView = null;
            FeedAd feedAd = (FeedAd) state.ad;
            if (feedAd != null) {
                feedAd.destroy();
            }
            state.ad = null;
            state.name = null;
            try {
                SdkInitializer.ensureStarted();
                if (!AdFacade.isReady()) {
                    throw new IllegalStateException("GroMore SDK is not ready yet.");
                }
                Object settings = AdFacade.current().settings;
                // Resolves the request's code id for the Feed slot. If readiness or resolution
                // throws, tag still holds the raw id, and that raw id is what the error entry
                // logs.
                tag = SdkInitializer.resolveCodeId(tag, null, "Feed");
            } catch (IllegalStateException ise) {
                ((FeedErrorListener) state.listener).onError(-1, ise.getMessage());
                AdLogEntry adLogEntry = AdFacade.newLogEntry(3, 12, tag);
                adLogEntry.errorCode = -1;
                adLogEntry.errorMsg = ise.getMessage();
                state.report(new AdReport(adLogEntry));
                return;
            }
            state.name = tag;
            int widthPx;
            // Width falls back from the container's laid-out width, to its measured width, to the
            // screen width minus 40 dp. For example, with no container on a 1080 px screen at
            // density 3, 1080 - round(3 * 40) = 960 px.
            if (group == null) {
                widthPx = 0;
            } else if (group.getWidth() > 0) {
                widthPx = group.getWidth();
            } else {
                widthPx = Math.max(group.getMeasuredWidth(), 0);
            }
            if (widthPx <= 0) {
                widthPx = activity.getResources().getDisplayMetrics().widthPixels - Math.round(activity.getResources().getDisplayMetrics().density * 40.0f);
            }
            // Converts the requested height from dp to px, e.g. 250 dp at density 3 gives 750 px.
            int heightPx = Math.round(activity.getResources().getDisplayMetrics().density * (float) heightDp);
            Math.round(widthPx / activity.getResources().getDisplayMetrics().density);
            Map map = new HashMap();
            MediationConfig config = new MediationConfig();
            config.enabled = true;
            config.extras = map;
            config.label = "";
            config.amount = 0;
            config.width = 80.0f;
            config.height = 80.0f;
            // Asks for a single ad sized in pixels. Express sizes stay 0, and the mediation config
            // carries an empty extras map.
            SplashAdParams params = new SplashAdParams();
            params.codeId = tag;
            params.adCount = 1;
            params.supportDeepLink = true;
            params.renderControl = false;
            params.widthPx = widthPx;
            params.heightPx = heightPx;
            params.expressWidth = 0.0f;
            params.expressHeight = 0.0f;
            params.extraData = null;
            params.userId = "defaultUser";
            params.orientation = 2;
            params.autoPlay = true;
            params.mediaExtra = null;
            params.rewardAmount = 0;
            params.rewardName = null;
            params.adId = null;
            params.creativeId = null;
            params.extString = null;
            params.adType = 0;
            params.bidAdm = null;
            params.userData = null;
            params.networkType = AdNetworkType.UNKNOWN;
            params.primeRit = null;
            params.loadSequence = 0;
            params.mediationConfig = config;
            AdLogEntry startEntry = AdFacade.newLogEntry(3, 1, tag);
            state.report(new AdReport(startEntry));
            SdkInitializer.ensureStarted();
            AdSdkManager.instance.getNetwork().createAdNative(activity).loadFeedAd(params, new AdController(12, state, tag, false));
        }
    }

    /**
     * Reward-video kind: target is a RewardVideoHolder. A click is dropped while the holder has no
     * wrapper or the wrapper has no callback; otherwise it goes out as event 60004. It is built by
     * EventParams.putEvent with the keys -99999987 and -99999985 and Void.class, which recur in
     * every event forwarded here.
     */
    @Override
    public void onADClick() {
        LogUtils.e("adn onADClick");
        RewardAdWrapper wrapper = ((RewardVideoHolder) this.target).wrapper;
        if (wrapper != null
                && wrapper.callback != null) {
            SparseArray channel = new SparseArray();
            EventParams.putEvent(60004, channel,
                    -99999987, -99999985, Void.class);
            wrapper.callback.apply(channel);
        }
    }

    /**
     * Four target types share this callback. Kind 19 holds an InterstitialHolder whose wrapper
     * gets event 60004, and kind 16 a GdtFullVideoAd whose mGMAd gets event 1009. Kind 15 holds a
     * NativeAdRelay and any other kind an ExpressAdRelay; both are told through notifyClick.
     */
    @Override
    public void onADClicked() {
        switch (this.kind) {
            case 19: {
                LogUtils.e("onADClicked");
                InterstitialWrapper wrapper = ((InterstitialHolder) this.target).wrapper;
                if (wrapper != null && wrapper.callback != null) {
                    SparseArray sp = new SparseArray();
                    EventParams.putEvent(60004, sp, -99999987, -99999985, Void.class);
                    wrapper.callback.apply(sp);
                }
                break;
            }
            case 16: {
                MediationApiLog.i("TMe", "GdtFullVideoLoader onADClicked");
                GdtFullVideoAd ad = (GdtFullVideoAd) this.target;
                if (ad.mGMAd != null) {
                    SparseArray<Object> sp = new SparseArray<>();
                    EventParams.putEvent(1009, sp, -99999987, -99999985, Void.class);
                    ad.mGMAd.apply(sp);
                }
                break;
            }
            case 15:
                LogUtils.e("onADClicked");
                ((NativeAdRelay) this.target).notifyClick();
                break;
            default:
                LogUtils.e("onADClicked");
                ((ExpressAdRelay) this.target).notifyClick();
                break;
        }
    }

    /**
     * A reward-video close goes out as event 60006, the same code the interstitial branch of
     * onADClosed sends.
     */
    @Override
    public void onADClose() {
        LogUtils.e("adn onADClose");
        RewardAdWrapper wrapper = ((RewardVideoHolder) this.target).wrapper;
        if (wrapper != null
                && wrapper.callback != null) {
            SparseArray sp = new SparseArray();
            EventParams.putEvent(60006, sp,
                    -99999987, -99999985, Void.class);
            wrapper.callback.apply(sp);
        }
    }

    /**
     * Kind 16 sends event 1014 to mGMAd. Every other kind treats the target as an
     * InterstitialHolder and sends 60006.
     */
    @Override
    public void onADClosed() {
        switch (this.kind) {
            case 16: {
                MediationApiLog.i("TMe", "GdtFullVideoLoader onADClosed");
                GdtFullVideoAd ad = (GdtFullVideoAd) this.target;
                if (ad.mGMAd != null) {
                    SparseArray<Object> sp = new SparseArray<>();
                    EventParams.putEvent(1014, sp, -99999987, -99999985, Void.class);
                    ad.mGMAd.apply(sp);
                }
                break;
            }
            default: {
                LogUtils.e("onADClose");
                InterstitialWrapper wrapper = ((InterstitialHolder) this.target).wrapper;
                if (wrapper != null && wrapper.callback != null) {
                    SparseArray sp = new SparseArray();
                    EventParams.putEvent(60006, sp, -99999987, -99999985, Void.class);
                    wrapper.callback.apply(sp);
                }
                break;
            }
        }
    }

    /**
     * Accepted and ignored for every kind.
     */
    @Override
    public void onADError(AdError adError) {
        int kind = this.kind;
    }

    @Override
    public void onADExpose() {
    }

    /**
     * Kind 15 reads the callback from a NativeAdRelay and any other kind from an ExpressAdRelay;
     * both send event 60009, and nothing goes out while that callback is null.
     */
    @Override
    public void onADExposed() {
        int kind = this.kind;
        LogUtils.e("onADExposed");
        Object target = this.target;
        switch (kind) {
            case 15: {
                NativeAdRelay relay = (NativeAdRelay) target;
                if (relay.callback != null) {
                    SparseArray sp = new SparseArray();
                    EventParams.putEvent(60009, sp, -99999987, -99999985, Void.class);
                    relay.callback.apply(sp);
                }
                break;
            }
            default: {
                ExpressAdRelay relay = (ExpressAdRelay) target;
                if (relay.callback != null) {
                    SparseArray sp = new SparseArray();
                    EventParams.putEvent(60009, sp, -99999987, -99999985, Void.class);
                    relay.callback.apply(sp);
                }
                break;
            }
        }
    }

    /**
     * Kind 16 sends event 1008 to mGMAd. Other kinds send 60009 to the interstitial wrapper, the
     * same code onADExposed uses.
     */
    @Override
    public void onADExposure() {
        switch (this.kind) {
            case 16: {
                MediationApiLog.i("TMe", "GdtFullVideoLoader onADExposure");
                GdtFullVideoAd ad = (GdtFullVideoAd) this.target;
                if (ad.mGMAd != null) {
                    SparseArray<Object> sp = new SparseArray<>();
                    EventParams.putEvent(1008, sp, -99999987, -99999985, Void.class);
                    ad.mGMAd.apply(sp);
                }
                break;
            }
            default: {
                LogUtils.e("onADExposure");
                InterstitialWrapper wrapper = ((InterstitialHolder) this.target).wrapper;
                if (wrapper != null
                        && wrapper.callback != null) {
                    SparseArray sp = new SparseArray();
                    EventParams.putEvent(60009, sp, -99999987, -99999985, Void.class);
                    wrapper.callback.apply(sp);
                }
                break;
            }
        }
    }

    /**
     * Kind 16 drops this event; other kinds send 60012 to the interstitial wrapper.
     */
    @Override
    public void onADLeftApplication() {
        switch (this.kind) {
            case 16:
                break;
            default:
                LogUtils.e("onADLeftApplication");
                InterstitialWrapper wrapper = ((InterstitialHolder) this.target).wrapper;
                if (wrapper != null
                        && wrapper.callback != null) {
                    SparseArray sp = new SparseArray();
                    EventParams.putEvent(60012, sp, -99999987, -99999985, Void.class);
                    wrapper.callback.apply(sp);
                }
                break;
        }
    }

    /**
     * Creates the RewardAdWrapper once, on the first load event, and stores it on the holder so
     * that later show, click, reward and close events reach the same wrapper. The bundle is filled
     * by hand: 60000 under -99999987, null under -99999985 and the wrapper under 50005. While the
     * holder's callback is null, nothing happens, not even wrapper creation.
     */
    @Override
    public void onADLoad() {
        LogUtils.e("adn onADLoad");
        RewardVideoHolder holder = (RewardVideoHolder) this.target;
        if (holder.callback != null) {
            if (holder.wrapper == null) {
                RewardAdWrapper wrapper = new RewardAdWrapper(1);
                wrapper.ad = holder.ad;
                holder.wrapper = wrapper;
            }

            SparseArray vt = new SparseArray();
            vt.put(-99999987, 60000);
            vt.put(-99999985, null);
            vt.put(50005, holder.wrapper);
            holder.callback.apply(vt);
        }
    }

    /**
     * Kind 16 drops this event; other kinds send 60011 to the interstitial wrapper.
     */
    @Override
    public void onADOpened() {
        switch (this.kind) {
            case 16:
                break;
            default:
                LogUtils.e("onADOpened");
                InterstitialWrapper wrapper = ((InterstitialHolder) this.target).wrapper;
                if (wrapper != null
                        && wrapper.callback != null) {
                    SparseArray sp = new SparseArray();
                    EventParams.putEvent(60011, sp, -99999987, -99999985, Void.class);
                    wrapper.callback.apply(sp);
                }
                break;
        }
    }

    @Override
    public void onADReceive() {
        switch (this.kind) {
            case 16: {
                MediationApiLog.i("TMe", "GdtFullVideoLoader onADReceive");
                GdtFullVideoAd ad = (GdtFullVideoAd) this.target;
                MediationAdLoaderBaseFunction loader = ad.loader;
                // Client bidding takes the price from getECPM and maps its -1 result to 0.0, so -1
                // gives a cpm of 0.0 and 350 gives 350.0. Multi-level bidding records the ECPM
                // level tag instead. When neither mode is active, no price is set.
                if (loader.isClientBidding()) {
                    double cpm = -1L != ad.interstitialAd.getECPM() ?
                            ad.interstitialAd.getECPM() : 0.0;
                    ad.setCpm(cpm);
                    MediationApiLog.i("TMe", "GdtFullVideoLoader"
                            + " GDT_" + "clientBidding"
                            + " FullVideo" + " \u8fd4\u56de\u7684 "
                            + "cpm\u4ef7\u683c\uff1a"
                            + ad.interstitialAd.getECPM());
                } else if (loader.isMultiBidding()) {
                    ad.setLevelTag(ad.interstitialAd.getECPMLevel());
                    MediationApiLog.i("TMe", "GdtFullVideoLoader"
                            + " GDT_" + "\u591a\u9636\u5e95\u4ef7"
                            + " FullVideo" + " \u8fd4\u56de\u7684"
                            + "\u4ef7\u683c\u6807\u7b7e\uff1a"
                            + ad.interstitialAd.getECPMLevel());
                }
                // For pattern type 2, the image mode is set to 5 and the media and reward
                // listeners are attached before success is reported, so the loader never receives
                // the ad without them.
                if (ad.interstitialAd.getAdPatternType() == 2) {
                    ad.setImageMode(5);
                    ad.interstitialAd.setMediaListener(ad.mediaListener);
                    ad.interstitialAd.setRewardListener(ad.rewardListener);
                }
                loader.notifyAdSuccess(ad, ad.mGMAd);
                break;
            }
            default: {
                LogUtils.e("adn onADReceive");
                // The interstitial path mirrors onADLoad: a wrapper is created once from
                // holder.ad, and the bundle carries event 60008 with that wrapper under 50005.
                InterstitialHolder holder = (InterstitialHolder) this.target;
                if (holder.callback != null) {
                    if (holder.wrapper == null) {
                        InterstitialWrapper wrapper = new InterstitialWrapper(1);
                        wrapper.ad = holder.ad;
                        holder.wrapper = wrapper;
                    }

                    SparseArray sc = new SparseArray();
                    sc.put(-99999987, 60008);
                    sc.put(-99999985, null);
                    sc.put(50005, holder.wrapper);
                    holder.callback.apply(sc);
                }
                break;
            }
        }
    }

    /**
     * A reward-video show goes out as event 60002, and is dropped while the wrapper or its
     * callback is null.
     */
    @Override
    public void onADShow() {
        LogUtils.e("adn onADShow");
        RewardAdWrapper wrapper = ((RewardVideoHolder) this.target).wrapper;
        if (wrapper != null
                && wrapper.callback != null) {
            SparseArray sp = new SparseArray();
            EventParams.putEvent(60002, sp, -99999987, -99999985, Void.class);
            wrapper.callback.apply(sp);
        }
    }

    @Override
    public void onADStatusChanged() {
        int kind = this.kind;
    }

    /**
     * A reward-video error sends 60001 with the SDK error wrapped under 50006. It goes to the
     * holder's own callback rather than the wrapper's, so it is delivered even when no wrapper has
     * been created.
     */
    @Override
    public void onError(AdError adError) {
        LogUtils.e("adnOnError adError = " + adError);
        RewardVideoHolder holder = (RewardVideoHolder) this.target;
        if (holder.callback != null) {
            SparseArray vt = new SparseArray();
            vt.put(-99999987, 60001);
            vt.put(-99999985, null);
            vt.put(50006, new AdErrorWrapper(adError));
            holder.callback.apply(vt);
        }
    }

    /**
     * Kind 16 reports the failure to the loader, using code 80001 and a fixed message when the SDK
     * passes no error. Other kinds send 60001 with the wrapped error through the interstitial
     * holder's callback.
     */
    @Override
    public void onNoAD(AdError adError) {
        switch (this.kind) {
            case 16: {
                MediationApiLog.i("TMe", "GdtFullVideoLoader onNoAD");
                MediationAdLoaderBaseFunction loader = ((GdtFullVideoAd) this.target).loader;
                if (null != adError) {
                    loader.notifyAdFailed(adError.getErrorCode(), adError.getErrorMsg());
                } else {
                    loader.notifyAdFailed(80001, "\u6682\u65e0\u5e7f\u544a");
                }
                break;
            }
            default: {
                LogUtils.e("adnOnError adError = " + adError);
                InterstitialHolder holder = (InterstitialHolder) this.target;
                if (holder.callback != null) {
                    SparseArray vt = new SparseArray();
                    vt.put(-99999987, 60001);
                    vt.put(-99999985, null);
                    vt.put(50006, new AdErrorWrapper(adError));
                    holder.callback.apply(vt);
                }
                break;
            }
        }
    }

    /**
     * Render and status callbacks are accepted and ignored for every kind.
     */
    @Override
    public void onRenderFail() {
        int kind = this.kind;
    }

    @Override
    public void onRenderSuccess() {
        int kind = this.kind;
    }

    /**
     * Sends event 60007 and adds the SDK's reward map, as received, under 50010.
     */
    @Override
    public void onReward(Map info) {
        LogHelper.logValue("adn onReward map = ", info);
        RewardAdWrapper wrapper = ((RewardVideoHolder) this.target).wrapper;
        if (wrapper != null
                && wrapper.callback != null) {
            SparseArray sp = new SparseArray();
            EventParams.putEvent(60007, sp, -99999987, -99999985, Void.class);
            sp.put(50010, info);
            wrapper.callback.apply(sp);
        }
    }

    /**
     * Kind 19 ignores this event, and kind 16 tells the loader the cache is ready with -1 and an
     * empty message. Other kinds mirror onADLoad with event 60003, creating the reward wrapper if
     * onADLoad has not.
     */
    @Override
    public void onVideoCached() {
        switch (this.kind) {
            case 19:
                break;
            case 16: {
                MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoCached");
                GdtFullVideoAd ad = (GdtFullVideoAd) this.target;
                ad.loader.notifyAdCache(ad.mGMAd, -1, "");
                break;
            }
            default: {
                LogUtils.e("adn onVideoCached");
                RewardVideoHolder holder = (RewardVideoHolder) this.target;
                if (holder.callback != null) {
                    if (holder.wrapper == null) {
                        RewardAdWrapper wrapper = new RewardAdWrapper(1);
                        wrapper.ad = holder.ad;
                        holder.wrapper = wrapper;
                    }

                    SparseArray params = new SparseArray();
                    params.put(-99999987, 60003);
                    params.put(-99999985, null);
                    params.put(50005, holder.wrapper);
                    holder.callback.apply(params);
                }
                break;
            }
        }
    }

    /**
     * Casts target to GdtNativeAd whatever the kind, so any other target type fails here.
     */
    @Override
    public void onVideoClicked() {
        ((GdtNativeAd) this.target).notifyOnClickAd();
    }

    /**
     * Kind 17 holds the InterstitialWrapper itself as target rather than a holder, so its callback
     * is read directly; other kinds go through the reward holder. Both send 60005.
     */
    @Override
    public void onVideoComplete() {
        switch (this.kind) {
            case 17: {
                LogUtils.e("onVideoComplete");
                InterstitialWrapper wrapper = (InterstitialWrapper) this.target;
                if (wrapper.callback != null) {
                    SparseArray sp = new SparseArray();
                    EventParams.putEvent(60005, sp, -99999987, -99999985, Void.class);
                    wrapper.callback.apply(sp);
                }
                break;
            }
            default: {
                LogUtils.e("adn onVideoComplete");
                RewardAdWrapper wrapper = ((RewardVideoHolder) this.target).wrapper;
                if (wrapper != null
                        && wrapper.callback != null) {
                    SparseArray sp = new SparseArray();
                    EventParams.putEvent(60005, sp, -99999987, -99999985,
                            Void.class);
                    wrapper.callback.apply(sp);
                }
                break;
            }
        }
    }

    @Override
    public void onVideoCompleted() {
        ((GdtNativeAd) this.target).notifyOnVideoComplete();
    }

    /**
     * Kind 14 passes the code and message to the native ad, using 80004 and error is null when no
     * error is given. Other kinds send 60010 with Void.class, rather than null, under -99999985
     * and the wrapped error under 50006.
     */
    @Override
    public void onVideoError(AdError adError) {
        switch (this.kind) {
            case 14: {
                GdtNativeAd nativeAd = (GdtNativeAd) this.target;
                if (adError != null) {
                    nativeAd.notifyOnVideoError(adError.getErrorCode(), adError.getErrorMsg());
                } else {
                    nativeAd.notifyOnVideoError(80004, "error is null");
                }
                break;
            }
            default: {
                LogUtils.e("onVideoError adError = " + adError);
                InterstitialWrapper wrapper = (InterstitialWrapper) this.target;
                if (wrapper.callback != null) {
                    SparseArray sp = new SparseArray();
                    sp.put(-99999987, 60010);
                    sp.put(-99999985, Void.class);
                    sp.put(50006, new AdErrorWrapper(adError));
                    wrapper.callback.apply(sp);
                }
                break;
            }
        }
    }

    @Override
    public void onVideoInit() {
        int kind = this.kind;
    }

    @Override
    public void onVideoLoaded(int videoDuration) {
    }

    @Override
    public void onVideoLoading() {
        int kind = this.kind;
    }

    @Override
    public void onVideoPageClose() {
    }

    @Override
    public void onVideoPageOpen() {
    }

    /**
     * Only kind 14 forwards pause to the native ad; other kinds drop it.
     */
    @Override
    public void onVideoPause() {
        switch (this.kind) {
            case 14:
                ((GdtNativeAd) this.target).notifyOnVideoPause();
                break;
            default:
                break;
        }
    }

    @Override
    public void onVideoReady() {
    }

    /**
     * Unlike pause and start, resume casts to GdtNativeAd for every kind.
     */
    @Override
    public void onVideoResume() {
        ((GdtNativeAd) this.target).notifyOnVideoResume();
    }

    /**
     * Only kind 14 forwards start to the native ad; other kinds drop it.
     */
    @Override
    public void onVideoStart() {
        switch (this.kind) {
            case 14:
                ((GdtNativeAd) this.target).notifyOnVideoStart();
                break;
            default:
                break;
        }
    }

    @Override
    public void onVideoStop() {
    }

    /**
     * Express video callbacks other than complete and error are accepted and ignored.
     */
    @Override
    public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoReady(long videoDuration) {
    }

    @Override
    public void onVideoReady(NativeExpressADView nativeExpressADView, long videoDuration) {
    }

    @Override
    public void onVideoInit(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoLoading(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoPause(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoStart(NativeExpressADView nativeExpressADView) {
    }

    /**
     * Here target is an ExpressAdHolder, and event 60005 goes to the holder's own callback.
     */
    @Override
    public void onVideoComplete(NativeExpressADView nativeExpressADView) {
        LogUtils.e("onVideoComplete nativeExpressADView = " + nativeExpressADView);
        ExpressAdHolder holder = (ExpressAdHolder) this.target;
        if (holder.callback != null) {
            SparseArray sp = new SparseArray();
            EventParams.putEvent(60005, sp, -99999987, -99999985, Void.class);
            holder.callback.apply(sp);
        }
    }

    /**
     * Transport failures mirror onResponse: kind 3 fails the future with the throwable, and other
     * kinds resume the continuation with it wrapped in FailureResult.
     */
    @Override
    public void onFailure(Call call, IOException throwable) {
        switch (this.kind) {
            case 3:
                ((CompletableFuture) this.target).completeExceptionally(throwable);
                break;
            default:
                ((Continuation) this.target).resumeWith(new Result.Failure(throwable));
                break;
        }
    }

    @Override
    public void onVideoCached(NativeExpressADView nativeExpressADView) {
    }

    /**
     * Uses the same bundle layout as the interstitial branch of onVideoError, sent to the express
     * holder's callback.
     */
    @Override
    public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
        LogUtils.e("onVideoError nativeExpressADView = " + nativeExpressADView + " adError = " + adError);
        ExpressAdHolder holder = (ExpressAdHolder) this.target;
        if (holder.callback != null) {
            SparseArray sp = new SparseArray();
            sp.put(-99999987, 60010);
            sp.put(-99999985, Void.class);
            sp.put(50006, new AdErrorWrapper(adError));
            holder.callback.apply(sp);
        }
    }
}
