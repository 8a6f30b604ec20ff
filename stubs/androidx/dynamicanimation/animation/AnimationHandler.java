// Stand-in for AndroidX dynamic-animation AnimationHandler: a is its frame callback, handing the
// current uptime to every registered frame callback.
package androidx.dynamicanimation.animation;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

public class AnimationHandler {
    public interface AnimationFrameCallback {
        boolean doAnimationFrame(long frameTime);
    }

    public final List<AnimationFrameCallback> callbacks = new ArrayList<>();
    public long currentFrameTime;

    public static void a(AnimationHandler handler) {
        handler.currentFrameTime = SystemClock.uptimeMillis();
        for (AnimationFrameCallback callback : new ArrayList<>(handler.callbacks)) {
            callback.doAnimationFrame(handler.currentFrameTime);
        }
    }
}
