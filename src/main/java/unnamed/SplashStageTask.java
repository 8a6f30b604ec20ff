/*
 * Runs one deferred step of the start-up splash sequence, chosen by mode: modes 0 and 1 call the
 * AdLoader's load or show again with the attempt number raised by one, and any other mode tries to
 * show a SplashSource inside a FrameLayout of StartActivity. The six fields are shared slots whose
 * meaning depends on mode, so each constructor fills them in the order its branch of run casts
 * them back. While the activity is live, a splash step that cannot proceed runs the next Runnable,
 * and a successful show records the stage on the activity and cancels that stage's timeout.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fenrizo.project.activity.StartActivity;

public final class SplashStageTask implements Runnable {
   public final int mode;
   public final Object target;
   public final KeyEvent.Callback view;
   public final Object container;
   public final int stage;
   public final Object payload;

   /**
    * Always sets mode 2, so run takes the default branch.
    */
   public SplashStageTask(StartActivity activity, FrameLayout layout, SplashSource splash, int stage, Runnable next) {
      this.mode = 2;
      this.target = activity;
      this.view = layout;
      this.container = splash;
      this.stage = stage;
      this.payload = next;
   }

   @Override
   public final void run() {
       // Only the first constructor sets mode 2, but any mode other than 0 or 1 also lands in the
       // default branch.
       switch (mode) {
          case 0:
             // retry with the next attempt number
             ((AdLoader)target).load((Activity)view, (ViewGroup)container, (String)payload, stage + 1);
             break;
          case 1:
             ((AdLoader)target).show((Activity)view, (ViewGroup)container, (String)payload, stage + 1);
             break;
          default:
             StartActivity activity = (StartActivity)target;
             FrameLayout layout = (FrameLayout)view;
             SplashSource splash = (SplashSource)container;
             Runnable next = (Runnable)payload;
             Handler handler = activity.mainHandler;
             // If the activity is gone, has already navigated or is inactive, the task ends at the
             // outer break and next is not run.
             if (activity.isAlive() && !activity.navigated && activity.active) {
                // only show the splash that is still current for this stage
                if ((stage != 1 || splash != activity.firstSplash) && (stage != 2 || splash != activity.secondSplash) || splash.isDestroyed()) {
                   next.run();
                   break;
                }

                // A failed measurement counts as a failed show and moves straight on to next.
                if (!activity.measureLayout(layout)) {
                   Log.e("StartSplash", "splash show failed: invalid container size");
                   next.run();
                   break;
                }

                int width = layout.getWidth();
                int height = layout.getHeight();
                Log.d("StartSplash", StringConcat.ofTwoInts(stage, width, "show splash stage=", ", container=", "x").append(height).toString());
                if (width > 0 && height > 0) {
                   // The stage is recorded before showIn and reset to 0 if showIn returns false or
                   // throws.
                   activity.splashState = stage;
                   boolean shown;

                   try {
                      // A throw is logged and treated the same as a false return.
                      shown = splash.showIn(layout, activity);
                   } catch (Throwable e) {
                      Log.e("StartSplash", "splash show failed at stage=" + stage, e);
                      shown = false;
                   }

                   if (!shown) {
                      activity.splashState = 0;
                      activity.splashBusy = false;
                      next.run();
                   } else {
                      // Measures again after showIn, so the log below reports the sizes after the
                      // splash was added.
                      activity.measureLayout(layout);
                      activity.splashBusy = true;
                      activity.splashState = stage;
                      // Once shown, this stage's timeout is removed, so it cannot move the
                      // sequence on while the splash is on screen.
                      if (stage == 1) {
                         handler.removeCallbacks(activity.firstSplashTimeout);
                      } else if (stage == 2) {
                         activity.secondReady = false;
                         activity.secondLoading = false;
                         handler.removeCallbacks(activity.loadingUiTimeout);
                      }

                      Log.d("StartSplash", StringConcat.ofInt(stage, "splash show accepted stage=", ", measured=").append(layout.getMeasuredWidth()).append("x").append(layout.getMeasuredHeight()).append(", children=").append(layout.getChildCount()).toString());
                   }
                } else {
                   Log.e("StartSplash", "splash show failed: container size=" + width + "x" + height);
                   next.run();
                }
                break;
             }
             break;
       }
   }

   /**
    * Used for modes 0 and 1; the attempt number is stored in stage and is passed on as attempt
    * plus one when run.
    */
   public SplashStageTask(AdLoader loader, Activity activity, ViewGroup group, String key, int attempt, int mode) {
      this.mode = mode;
      this.target = loader;
      this.view = activity;
      this.container = group;
      this.payload = key;
      this.stage = attempt;
   }
}
