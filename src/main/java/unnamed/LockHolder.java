/*
 * Holds a lock object, either a new one or one supplied by the caller. The no-argument constructor
 * also creates a main-looper Handler whose callback receives this holder.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class LockHolder {

    public static LockHolder instance;
    public final Object lock;

    public LockHolder() {
        this.lock = new Object();
        // 在主线程 Looper 上创建带回调的 Handler
        new Handler(Looper.getMainLooper(), new LockHolderCallback(this));
    }

    public LockHolder(Object lock) {
        this.lock = lock;
    }
}
