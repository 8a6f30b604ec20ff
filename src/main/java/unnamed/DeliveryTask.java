/*
 * A search outcome waiting to be handed to its screen's callback (TaskRunnable 17), which delivers
 * it as an offline result.
 */
package unnamed;

import java.util.List;

public final class DeliveryTask {
    public final SearchResultCallback listener;
    public final String first;
    public final List<PlaceInfo> second;

    public DeliveryTask(SearchResultCallback listener, String first, List<PlaceInfo> second) {
        this.listener = listener;
        this.first = first;
        this.second = second;
    }
}
