/*
 * Tracks whether the device is plugged in and full, and reports each change of the 0/1 full state
 * through the listener's reporter as "chargingFull". start() creates a worker HandlerThread,
 * registers ChargingReceiver for battery and power broadcasts on it, and posts a BatteryEventTask.
 * getChargingState turns a broadcast or sticky battery intent into a ChargingResult. onElapsed
 * runs a ten-minute timer, and stopTracking cancels the timer and clears the full state. Shared
 * fields are guarded by lock, while handler calls and reports run outside it. Every method except
 * the constructor catches Throwable.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Handler;
import android.os.HandlerThread;

public final class ChargingFullTracker {
   public static final ChargingFullTracker INSTANCE = new ChargingFullTracker();
   public final Object lock = new Object();
   public final IntentFilter batteryFilter;
   public Handler workerHandler;
   public HandlerThread workerThread;
   public Context appContext;
   public boolean started;
   public boolean timerActive;
   public long startTime;
   /**
    * Holds only 0 or 1, because setChargingState maps any value other than 1 to 0.
    */
   public int chargeState;
   public AdSwitchListener listener;
   public ChargingReceiver receiver;
   /**
    * This is the delayed task posted on workerHandler. It is removed before each re-post, so this
    * class keeps at most one pending.
    */
   public final TimeoutTask timeoutTask;

   public ChargingFullTracker() {
      this.batteryFilter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
      this.timeoutTask = new TimeoutTask(7, this);
   }

   public final ChargingResult getChargingState(Context context, Intent intent) {
      try {
         String action;
         if (intent != null) {
            action = intent.getAction();
         } else {
            action = null;
         }

         // A power-disconnect broadcast answers not-full at once, without reading the battery.
         if ("android.intent.action.ACTION_POWER_DISCONNECTED".equals(action)) {
            return new ChargingResult(false);
         }

         // Other actions, such as power-connected, are replaced by a fresh sticky battery read
         // below.
         if (!"android.intent.action.BATTERY_CHANGED".equals(action)) {
            intent = null;
         }

         if (intent == null && context != null) {
            // A null receiver returns the last sticky BATTERY_CHANGED intent without registering
            // anything.
            intent = context.registerReceiver(null, this.batteryFilter);
         }

         if (intent == null) {
            return null;
         }

         int level = intent.getIntExtra("level", -1);
         int scale = intent.getIntExtra("scale", -1);
         int status = intent.getIntExtra("status", -1);
         boolean charging = intent.getIntExtra("plugged", 0) != 0 && (status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL);
         boolean full;
         // With level 95 and scale 100 the result is not full, and with level 100 and scale 100 it
         // is full. A missing scale of -1 falls back to comparing the level with 100.
         if (level < 0) {
            full = false;
         } else if (scale <= 0) {
            full = level >= 100;
         } else {
            full = level >= scale;
         }

         return new ChargingResult(charging && full);
      } catch (Throwable e) {
         // An exception gives null, the same result as having no battery data.
         return null;
      }
   }

   public final void stopTracking() {
      try {
         boolean wasFull;
         Handler handler;
         // Values are copied under the lock so the callback removal and the report run without
         // holding it.
         synchronized(this.lock) {
            this.timerActive = false;
            this.startTime = 0L;
            wasFull = this.chargeState == 1;
            handler = this.workerHandler;
         }

         if (handler != null) {
            handler.removeCallbacks(this.timeoutTask);
         }

         // Only a tracker that had reached full reports the drop back to 0.
         if (wasFull) {
            this.setChargingState(0);
         }
      } catch (Throwable e) {
      }
   }

   public final void setChargingState(int state) {
      int newState = 1;
      if (state != 1) {
         newState = 0;
      }

      try {
         AdSwitchListener current;
         synchronized(this.lock) {
            // Repeating the current state returns early, so only transitions are reported.
            if (this.chargeState == newState) {
               return;
            }

            this.chargeState = newState;
            current = this.listener;
         }

         // The same event name is sent for both 0 to 1 and 1 to 0.
         if (current != null) {
            current.reporter.report("chargingFull");
         }
      } catch (Throwable e) {
      }
   }

   /**
    * now is in milliseconds. The first call after a reset anchors startTime, and later calls
    * measure from it.
    */
   public final void onElapsed(long now) {
      try {
         boolean reached;
         Handler handler;
         synchronized(this.lock) {
            if (!this.timerActive) {
               this.timerActive = true;
               this.startTime = now;
            }

            // Counts as full after ten minutes of continuous full charge.
            reached = now - this.startTime >= 600000L;
            handler = this.workerHandler;
         }

         if (reached) {
            this.setChargingState(1);
            return;
         }

         if (handler != null) {
            handler.removeCallbacks(this.timeoutTask);
            long delay;
            synchronized(this.lock) {
               // Example: timer started at 0 and now is 240000, so the task is re-posted 360000 ms
               // later.
               delay = Math.max(0L, 600000L - (now - this.startTime));
            }

            handler.postDelayed(this.timeoutTask, delay);
         }
      } catch (Throwable e) {
      }
   }

   public final void start(Application application, AdSwitchListener listener) {
      try {
         Context context = application.getApplicationContext();
         if (context == null) {
            return;
         }

         synchronized(this.lock) {
            this.appContext = context;
            this.listener = listener;
            // A second start only replaces the context and listener and posts a new event. The
            // thread and receiver are not recreated.
            if (this.started) {
               this.postBatteryEvent(null);
               return;
            }

            this.workerThread = new HandlerThread("AdSwitchChargingFullTracker");
            this.workerThread.start();
            // Receiver callbacks and posted tasks run on this worker looper, not on the main
            // thread.
            this.workerHandler = new Handler(this.workerThread.getLooper());
            this.receiver = new ChargingReceiver(this);
            this.started = true;
         }

         this.registerReceiver(context);
         this.postBatteryEvent(null);
      } catch (Throwable e) {
      }
   }

   public final void registerReceiver(Context context) {
      try {
         ChargingReceiver current;
         Handler handler;
         synchronized(this.lock) {
            current = this.receiver;
            handler = this.workerHandler;
         }

         if (current != null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.intent.action.BATTERY_CHANGED");
            filter.addAction("android.intent.action.ACTION_POWER_CONNECTED");
            filter.addAction("android.intent.action.ACTION_POWER_DISCONNECTED");
            // Passing the worker handler delivers these broadcasts on the worker thread.
            context.registerReceiver(current, filter, null, handler);
         }
      } catch (Throwable e) {
      }
   }

   public final void postBatteryEvent(Intent intent) {
      try {
         Handler handler;
         synchronized(this.lock) {
            handler = this.workerHandler;
         }

         if (handler != null) {
            // Before start() the handler is null and nothing is posted.
            handler.post(new BatteryEventTask(2, this, intent));
         }
      } catch (Throwable e) {
      }
   }
}
