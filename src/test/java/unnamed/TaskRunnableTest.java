/*
 * Robolectric tests for TaskRunnable, which takes an integer case code and a target object and
 * runs a different action for each code when run() is called. Each test puts the target into the
 * state its case reads, calls run() directly on the test thread, and then checks the side effect:
 * a started activity, changed fields, a window flag, a finished activity, cleared statics or a
 * level handed to a listener. Some cases read static fields of ScreenSecurity and
 * PermissionSettings, so each test sets every static it depends on before running.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Looper;
import android.view.WindowManager;

import com.fenrizo.ads.gromore.GroMoreAdManager;
import com.fenrizo.project.activity.AgreementActivity;
import com.fenrizo.project.ui.navigation.NavigationPlanActivity;
import com.fenrizo.project.ui.route.RoutePlanActivity;
import com.google.android.material.sidesheet.SideSheetBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    @Test
    public void casesRunTheirActions() {
        RoutePlanActivity plan = Robolectric.buildActivity(RoutePlanActivity.class).setup().get();
        // Case 22 on the route screen starts NavigationPlanActivity, checked through the shadow's
        // next started intent.
        new TaskRunnable(22, plan).run();
        assertEquals(NavigationPlanActivity.class.getName(),
                shadowOf(plan).getNextStartedActivity().getComponent().getClassName());

        SideSheetBehavior sheet = new SideSheetBehavior();
        sheet.h = 2;
        SettleTracker tracker = new SettleTracker(sheet);
        // The sheet's h starts at 2 and the target is 3, so after case 24 runs, h must equal the
        // target and the posted flag must be cleared.
        tracker.targetState = 3;
        tracker.posted = true;
        new TaskRunnable(24, tracker).run();
        assertEquals(3, sheet.h);
        assertFalse(tracker.posted);

        int[] started = {0};
        GroMoreAdManager manager = new GroMoreAdManager();
        // With loading set and one task queued, case 99 runs that queued task exactly once.
        manager.loading = true;
        manager.queue.add(() -> started[0]++);
        new TaskRunnable(99, manager).run();
        assertEquals(1, started[0]);
    }

    @Test
    public void secureFlagFollowsTheSettingOnEveryWindowedActivity() {
        Activity first = Robolectric.buildActivity(Activity.class).setup().get();
        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        // The null entry checks that case 23 skips missing activities without throwing.
        ArrayList<Activity> activities = new ArrayList<>(Arrays.asList(first, null, second));
        ScreenSecurity.secureEnabled = true;
        new TaskRunnable(23, activities).run();
        // The flag is checked on the activity after the null, which shows the loop goes on past
        // it.
        assertTrue((second.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        ScreenSecurity.secureEnabled = false;
        new TaskRunnable(23, activities).run();
        // With the setting off, the same case removes FLAG_SECURE again, here from the first
        // activity.
        assertEquals(0, first.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Test
    public void deferredAcceptWaitsUntilReady() {
        AgreementActivity activity = Robolectric.buildActivity(AgreementActivity.class).setup().get();
        // While readyToAccept is false, case 1 leaves the activity open; once it is true, the
        // activity finishes with RESULT_OK.
        new TaskRunnable(1, new ActivityCallback(activity)).run();
        assertFalse(activity.isFinishing());
        activity.readyToAccept = true;
        new TaskRunnable(1, new ActivityCallback(activity)).run();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void confirmedDialogRunsItsActionOnceAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BaseDialogFragment fragment = new BaseDialogFragment();
        int[] calls = {0};
        PermissionDispatcher dispatcher = new PermissionDispatcher() {
            @Override
            public void dispatch() {
                calls[0]++;
            }

            @Override
            public void dispatch(Activity activity, List permissions, PermissionResultCallback callback) {
            }
        };
        DialogController pane = new DialogController(fragment,
                new ActionBundle(dispatcher, () -> calls[0] += 10));
        // Before the fragment is shown, case 18 does nothing, so handled stays false.
        new TaskRunnable(18, pane).run();
        assertFalse(pane.handled);

        fragment.show(activity.getFragmentManager(), "explain");
        activity.getFragmentManager().executePendingTransactions();
        // The case runs twice on purpose: 11 is dispatch() once (+1) plus the bundled action once
        // (+10), so the second run adds nothing.
        new TaskRunnable(18, pane).run();
        new TaskRunnable(18, pane).run();
        assertEquals(11, calls[0]);
        assertTrue(pane.handled);
        assertNull(pane.pendingAction);
    }

    @Test
    public void clearingThePermissionHostResetsTheFlow() {
        Dialog dialog = new Dialog(RuntimeEnvironment.getApplication());
        PermissionSettings.requestCount = 2;
        PermissionSettings.requesting = true;
        PermissionSettings.pendingCallback = () -> { };
        PermissionSettings.dialog = dialog;
        PermissionSettings.dialogVisible = true;
        // Case 27 needs no target: it resets the request count to 0, clears both flags and drops
        // the stored callback and dialog.
        new TaskRunnable(27, null).run();
        assertEquals(0, PermissionSettings.requestCount);
        assertFalse(PermissionSettings.requesting || PermissionSettings.dialogVisible);
        assertNull(PermissionSettings.pendingCallback);
        assertNull(PermissionSettings.dialog);
    }

    @Test
    public void soundMeterHandsOnTheLevelInDecibels() {
        double[] got = {-1};
        SoundLevelMeter meter = new SoundLevelMeter(level -> got[0] = level);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                // Every sample is -1000, and clearing running inside the read stops the meter's
                // loop after a single buffer.
                Arrays.fill(data, offset, offset + size, (short) -1000);
                meter.running = false;
                return size;
            }
        });
        meter.bufferSize = 16;
        meter.audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, 8000,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, 1600);
        meter.audioRecord.startRecording();
        meter.running = true;
        // Idling the main looper runs any posted delivery before the level is checked against
        // 35.0.
        new TaskRunnable(16, meter).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(35.0, got[0], 1e-9);
    }
}
