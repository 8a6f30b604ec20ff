/*
 * Receives converted around-search results, then the end of the search.
 */
package unnamed;

import java.util.List;

public interface PoiResultCallback {
    void onResult(List<PoiCategoryResult> results);

    void onFinished();
}
