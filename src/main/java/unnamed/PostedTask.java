/*
 * A task posted to the main looper, by kind: kind 18 reports an already loaded interstitial to
 * its load listener (an AutoShowCallback) while the holder is alive.
 */
package unnamed;

public final class PostedTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public PostedTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (kind == 18 && !((AdContainerHolder) first).isDestroyed()) {
            ((AdLoadListener) second).onLoaded();
        }
    }
}
