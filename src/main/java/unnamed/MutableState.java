/*
 * Holds a single value and counts its updates in version, where an odd version marks an update in
 * progress and null is stored as NullValue.MARKER.
 */
package unnamed;

public final class MutableState implements StateContainer {

    public int version;
    private volatile Object _state;

    public MutableState(Object initialState) {
        this._state = initialState;
    }

    public final void setValue(Object value) {
        if (value == null) {
            value = NullValue.MARKER;
        }
        int sequence;
        synchronized (this) {
            if (Checks.areEqual(this._state, value)) {
                return;
            }
            this._state = value;
            int current = this.version;
            // An odd version means another update is in progress
            if ((current & 1) != 0) {
                this.version = current + 2;
                return;
            }
            sequence = current + 1;
            this.version = sequence;
        }
        // Example: version 4 becomes 5. If another update arrives meanwhile, it raises version to
        // 7, so this loop sees 7 instead of 5, takes 7 and on the next pass sets 8.
        while (true) {
            synchronized (this) {
                int latest = this.version;
                if (latest == sequence) {
                    this.version = sequence + 1;
                    return;
                }
                sequence = latest;
            }
        }
    }
}
