/*
 * Callback that runs one of several jobs on its target, chosen by kind; keys compare by identity.
 */
package unnamed;

public class DispatchCallback {
    public final int kind;
    public final Object target;

    public DispatchCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
