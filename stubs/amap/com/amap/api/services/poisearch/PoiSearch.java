// Stands in for AMap's search SDK, which needs AMap's servers (none reachable here): keyword and
// nearby search over the local POI list (PoiStore).
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.PoiStore;
import com.amap.api.services.core.ServiceSettings;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    /** The POI type is kept but not searched on: the local POIs carry no type. */
    public static class Query {
        private final String keyword, type, city;
        private boolean cityLimit;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.type = type;
            this.city = city;
        }

        public void setCityLimit(boolean cityLimit) {
            this.cityLimit = cityLimit;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /** Pages count from 1; 0 also means the first page. */
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
            this.radius = radiusInMeters;
            this.distanceSort = isDistanceSort;
        }
    }

    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) throws AMapException {
        ServiceSettings.requirePrivacy();
        this.query = query;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    /**
     * POIs whose name or address contains the keyword (empty: all), inside the bound if one is
     * set (nearest first when it asks), in the query's city if one is given (without setCityLimit
     * the city's POIs come first), cut to the page asked for.
     */
    public void searchPOIAsyn() {
        final Query q = query;
        final SearchBound b = bound;
        final OnPoiSearchListener l = listener;
        PoiStore.post(() -> {
            String keyword = q.keyword == null ? "" : q.keyword.trim();
            String city = q.city == null ? "" : q.city.trim();
            List<PoiStore.Poi> found = new ArrayList<>();
            for (PoiStore.Poi p : PoiStore.all()) {
                if (p.matches(keyword) && (b == null || p.distanceTo(b.center.getLatitude(), b.center.getLongitude()) <= b.radius)
                        && (city.isEmpty() || !q.cityLimit || p.inCity(city))) {
                    found.add(p);
                }
            }
            Comparator<PoiStore.Poi> order = Comparator.comparing(p -> city.isEmpty() || p.inCity(city) ? 0 : 1);
            if (b != null && b.distanceSort) {
                order = order.thenComparingDouble(p -> p.distanceTo(b.center.getLatitude(), b.center.getLongitude()));
            }
            found.sort(order);
            int size = Math.max(1, q.pageSize);
            int from = Math.min(found.size(), (Math.max(1, q.pageNum) - 1) * size);
            ArrayList<PoiItem> page = new ArrayList<>();
            for (PoiStore.Poi p : found.subList(from, Math.min(found.size(), from + size))) {
                page.add(p.toPoiItem());
            }
            if (l != null) {
                l.onPoiSearched(new PoiResult(page), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
