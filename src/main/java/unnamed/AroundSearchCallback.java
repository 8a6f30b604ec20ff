/*
 * Receives the result of a POI search around a center point and forwards any hits to a
 * PoiResultCallback after converting them with PoiSearchHelper.toResults.
 */
package unnamed;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.poisearch.PoiResultV2;
import com.amap.api.services.poisearch.PoiSearchV2;

public final class AroundSearchCallback implements PoiSearchV2.OnPoiSearchListener {

    public final PoiSearchHelper helper;

    public final PoiResultCallback callback;

    public final LatLonPoint center;

    public AroundSearchCallback(PoiSearchHelper helper, PoiResultCallback callback, LatLonPoint center) {
        this.helper = helper;
        this.callback = callback;
        this.center = center;
    }

    @Override // com.amap.api.services.poisearch.PoiSearchV2.OnPoiSearchListener
    public final void onPoiSearched(PoiResultV2 result, int code) {
        // Only code 1000 with a non-empty POI list produces results. onFinished is called
        // afterwards in every case, so the callback learns that the search ended even when nothing
        // was found.
        if (code == 1000 && result != null && result.getPois() != null && !result.getPois().isEmpty()) {
            this.callback.onResult(PoiSearchHelper.toResults(this.helper, result.getPois(), 1, this.center));
        }
        this.callback.onFinished();
    }

    @Override // com.amap.api.services.poisearch.PoiSearchV2.OnPoiSearchListener
    public final void onPoiItemSearched(PoiItemV2 item, int code) {
    }
}
