/*
 * A queue of pending items fed into a channel; drain moves them out, release drops the channel.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Collection;

public final class ChannelTask {
    public final ArrayDeque<Object> pending = new ArrayDeque<>();
    public Collection<Object> channel;
    public int counter;

    public void drain() {
        while (!pending.isEmpty()) {
            channel.add(pending.poll());
            counter++;
        }
    }

    public boolean isIdle() {
        return pending.isEmpty();
    }

    public void release() {
        channel = null;
    }
}
