/*
 * Renders a loaded ad into its container: prepare, then start.
 */
package unnamed;

public interface AdRenderer {
    void prepare();

    void start();
}
