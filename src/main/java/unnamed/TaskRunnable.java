/*
 * Runs one of many short actions chosen by taskType, casting the payload to the type that branch
 * expects, so the int and the payload must be built as a matching pair or run() fails with a
 * ClassCastException. Values 0 through 28 each have their own case, and any other value falls to
 * the default branch. Most branches finish at once, but the sound-meter branch loops until its
 * meter stops and so blocks whichever thread runs it.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioRecord;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.ComponentActivity;
import androidx.activity.ComponentDialog;
import androidx.activity.FullyDrawnReporter;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.core.view.ViewKt;
import androidx.customview.widget.ViewDragHelper;
import androidx.dynamicanimation.animation.AnimationHandler;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.fenrizo.project.activity.AgreementActivity;
import com.fenrizo.project.ui.navigation.CommonPlacesActivity;
import com.fenrizo.project.ui.navigation.NavigationPlanActivity;
import com.fenrizo.project.ui.route.RoutePlanActivity;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class TaskRunnable implements Runnable {
    public final int taskType;
    public final Object payload;

    public TaskRunnable(int taskType, Object payload) {
        this.taskType = taskType;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 26:
                ViewKt.a((Function0) payload);
                return;
            case 24: {
                SettleTracker holder = (SettleTracker) payload;
                // Reset before the settle step so the flag does not stay set once this run ends.
                holder.posted = false;
                SideSheetBehavior behavior = holder.owner;
                ViewDragHelper dragHelper = behavior.i;
                // While the drag helper still reports movement, settle is called again with the
                // same target state; once it stops, or when there is no helper, the behavior's f
                // method is called only if its h field is 2.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    holder.settle(holder.targetState);
                } else if (behavior.h == 2) {
                    behavior.f(holder.targetState);
                }
                return;
            }
            case 0: {
                AgreementActivity activity = (AgreementActivity) payload;
                activity.acceptIfScrolledToEnd();
                return;
            }
            case 23: {
                ArrayList activities = (ArrayList) payload;
                int size = activities.size();
                int index = 0;

                // Null entries and activities without a window are skipped. The same task both
                // adds and clears the flag, following the static ScreenSecurity.secureEnabled
                // value, so posting it after that value changes updates every listed activity that
                // has a window.
                while (index < size) {
                    Object item = activities.get(index);
                    index++;
                    Activity activity = (Activity) item;
                    if (activity != null) {
                        Window window = activity.getWindow();
                        if (window != null) {
                            if (ScreenSecurity.secureEnabled) {
                                window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                            } else {
                                window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                            }
                        }
                    }
                }

                return;
            }
            case 1: {
                ActivityCallback action = (ActivityCallback) payload;
                AgreementActivity activity = (AgreementActivity) action.target;
                // Acceptance goes ahead only when readyToAccept is already set at the moment this
                // runs; otherwise the deferred run does nothing.
                if (activity.readyToAccept) {
                    activity.acceptIfScrolledToEnd();
                }

                return;
            }
            case 22: {
                // The RoutePlanActivity payload is itself the Context that launches
                // NavigationPlanActivity through an explicit intent.
                Context context = (RoutePlanActivity) payload;
                Intent intent = new Intent(context, NavigationPlanActivity.class);
                context.startActivity(intent);
                return;
            }
            case 21: {
                UiUpdater updater = (UiUpdater) payload;
                updater.update();
                return;
            }
            case 20:
                ProcessLifecycleOwner.a((ProcessLifecycleOwner) payload);
                return;
            case 17: {
                DeliveryTask delivery = (DeliveryTask) payload;
                SearchResultCallback listener = delivery.listener;
                // The result goes to the listener with true as its third argument; when there is
                // no listener, the stored values are dropped.
                if (listener != null) {
                    listener.onResult(delivery.message, delivery.results, true);
                    return;
                }

                return;
            }
            case 16: {
                SoundLevelMeter meter = (SoundLevelMeter) payload;
                // The buffer holds half of bufferSize as 16-bit samples, with a floor of one, so a
                // bufferSize of 0 or 1 still gives a usable array.
                int bufferLength = Math.max(1, meter.bufferSize / 2);
                short[] buf = new short[bufferLength];

                double score;
                // Loops on the calling thread until running turns false, the AudioRecord is
                // cleared or the sleep is interrupted; a read that returns zero or a negative code
                // retries at once, without the 80 ms pause.
                while (true) {
                    if (!meter.running) {
                        return;
                    }

                    AudioRecord record = meter.audioRecord;
                    if (record == null) {
                        return;
                    }

                    int read = record.read(buf, 0, bufferLength);
                    if (read <= 0) {
                        continue;
                    }

                    double level = 0.0;
                    double mean = 0.0;
                    for (int i = 0; i < read; ++i) {
                        short sample = buf[i];
                        // Each squared sample fits in an int, since even -32768 squared is
                        // 1,073,741,824, so the product cannot overflow before it is added to the
                        // double sum.
                        mean += (double) (sample * sample);
                    }

                    // RMS converted to decibels, offset by 25 and clamped to [0, 120]
                    mean = Math.sqrt(mean / (double) read);
                    if (mean > 0.0) {
                        // Example: an RMS of 1000 gives 20 * 3 - 25 = 35; an RMS of 10 gives -5,
                        // which is clamped to 0; an all-zero buffer leaves level at 0.
                        level = 20.0 * Math.log10(mean) - 25.0;
                        if (level < 0.0) {
                            level = 0.0;
                        } else if (level > 120.0) {
                            level = 120.0;
                        }
                    }

                    // exponential smoothing after the first sample
                    if (meter.firstSample) {
                        meter.level = level;
                        meter.firstSample = false;
                    } else {
                        // Each new reading moves the stored level 15% of the way toward it: a
                        // previous 40 and a new 60 give 40 * 0.85 + 60 * 0.15 = 43.
                        meter.level = meter.level * 0.85 + 0.15 * level;
                    }

                    score = meter.level;
                    // The smoothed value is not used here but handed to the meter's handler, so
                    // consumers receive it on that handler's thread.
                    meter.handler.post(new LevelUpdateTask(meter, score));

                    try {
                        Thread.sleep(80L);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
            case 25: {
                TextInputLayout layout = (TextInputLayout) payload;
                layout.e.requestLayout();
                return;
            }
            case 19: {
                SplashAdController controller = (SplashAdController) payload;
                controller.requestPermissions();
                return;
            }
            case 2:
                AnimationHandler.a((AnimationHandler) payload);
                return;
            case 9: {
                ComponentActivity activity = (ComponentActivity) payload;
                activity.invalidateMenu();
                return;
            }
            case 18: {
                DialogController pane = (DialogController) payload;
                BaseDialogFragment dialog = pane.fragment;
                // The pending action runs only while the fragment is attached, is not being
                // removed and has a usable activity; otherwise nothing changes and the action
                // stays stored.
                if (dialog.isAdded() && !dialog.isRemoving() && !ActivityState.isUnavailable(dialog.getActivity())) {
                    ActionBundle pending = pane.pendingAction;
                    // Cleared before it runs, so a second posting of this task cannot repeat the
                    // action.
                    pane.pendingAction = null;
                    if (pending != null) {
                        pending.dispatcher.dispatch();
                        pending.callback.run();
                    }
                    // handled is set and the dialog dismissed even when no action was pending.
                    pane.handled = true;
                    dialog.dismissDialog();
                }

                return;
            }
            case 3: {
                BaseFragment fragment = (BaseFragment) payload;
                fragment.scheduled = false;
                return;
            }
            case 13:
                FullyDrawnReporter.a((FullyDrawnReporter) payload);
                return;
            case 15:
                MaterialButton.a((MaterialButton) payload);
                return;
            case 6: {
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) payload;
                carouselLayoutManager.r();
                return;
            }
            case 5:
                Carousel.a((Carousel) payload);
                return;
            case 10:
                ComponentDialog.a((ComponentDialog) payload);
                return;
            case 12:
                ((Disposable) payload).dispose();
                return;
            case 4: {
                BaseSlider item = (BaseSlider) payload;
                item.setActiveThumbIndex(-1);
                item.invalidate();
                return;
            }
            case 11: {
                DropdownIconDelegate delegate = (DropdownIconDelegate) payload;
                // The popup state is read once and used both for the icon and for popupDirty, so
                // the two agree.
                boolean isPopupShowing = delegate.autoCompleteTextView.isPopupShowing();
                delegate.setIconChecked(isPopupShowing);
                delegate.popupDirty = isPopupShowing;
                return;
            }
            case 14: {
                MainThreadDisposable disposable = (MainThreadDisposable) payload;
                disposable.onDispose();
                return;
            }
            case 7: {
                ClearTextEndIconDelegate delegate = (ClearTextEndIconDelegate) payload;
                delegate.animateIconVisibility(true);
                return;
            }
            case 28: {
                com.byazt.no.hk manager = (com.byazt.no.hk) payload;
                com.byazt.no.f.b(manager);
                return;
            }
            case 8: {
                CommonPlacesActivity activity = (CommonPlacesActivity) payload;
                AdFacade.showAd(activity, null, new AdInfo(3, 1, "YOUR_AD_SLOT_ID"), "ad_half_common_places_delete", null);
                return;
            }
            case 27: {
                // The payload becomes the static currentHost; a null payload also resets the
                // request count, the requesting flag, the pending callback and the dialog state.
                PermissionSettings.currentHost = (PermissionHost) payload;
                if (PermissionSettings.currentHost == null) {
                    PermissionSettings.requestCount = 0;
                    PermissionSettings.requesting = false;
                    PermissionSettings.pendingCallback = null;
                    Dialog d = PermissionSettings.dialog;
                    if (d == null) {
                        PermissionSettings.dialogVisible = false;
                    } else if (d.isShowing()) {
                        d.dismiss();
                    } else {
                        PermissionSettings.dialog = null;
                        PermissionSettings.dialogVisible = false;
                    }
                }
                return;
            }
            default: {
                com.fenrizo.ads.gromore.GroMoreAdManager controller = (com.fenrizo.ads.gromore.GroMoreAdManager) payload;
                // loading is cleared under the controller's own lock, and loadNext is called only
                // after that lock is released.
                synchronized (controller) {
                    controller.loading = false;
                }

                controller.loadNext(null);
                return;
            }
        }
    }
}
