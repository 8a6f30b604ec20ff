/*
 * Holds a single value and counts its updates in version, where an odd version marks an update in
 * progress and null is stored as NullValue.MARKER.
 */
package unnamed;

public final class MutableState implements StateContainer {

    public int version;
    private volatile Object _state;

    public MutableState(Object obj) {
        this._state = obj;
    }

    public final void setValue(Object obj) {
        if (obj == null) {
            obj = NullValue.MARKER;
        }
        int i2;
        synchronized (this) {
            if (Checks.areEqual(this._state, obj)) {
                return;
            }
            this._state = obj;
            int i = this.version;
            // An odd version means another update is in progress
            if ((i & 1) != 0) {
                this.version = i + 2;
                return;
            }
            i2 = i + 1;
            this.version = i2;
        }
        // Example: version 4 becomes 5. If another update arrives meanwhile, it raises version to
        // 7, so this loop sees 7 instead of 5, takes 7 and on the next pass sets 8.
        while (true) {
            synchronized (this) {
                int i3 = this.version;
                if (i3 == i2) {
                    this.version = i2 + 1;
                    return;
                }
                i2 = i3;
            }
        }
    }
}
