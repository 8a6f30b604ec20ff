/*
 * A list adapter whose target is the screen that owns its rows.
 */
package unnamed;

public final class DispatchAdapter {
    public final Object target;

    public DispatchAdapter(Object target) {
        this.target = target;
    }
}
