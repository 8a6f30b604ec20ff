// Stand-in for AndroidX Lifecycle's DispatchQueue: a enqueues a runnable, which runs at once
// unless the queue is paused (then it waits for resume).
package androidx.lifecycle;

import java.util.ArrayDeque;

public final class DispatchQueue {
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public boolean paused;

    public static void a(DispatchQueue dispatchQueue, Runnable runnable) {
        dispatchQueue.queue.add(runnable);
        if (!dispatchQueue.paused) {
            dispatchQueue.resume();
        }
    }

    public void resume() {
        paused = false;
        while (!queue.isEmpty()) {
            queue.poll().run();
        }
    }
}
