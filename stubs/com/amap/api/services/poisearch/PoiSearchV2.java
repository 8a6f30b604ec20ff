// Stand-in for AMap's com.amap.api.services.poisearch.PoiSearchV2: keyword/type/city search and
// around search over the stub POI list, answered asynchronously on the main looper.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.core.StubPoiList;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PoiSearchV2 {
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearchV2(Context context, Query query) throws AMapException {
        if (context == null || query == null) {
            throw new AMapException("invalid parameter");
        }
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        final OnPoiSearchListener target = listener;
        // This stub runs the search itself inside the task posted to the main looper and always
        // reports code 1000, AMap's success code; AMap searches off the main thread and can report
        // failure codes.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (target != null) {
                target.onPoiSearched(new PoiResultV2(search()), 1000);
            }
        });
    }

    /** Matches keyword (title, address or type), types, city limit and bound; sorts; pages. */
    ArrayList<PoiItemV2> search() {
        String[] types = query.type == null || query.type.isEmpty() ? new String[0] : query.type.split("\\|");
        LatLonPoint center = bound != null ? bound.center : query.location;
        List<PoiItemV2> hits = new ArrayList<>();
        for (PoiItemV2 item : StubPoiList.all()) {
            String kw = query.keyword == null ? "" : query.keyword;
            boolean keywordOk = kw.isEmpty() || item.getTitle().contains(kw) || item.getSnippet().contains(kw)
                    || item.getTypeDes().contains(kw);
            boolean typeOk = types.length == 0;
            for (String t : types) {
                typeOk |= !t.isEmpty() && item.getTypeDes().contains(t);
            }
            boolean cityOk = !query.cityLimit || query.city == null || query.city.isEmpty()
                    || item.getCityName().equals(query.city);
            int d = center == null ? -1 : (int) Math.round(StubPoiList.distance(center, item.getLatLonPoint()));
            boolean boundOk = bound == null || d <= bound.radius;
            if (keywordOk && typeOk && cityOk && boundOk) {
                PoiItemV2 copy = new PoiItemV2(item.getPoiId(), item.getLatLonPoint(), item.getTitle(),
                        item.getSnippet(), item.getTypeDes(), item.getCityName(), item.getBusiness());
                copy.setDistance(d);
                hits.add(copy);
            }
        }
        if (center != null && (query.distanceSort || bound != null && bound.isDistanceSort)) {
            hits.sort(Comparator.comparingInt(PoiItemV2::getDistance));
        }
        ArrayList<PoiItemV2> page = new ArrayList<>();
        int from = query.pageNum * query.pageSize;
        for (int i = from; i < hits.size() && i < from + query.pageSize; i++) {
            page.add(hits.get(i));
        }
        return page;
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResultV2 result, int code);

        /**
         * This stub never calls this method.
         */
        void onPoiItemSearched(PoiItemV2 item, int code);
    }

    public static class Query {
        final String keyword;
        final String type;
        final String city;
        boolean cityLimit;
        boolean distanceSort = true;
        int pageSize = 20;
        int pageNum;
        LatLonPoint location;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.type = type;
            this.city = city;
        }

        public void setCityLimit(boolean cityLimit) { this.cityLimit = cityLimit; }
        public void setDistanceSort(boolean distanceSort) { this.distanceSort = distanceSort; }
        public void setPageSize(int pageSize) { this.pageSize = pageSize; }
        public void setPageNum(int pageNum) { this.pageNum = pageNum; }
        public void setLocation(LatLonPoint location) { this.location = location; }
        /**
         * This stub ignores the fields, so every result carries all of its fields; in AMap they
         * choose which fields the search returns.
         */
        public void setShowFields(ShowFields fields) { }
    }

    public static class ShowFields {
        public ShowFields(int value) {
        }
    }

    public static class SearchBound {
        final LatLonPoint center;
        final int radius;
        final boolean isDistanceSort;

        public SearchBound(LatLonPoint center, int radius, boolean isDistanceSort) {
            this.center = center;
            this.radius = radius;
            this.isDistanceSort = isDistanceSort;
        }
    }
}
