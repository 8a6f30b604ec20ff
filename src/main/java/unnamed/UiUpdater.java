/*
 * A screen part that redraws itself from its current state when posted (TaskRunnable 21).
 */
package unnamed;

public interface UiUpdater {
    void update();
}
