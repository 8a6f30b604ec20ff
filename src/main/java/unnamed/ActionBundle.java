/*
 * A confirmed action kept for later: the permission dispatcher to start and the callback to run
 * after it.
 */
package unnamed;

public final class ActionBundle {
    public final PermissionDispatcher dispatcher;
    public final Runnable callback;

    public ActionBundle(PermissionDispatcher dispatcher, Runnable callback) {
        this.dispatcher = dispatcher;
        this.callback = callback;
    }
}
