/*
 * A search outcome waiting to be handed to its screen's callback (TaskRunnable 17), which delivers
 * it as an offline result.
 */
package unnamed;

import java.util.List;

public final class DeliveryTask {
    public final SearchResultCallback listener;
    public final String message;
    public final List<PlaceInfo> results;

    public DeliveryTask(SearchResultCallback listener, String message, List<PlaceInfo> results) {
        this.listener = listener;
        this.message = message;
        this.results = results;
    }
}
