/*
 * A confirmed action kept for later: the permission dispatcher to start and the callback to run
 * after it.
 */
package unnamed;

public final class ActionBundle {
    public final Object dispatcher;
    public final Object callback;

    public ActionBundle(Object dispatcher, Object callback) {
        this.dispatcher = dispatcher;
        this.callback = callback;
    }
}
