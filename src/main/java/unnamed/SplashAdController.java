/*
 * Controls a splash ad, and its behaviour is chosen by the mode field: the same six Object slots
 * hold different types in each mode, such as ad state, timeout guards, EGL objects or permission
 * state. Loading runs through loadSplashAd, which checks SDK setup and polls until the SDK is
 * ready, then through loadAdWithSize, which waits for a usable size, builds the request and starts
 * the load. showSplashAd attaches the SplashAd view held in the controller, and releaseAd detaches
 * and destroys it. Each failure sets an error on the AdReport in configOrLock and sends a report
 * through reportResult. In mode 3 and the default branch, execute and onError share an
 * AtomicBoolean so that only the first of them acts, and both cancel the pending timeout. initEgl
 * must succeed before createEglSurface, and releaseEgl tears down the context and display.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ads.splash.SplashAd;
import com.hjq.permissions.permission.base.IPermission;
import com.fenrizo.ads.gromore.AdFacade;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

/**
 * 开屏广告控制器
 */
public final class SplashAdController extends AdLoader implements SplashTask {

    /**
     * Monitor for the double-checked creation in getInstance.
     */
    public static final Object instanceLock = new Object();
    /**
     * Volatile, so a thread that reads a non-null value also sees the fully constructed
     * controller.
     */
    public static volatile SplashAdController instance;

    /**
     * Selects the role of this instance. execute and onError branch on it, and every other method
     * casts the slots to the types its role expects, so calling a method on an instance of another
     * role fails with ClassCastException.
     */
    public final int mode;
    /**
     * The six slots below are untyped and their content depends on the constructor used; for
     * example, configOrLock is a lock object in mode 0, an AdReport in mode 4 and an EGLConfig
     * after initEgl.
     */
    public Object configOrLock;
    public Object contextOrResult;
    public Object refHolder;
    public Object handlerOrEgl;
    public Object displayOrRunnable;
    public Object ownerOrSurface;

    public SplashAdController(int mode) {
        this.mode = mode;
        // Mode 2 leaves every slot null. Any other mode, including the singleton's 0, gets two
        // lock objects and two pairs of LongSparseArray buffers: configOrLock guards the
        // refHolder/handlerOrEgl pair for swapRecords, and contextOrResult guards the
        // displayOrRunnable/ownerOrSurface pair for swapAdRecords.
        switch (mode) {
            case 2:
                return;
            default:
                this.configOrLock = new Object();
                this.contextOrResult = new Object();
                this.refHolder = new LongSparseArray();
                this.handlerOrEgl = new LongSparseArray();
                this.displayOrRunnable = new LongSparseArray();
                this.ownerOrSurface = new LongSparseArray();
                break;
        }
    }

    /**
     * Lazily creates a mode 0 controller. The second null check inside the lock stops two racing
     * threads from each creating one.
     */
    public static SplashAdController getInstance() {
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new SplashAdController(0);
                }
            }
        }
        return instance;
    }

    /**
     * Returns how long an ad's value has held, in whole seconds clamped to 1..32767. The result is
     * positive if the value changed after the first snapshot, negative if it is still the value
     * first seen, and 0 if the id is unknown.
     */
    public static short getElapsedSeconds(LongSparseArray states, long adId) {
        synchronized (states) {
            AdValueState state = (AdValueState) states.get(adId);
            if (state == null) return 0;

            long now = SystemClock.elapsedRealtime();
            // For example, a state stamped 5,500 ms ago gives 5 (or -5), and one stamped 200 ms
            // ago divides to 0 and is raised to 1.
            short seconds = (short) Math.max(1, Math.min(32767, (now - state.timestamp) / 1000));
            return state.changed ? seconds : (short) -seconds;
        }
    }

    /**
     * Builds newStates from records, using the previous snapshot in currentStates. Ids absent from
     * records are not carried over, so they drop out. Existing state objects are reused rather
     * than copied.
     */
    public static void updateStates(ArrayList records, LongSparseArray currentStates, LongSparseArray newStates) {
        long now = SystemClock.elapsedRealtime();

        // An empty previous snapshot counts as the first one: every entry starts with changed
        // false, so getElapsedSeconds reports it as negative.
        if (currentStates.size() == 0) {
            for (Object item : records) {
                AdEntry record = (AdEntry) item;
                AdValueState state = new AdValueState();
                state.value = record.getValue();
                state.timestamp = now;
                state.changed = false;
                newStates.put(record.getId(), state);
            }
        } else {
            for (Object item : records) {
                AdEntry record = (AdEntry) item;
                long adId = record.getId();
                AdValueState state = (AdValueState) currentStates.get(adId);
                // An id that was not in the previous snapshot counts as a change.
                if (state == null) {
                    state = new AdValueState();
                    state.value = record.getValue();
                    state.timestamp = now;
                    state.changed = true;
                } else if (state.value != record.getValue()) {
                    // Only a differing value resets the timestamp and marks the state as changed.
                    // An equal value keeps both the old timestamp and the old flag.
                    state.value = record.getValue();
                    state.timestamp = now;
                    state.changed = true;
                }
                // A duplicate id in records overwrites the earlier entry here.
                newStates.put(adId, state);
            }
        }
    }

    /**
     * 检查并申请权限
     */
    public static void checkPermissions(Activity activity, List permissions,
                                        PermissionFragmentBase fragment,
                                        PermissionDispatcher dispatcher,
                                        Runnable callback) {
        // With nothing to request, the callback runs at once and the dispatcher is never called.
        if (permissions.isEmpty()) {
            callback.run();
            return;
        }

        // 检查权限状态
        boolean allGranted = true;
        // Stops at the first permission whose check result is not 1, so initialStatus is 1 only
        // when every permission returned 1.
        for (Object item : permissions) {
            IPermission permission = (IPermission) item;
            int result = permission.o(activity);
            if (result != 1) {
                allGranted = false;
                break;
            }
        }

        // The status goes to PermissionResultCallback along with the fragment, list, dispatcher
        // and callback. The dispatcher is invoked even when every check already returned 1.
        int initialStatus = allGranted ? 1 : 2;

        // 使用权限框架请求权限
        dispatcher.dispatch(activity, permissions, new PermissionResultCallback(fragment, permissions, initialStatus, dispatcher, activity, callback)
                );
    }

    /**
     * 仅在首次回调时取消超时任务并执行后续处理
     */
    @Override
    public void execute() {
        switch (mode) {
            case 3:
                // In mode 3 the slots hold the guard, the timeout Handler and runnable, the
                // AdLoader, the AdExecutor and the AdErrorListener set by the typed seven-argument
                // constructor.
                AdLoader loader = (AdLoader) this.ownerOrSurface;
            // Only the first of execute and onError passes this guard, and a later call does
            // nothing. Removing the timeout runnable keeps it from firing after a result has been
            // handled.
            if (((AtomicBoolean) this.refHolder).compareAndSet(false, true)) {
                ((Handler) this.handlerOrEgl).removeCallbacks((DispatchRunnable) this.displayOrRunnable);
                // A destroyed loader gets nothing delivered.
                if (!loader.isDestroyed()) {
                    // Any Throwable from execute or deliver becomes an AdInfo with code -1, is
                    // reported, and destroys the loader.
                    try {
                        AdExecutor executor = (AdExecutor) this.configOrLock;
                        loader.deliver(executor.execute());
                    } catch (Throwable t) {
                        AdErrorListener errorListener = (AdErrorListener) this.contextOrResult;
                        String message = t.getMessage();
                        AdInfo error = new AdInfo(-1, 0, message);
                        errorListener.onAdError(error);
                        loader.destroy();
                    }
                }
            }
                return;
            default:
                // Other modes follow the same first-call-wins rule, then run the Runnable in
                // configOrLock only while the AdContainerHolder in ownerOrSurface is not
                // destroyed.
                AtomicBoolean guard = (AtomicBoolean) this.refHolder;
            if (guard.compareAndSet(false, true)) {
                ((Handler) this.handlerOrEgl).removeCallbacks((DispatchRunnable) this.displayOrRunnable);
                AdContainerHolder holder = (AdContainerHolder) this.ownerOrSurface;
                if (!holder.isDestroyed()) {
                    ((Runnable) this.configOrLock).run();
                }
            }
                return;
        }
    }

    /**
     * Sets up the EGL display and context. If getting or initializing the display fails, it logs
     * and returns with the context slot untouched. On success it clears ownerOrSurface so no stale
     * surface is kept.
     */
    public void initEgl() {
        com.amap.api.col._3sl.aa textureView;
        // From here, handlerOrEgl holds the EGL10 API and displayOrRunnable holds the display for
        // every later EGL method.
        this.handlerOrEgl = (EGL10) EGLContext.getEGL();
        this.displayOrRunnable = ((EGL10) this.handlerOrEgl).eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        if (this.displayOrRunnable == EGL10.EGL_NO_DISPLAY) {
            EglLogger.error("eglGetDisplay failed");
            return;
        }
        // The int[2] receives the major and minor EGL version, which this code does not read.
        if (!((EGL10) this.handlerOrEgl).eglInitialize((EGLDisplay) this.displayOrRunnable, new int[2])) {
            EglLogger.error("eglInitialize failed");
            return;
        }
        // refHolder is a WeakReference to the view that supplies the config and context. If the
        // view has been collected, both slots become null and the context check below logs the
        // failure.
        WeakReference weakRef = (WeakReference) this.refHolder;
        if ((textureView = (com.amap.api.col._3sl.aa) weakRef.get()) == null) {
            this.configOrLock = null;
            this.contextOrResult = null;
        } else {
            this.configOrLock = textureView.e.chooseConfig((EGL10) this.handlerOrEgl, (EGLDisplay) this.displayOrRunnable);
            this.contextOrResult = textureView.f.createContext((EGL10) this.handlerOrEgl, (EGLDisplay) this.displayOrRunnable, (EGLConfig) this.configOrLock);
        }
        EGLContext eglContext = (EGLContext) this.contextOrResult;
        // EGL_NO_CONTEXT also counts as failure. The slot is nulled so that releaseEgl does not
        // try to destroy it.
        if (eglContext == null || eglContext == EGL10.EGL_NO_CONTEXT) {
            this.contextOrResult = null;
            EglLogger.error(TextHelper.prefixed(((EGL10) this.handlerOrEgl).eglGetError(), "createContext failed: "));
            return;
        }
        this.ownerOrSurface = null;
    }

    /**
     * Sends the given report through the current AdFacade's sender, then flushes this controller's
     * own AdReport, which the failure paths fill through setError before calling here.
     */
    public void reportResult(AdReport report) {
        AdReport adReport = (AdReport) this.configOrLock;
        ((ReportSender) AdFacade.current.reportSender).send(report);
        adReport.flush();
    }

    public void swapRecords(ArrayList records) {
        // An empty batch returns early, so the stored snapshot is kept rather than replaced by an
        // empty one.
        if (records.isEmpty()) return;

        // Double buffering: updateStates fills the spare map from the current one, the two maps
        // swap, and the old map is cleared to become the next spare. Holding configOrLock keeps
        // two swaps from interleaving.
        synchronized (this.configOrLock) {
            updateStates(records, (LongSparseArray) this.refHolder, (LongSparseArray) this.handlerOrEgl);
            LongSparseArray temp = (LongSparseArray) this.refHolder;
            this.refHolder = (LongSparseArray) this.handlerOrEgl;
            this.handlerOrEgl = temp;
            temp.clear();
        }
    }

    /**
     * 显示开屏广告
     * @param container 广告容器
     * @param adUnitId 广告单元ID
     * @return 是否成功显示
     */
    public boolean showSplashAd(ViewGroup container, String adUnitId) {
        // A null container fails before any report is sent.
        if (container == null) {
            LogUtils.warn("container == null");
            return false;
        }

        // contextOrResult holds the slot id in this role. A non-null result from
        // AdCacheLookup.find is an error that stops the show: it is recorded on the AdReport and
        // sent with the same 1, 12 report arguments as the load failures.
        String slotId = (String) this.contextOrResult;
        AdInfo errorOrNull = AdCacheLookup.find(1, slotId, adUnitId);
        if (errorOrNull != null) {
            String errorMsg = errorOrNull.message;
            int errorCode = errorOrNull.code;
            ((AdReport) this.configOrLock).setError(errorCode, errorMsg);

            AdLogEntry report = AdFacade.newLogEntry(1, 12, (String) this.contextOrResult);
            report.errorCode = errorCode;
            report.errorMsg = errorMsg;
            reportResult(new AdReport(report));

            return false;
        }

        // refHolder and handlerOrEgl hold the SplashAd and its view. If either is null, nothing is
        // loaded or releaseAd has already run.
        SplashAd splashAd = (SplashAd) this.refHolder;
        View adView = (View) this.handlerOrEgl;

        if (splashAd == null || adView == null) {
            ((AdReport) this.configOrLock).setError(-1, "Splash ad is not ready.");
            reportResult(AdErrorFactory.create((String) this.contextOrResult, 1, "Splash ad is not ready.", 12, -1));
            return false;
        }

        ViewGroup.LayoutParams lp;
        // The layout params type follows the container type so that the matching attach overload
        // is used; both versions fill the container.
        if (container instanceof FrameLayout) {
            lp = new FrameLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT);
            ViewUtils.attach(container, adView, (FrameLayout.LayoutParams) lp);
        } else {
            lp = new android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT);
            ViewUtils.attach(container, adView, lp);
        }

        // true means the view was handed to ViewUtils.attach.
        return true;
    }

    /**
     * 释放广告资源
     */
    public void releaseAd() {
        View adView = (View) this.handlerOrEgl;
        ViewUtils.detach(adView);

        SplashAd splashAd = (SplashAd) this.refHolder;
        // The mediation manager is destroyed only when the SplashAd and its manager exist.
        if (splashAd != null && splashAd.getMediationManager() != null) {
            splashAd.getMediationManager().destroy();
        }

        // With these slots cleared, a later showSplashAd always returns false instead of
        // reattaching the released view.
        this.refHolder = null;
        this.handlerOrEgl = null;
        this.contextOrResult = null;
    }

    /**
     * Same double-buffered update as swapRecords, but on the second pair of maps and under the
     * contextOrResult lock, so the two pairs are updated independently.
     */
    public void swapAdRecords(ArrayList records) {
        if (records.isEmpty()) return;

        synchronized (this.contextOrResult) {
            updateStates(records, (LongSparseArray) this.displayOrRunnable, (LongSparseArray) this.ownerOrSurface);
            LongSparseArray temp = (LongSparseArray) this.displayOrRunnable;
            this.displayOrRunnable = (LongSparseArray) this.ownerOrSurface;
            this.ownerOrSurface = temp;
            temp.clear();
        }
    }

    /** As an AdLoader, load is loadSplashAd and show is the size step loadAdWithSize. */
    @Override
    public void load(Activity activity, ViewGroup group, String key, int attempt) {
        loadSplashAd(activity, group, key, attempt);
    }

    @Override
    public void show(Activity activity, ViewGroup group, String key, int attempt) {
        loadAdWithSize(activity, group, key, attempt);
    }

    /**
     * 加载开屏广告
     * @param activity 当前 Activity
     * @param adContainerView 广告容器
     * @param currentAdUnitId 当前代码位ID
     * @param detectionCount 检测 SDK 是否就绪的次数
     */
    public void loadSplashAd(Activity activity, ViewGroup adContainerView,
                              String currentAdUnitId, final int detectionCount) {
        // Each of the three setup steps that throws IllegalStateException records its message with
        // code -1, -2 or -1 in turn, sends a failure report and stops the load.
        try {
            // 确保 GroMore SDK 已初始化
            AdFacade.requireCurrent();
        } catch (IllegalStateException e) {
            ((AdReport) this.configOrLock).setError(-1, e.getMessage());
            AdLogEntry failureRecord = AdFacade.newLogEntry(1, 12, currentAdUnitId);
            failureRecord.errorCode = -1;
            failureRecord.errorMsg = e.getMessage();
            reportResult(new AdReport(failureRecord));
            return;
        }

        try {
            SdkInitializer.ensureStarted();
        } catch (IllegalStateException e) {
            ((AdReport) this.configOrLock).setError(-2, e.getMessage());
            AdLogEntry failureRecord = AdFacade.newLogEntry(1, 12, currentAdUnitId);
            failureRecord.errorCode = -2;
            failureRecord.errorMsg = e.getMessage();
            reportResult(new AdReport(failureRecord));
            return;
        }

        // 检查 SDK 是否就绪
        if (!AdFacade.isReady()) {
            // Gives up once detectionCount reaches 10. Otherwise it checks again after 300 ms
            // through a SplashStageTask posted on the decor view, whose last argument is 0 here
            // and 1 for the size retry.
            if (detectionCount >= 10) {
                ((AdReport) this.configOrLock).setError(-1, "GroMore SDK is not ready yet.");
                reportResult(AdErrorFactory.create(currentAdUnitId, 1, "GroMore SDK is not ready yet.", 12, -1));
                return;
            }

            // 延迟轮询
            activity.getWindow().getDecorView().postDelayed(new SplashStageTask(this, activity, adContainerView, currentAdUnitId, detectionCount, 0), 300L);
            return;
        }

        // 解析开屏广告 ID
        String splashAdId;
        // Resolves the slot id from the caller's unit id, the app id in the current settings and
        // the type name "Splash". The size step that follows starts its own retry count at 0.
        try {
            String appId = (String) AdFacade.requireCurrent().settings.appId;
            splashAdId = SdkInitializer.resolveCodeId(currentAdUnitId, appId, "Splash");
        } catch (IllegalStateException e) {
            ((AdReport) this.configOrLock).setError(-1, e.getMessage());
            AdLogEntry failureRecord = AdFacade.newLogEntry(1, 12, currentAdUnitId);
            failureRecord.errorCode = -1;
            failureRecord.errorMsg = e.getMessage();
            reportResult(new AdReport(failureRecord));
            return;
        }

        // 加载开屏广告
        loadAdWithSize(activity, adContainerView, splashAdId, 0);
    }

    /**
     * 执行开屏广告加载
     * @param activity 当前 Activity
     * @param adContainerView 广告容器
     * @param splashAdId 开屏广告代码位ID
     * @param detectionCount 尝试检测控件宽高次数
     */
    public void loadAdWithSize(Activity activity, ViewGroup adContainerView,
                               String splashAdId, final int detectionCount) {
        // 尝试获取容器尺寸
        SizeInfo sizeInfo = null;
        // Width and height each fall back from the laid-out size to the measured size, with a
        // negative measured value taken as 0. Only a size read from the container itself is marked
        // fromContainer.
        if (adContainerView != null) {
            int w = adContainerView.getWidth();
            int mw = adContainerView.getMeasuredWidth();
            if (w <= 0) w = Math.max(mw, 0);
            int h = adContainerView.getHeight();
            int mh = adContainerView.getMeasuredHeight();
            if (h <= 0) h = Math.max(mh, 0);
            if (w > 0 && h > 0) sizeInfo = new SizeInfo(w, h, true);
        }

        // 如果容器尺寸无效，使用 Activity 的 decorView 尺寸
        if (sizeInfo == null) {
            // If the container gives no positive size, the decor view is tried the same way and
            // then the screen's pixel size, so sizeInfo is never null after this block.
            View decorView = activity.getWindow() != null ? activity.getWindow().getDecorView() : null;
            if (decorView != null) {
                int dw = decorView.getWidth();
                int mdw = decorView.getMeasuredWidth();
                if (dw <= 0) dw = Math.max(mdw, 0);
                int dh = decorView.getHeight();
                int mdh = decorView.getMeasuredHeight();
                if (dh <= 0) dh = Math.max(mdh, 0);
                if (dw > 0 && dh > 0) sizeInfo = new SizeInfo(dw, dh, false);
            }
            if (sizeInfo == null) {
                int screenW = activity.getResources().getDisplayMetrics().widthPixels;
                int screenH = activity.getResources().getDisplayMetrics().heightPixels;
                sizeInfo = new SizeInfo(screenW, screenH, false);
            }
        }

        // 防御性重试：当容器未就绪时
        if (adContainerView != null && !sizeInfo.fromContainer && detectionCount < 20) {
            // While a container exists but its size was not usable, the size is read again after
            // 50 ms until detectionCount reaches 20, then the fallback size is used. The task is
            // posted on the container only if it is attached, otherwise on the decor view. A null
            // container skips the retry.
            View postTarget = adContainerView.isAttachedToWindow() ? adContainerView : activity.getWindow().getDecorView();
            postTarget.postDelayed(new SplashStageTask(this, activity, adContainerView, splashAdId, detectionCount, 1), 50L);
            return;
        }

        int adWidthPx = sizeInfo.width;
        int adHeightPx = sizeInfo.height;
        // Pixels are converted to dp by the display density; for example, 1080 px at density 3.0
        // gives 360 dp.
        float adWidthDp = adWidthPx / activity.getResources().getDisplayMetrics().density;
        float adHeightDp = adHeightPx / activity.getResources().getDisplayMetrics().density;

        HashMap<String, Object> adShowConfig = new HashMap<>();
        adShowConfig.put("show_adn_load_error_detail", Boolean.TRUE);

        MediationConfig adConfig = new MediationConfig();
        adConfig.enabled = true;
        adConfig.extras = adShowConfig;
        adConfig.label = "";
        adConfig.amount = 0;
        adConfig.width = 80.0F;
        adConfig.height = 80.0F;

        // Requests one ad, giving the size in both pixels and dp, with the mediation config built
        // above attached.
        SplashAdParams request = new SplashAdParams();
        request.codeId = splashAdId;
        request.adCount = 1;
        request.supportDeepLink = true;
        request.renderControl = false;
        request.widthPx = adWidthPx;
        request.heightPx = adHeightPx;
        request.expressWidth = adWidthDp;
        request.expressHeight = adHeightDp;
        request.mediaExtra = null;
        request.userId = "defaultUser";
        request.orientation = 2;
        request.autoPlay = true;
        request.rewardName = null;
        request.rewardAmount = 0;
        request.extraData = null;
        request.adId = null;
        request.creativeId = null;
        request.extString = null;
        request.adType = 0;
        request.bidAdm = null;
        request.userData = null;
        request.networkType = AdNetworkType.UNKNOWN;
        request.primeRit = null;
        request.loadSequence = 0;
        request.mediationConfig = adConfig;

        // A start report, built with 1, 1 where failures use 1, 12, is sent before the load.
        AdLogEntry startRecord = AdFacade.newLogEntry(1, 1, splashAdId);
        reportResult(new AdReport(startRecord));

        // Unlike in loadSplashAd, an IllegalStateException from ensureInitialized is not caught
        // here, so it reaches the caller.
        SdkInitializer.ensureStarted();
        // The result arrives in an AdRequestCallback of kind 7 bound to this controller, and the
        // timeout is taken from the current AdFacade.
        AdSdkManager.instance.getNetwork().createAdNative(activity)
                .loadSplashAd(request, new AdController(7, this, splashAdId, false), AdFacade.requireCurrent().loadTimeout);
    }

    /**
     * Destroys the context only while the view still exists but clears the slot either way, then
     * terminates the display and clears that slot too.
     */
    public void releaseEgl() {
        if (this.contextOrResult != null) {
            WeakReference weakRef = (WeakReference) this.refHolder;
            com.amap.api.col._3sl.aa textureView = (com.amap.api.col._3sl.aa) weakRef.get();
            if (textureView != null) {
                textureView.f.destroyContext((EGL10) this.handlerOrEgl, (EGLDisplay) this.displayOrRunnable, (EGLContext) this.contextOrResult);
            }
            this.contextOrResult = null;
        }
        if (this.displayOrRunnable != null) {
            ((EGL10) this.handlerOrEgl).eglTerminate((EGLDisplay) this.displayOrRunnable);
            this.displayOrRunnable = null;
        }
    }

    /**
     * Needs initEgl to have set the API, display and config. If any of them is missing, it logs
     * and returns false.
     */
    public boolean createEglSurface() {
        if (this.handlerOrEgl == null) {
            EglLogger.error("egl not initialized");
            return false;
        }
        if (this.displayOrRunnable == null) {
            EglLogger.error("eglDisplay not initialized");
            return false;
        }
        if (this.configOrLock == null) {
            EglLogger.error("mEglConfig not initialized");
            return false;
        }

        // The previous surface is released first, so each call replaces it.
        destroySurface();

        WeakReference weakRef = (WeakReference) this.refHolder;
        com.amap.api.col._3sl.aa textureView = (com.amap.api.col._3sl.aa) weakRef.get();
        if (textureView != null) {
            NetworkUtil adapter = textureView.g;
            EGL10 eglApi = (EGL10) this.handlerOrEgl;
            EGLDisplay display = (EGLDisplay) this.displayOrRunnable;
            EGLConfig config = (EGLConfig) this.configOrLock;
            SurfaceTexture window = textureView.getSurfaceTexture();
            // getClass() only serves to throw NullPointerException when this value is null.
            adapter.getClass();
            EGLSurface surface;
            try {
                surface = eglApi.eglCreateWindowSurface(display, config, window, null);
            } catch (IllegalArgumentException e) {
                Log.e("GLSurfaceView", "eglCreateWindowSurface", e);
                surface = null;
            }
            this.ownerOrSurface = surface;
        } else {
            this.ownerOrSurface = null;
        }

        EGLSurface eglSurface = (EGLSurface) this.ownerOrSurface;
        // 12299 is EGL_BAD_NATIVE_WINDOW, the only error given its own log line. Every surface
        // failure returns false.
        if (eglSurface == null || eglSurface == EGL10.EGL_NO_SURFACE) {
            int error = ((EGL10) this.handlerOrEgl).eglGetError();
            if (error == EGL10.EGL_BAD_NATIVE_WINDOW) {
                Log.e("EglHelper", "createWindowSurface returned EGL_BAD_NATIVE_WINDOW.");
            }
            return false;
        }

        // Binds the context from initEgl to the new surface for both drawing and reading. If
        // binding fails, the surface stays in ownerOrSurface for destroySurface to release.
        if (!((EGL10) this.handlerOrEgl).eglMakeCurrent((EGLDisplay) this.displayOrRunnable, eglSurface, eglSurface, (EGLContext) this.contextOrResult)) {
            Log.w("EGLHelper", "eglMakeCurrent failed: " + ((EGL10) this.handlerOrEgl).eglGetError());
            return false;
        }

        return true;
    }

    public void destroySurface() {
        // Unbinds the current surface and context before destroying the surface. The surface is
        // destroyed only while the view exists, but the slot is cleared either way. An
        // EGL_NO_SURFACE value is left in place.
        EGLSurface eglSurface = (EGLSurface) this.ownerOrSurface;
        if (eglSurface != null) {
            EGLSurface noSurface = EGL10.EGL_NO_SURFACE;
            if (eglSurface != noSurface) {
                ((EGL10) this.handlerOrEgl).eglMakeCurrent((EGLDisplay) this.displayOrRunnable, noSurface, noSurface, EGL10.EGL_NO_CONTEXT);
                WeakReference weakRef = (WeakReference) this.refHolder;
                com.amap.api.col._3sl.aa textureView = (com.amap.api.col._3sl.aa) weakRef.get();
                if (textureView != null) {
                    NetworkUtil adapter = textureView.g;
                    EGL10 eglApi = (EGL10) this.handlerOrEgl;
                    EGLDisplay display = (EGLDisplay) this.displayOrRunnable;
                    EGLSurface surface = (EGLSurface) this.ownerOrSurface;
                    adapter.getClass();
                    eglApi.eglDestroySurface(display, surface);
                }
                this.ownerOrSurface = null;
            }
        }
    }

    @Override
    public void onError(int code, String message) {
        switch (mode) {
            case 3:
                // In mode 3 the timeout is cancelled even when the guard is already taken. Only
                // the first caller reports the error and destroys the loader.
                Handler handler = (Handler) this.handlerOrEgl;
            DispatchRunnable timeoutRunnable = (DispatchRunnable) this.displayOrRunnable;
            handler.removeCallbacks(timeoutRunnable);
            AtomicBoolean guard = (AtomicBoolean) this.refHolder;
            AdLoader loader = (AdLoader) this.ownerOrSurface;
            AdErrorListener errorListener = (AdErrorListener) this.contextOrResult;
            AdInfo error = new AdInfo(code, 0, message);
            if (guard.compareAndSet(false, true)) {
                errorListener.onAdError(error);
                loader.destroy();
            }
            return;
            default:
                // Other modes check the guard first, then cancel the timeout, and call onFailed
                // only while the AdContainerHolder is not destroyed.
                AtomicBoolean guard2 = (AtomicBoolean) this.refHolder;
            if (guard2.compareAndSet(false, true)) {
                Handler handler2 = (Handler) this.handlerOrEgl;
                DispatchRunnable timeoutRunnable2 = (DispatchRunnable) this.displayOrRunnable;
                handler2.removeCallbacks(timeoutRunnable2);
                AdContainerHolder holder = (AdContainerHolder) this.ownerOrSurface;
                if (!holder.isDestroyed()) {
                    SplashLoadListener listener = (SplashLoadListener) this.contextOrResult;
                    listener.onFailed(code, message);
                }
            }
            return;
        }
    }

    public void requestPermissions() {
        // In this role, refHolder is the Activity, handlerOrEgl the permission list and
        // contextOrResult the requester. A finished Activity ends the call without doing anything.
        Activity activity = (Activity) this.refHolder;
        ArrayList<IPermission> permissionList = (ArrayList<IPermission>) this.handlerOrEgl;

        // 检查 Activity 是否已销毁
        if (ActivityState.isUnavailable(activity)) {
            return;
        }

        // 按检查结果把权限分成两组
        List<IPermission> requestPermissions = new ArrayList<>(permissionList.size());
        List<IPermission> specialPermissions = new ArrayList<>(permissionList.size());
        // Permissions whose check returns true go to the first list and the rest go to the second.
        // Only the second list is passed to the requester.
        for (IPermission item : permissionList) {
            if (item.G(activity, false)) {
                requestPermissions.add(item);
                continue;
            }
            specialPermissions.add(item);
        }

        NetworkUtil networkAdapter = (NetworkUtil) this.ownerOrSurface;
        // getClass() only serves to throw NullPointerException when the slot is null.
        networkAdapter.getClass();
        PermissionRequester requester = (PermissionRequester) this.contextOrResult;
        // After the request, an ActivityTask of kind 1 runs on the main handler 100 ms later.
        requester.request(specialPermissions);

        // 延迟 100 毫秒执行
        PermissionSettings.mainHandler.postDelayed(new ActivityTask(activity, 1), 100);
    }

    /**
     * Mode 3 one-shot callback. Its guard, handler and timeout runnable are shared with the code
     * that scheduled the timeout, so one AtomicBoolean decides between execute and onError.
     */
    public SplashAdController(AtomicBoolean guard, Handler handler, DispatchRunnable timeoutRunnable,
                              AdLoader loader, AdExecutor task, AdErrorListener errorListener,
                              AdContext adContext) {
        this.mode = 3;
        this.refHolder = guard;
        this.handlerOrEgl = handler;
        this.displayOrRunnable = timeoutRunnable;
        this.ownerOrSurface = loader;
        this.configOrLock = task;
        this.contextOrResult = errorListener;
    }
    /**
     * Mode 4, the ad-loading role, starts with an empty AdReport bound to the caller's callback in
     * configOrLock and every other slot null.
     */
    public SplashAdController(AdCallbackBase callback) {
        this.mode = 4;
        this.configOrLock = new AdReport(callback);
    }
    /**
     * Stores six objects in the slots as given and takes the mode from the caller. What each slot
     * must hold follows from the methods used with that mode, such as the guard, handler,
     * runnable, holder and Runnable read by the default branch of execute.
     */
    public SplashAdController(Object refHolder, Object handlerOrEgl, Object displayOrRunnable,
                              Object ownerOrSurface, Object configOrLock, Object contextOrResult, int mode) {
        this.mode = mode;
        this.refHolder = refHolder;
        this.handlerOrEgl = handlerOrEgl;
        this.displayOrRunnable = displayOrRunnable;
        this.ownerOrSurface = ownerOrSurface;
        this.configOrLock = configOrLock;
        this.contextOrResult = contextOrResult;
    }
    /**
     * Mode 6 keeps only the application context, holds the owner through a WeakReference, and
     * creates two ListenerWrappers with ids 0 and 1 plus a Handler on the main looper.
     */
    public SplashAdController(Context context, MapOwner owner) {
        this.mode = 6;
        this.configOrLock = new ListenerWrapper(this, 0);
        this.contextOrResult = new ListenerWrapper(this, 1);
        this.refHolder = context.getApplicationContext();
        this.handlerOrEgl = new WeakReference(owner);
        if (this.displayOrRunnable == null) {
            this.displayOrRunnable = new Handler(Looper.getMainLooper());
        }
    }
}
