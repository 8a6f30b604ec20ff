/*
 * Something that can be destroyed and whose collected items can be refreshed.
 */
package unnamed;

public interface AdEventSource {
    void destroy();

    void refreshStyleItems();
}
