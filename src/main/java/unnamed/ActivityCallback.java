/*
 * Points a background helper back at its activity.
 */
package unnamed;

public final class ActivityCallback {
    public final Object target;

    public ActivityCallback(Object target) {
        this.target = target;
    }
}
