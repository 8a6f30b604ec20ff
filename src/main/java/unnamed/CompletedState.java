/*
 * Holds a completion's cause together with a handled flag, stored as 0 or 1 in a volatile int that
 * the shared static AtomicIntegerFieldUpdater changes atomically, without a separate atomic object
 * per instance.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class CompletedState {
    /**
     * newUpdater looks the field up by name and requires a volatile int, so renaming or retyping
     * _handled makes this class fail to initialize.
     */
    public static final AtomicIntegerFieldUpdater HANDLED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(CompletedState.class, "_handled");
    private volatile int _handled;
    public final Throwable cause;

    public CompletedState(boolean handled, Throwable cause) {
        this.cause = cause;
        this._handled = handled ? 1 : 0;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(this.getClass().getSimpleName());
        builder.append('[');
        builder.append(this.cause);
        builder.append(']');
        return builder.toString();
    }
}
