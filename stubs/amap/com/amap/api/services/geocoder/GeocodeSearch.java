// Stands in for AMap's search SDK, which needs AMap's servers (none reachable here): reverse
// geocoding to the nearest POI of the local list (PoiStore).
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiStore;
import com.amap.api.services.core.ServiceSettings;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
        ServiceSettings.requirePrivacy();
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Answers with the address and district of the POI nearest the point (points are taken as
     * AMap coordinates); the address is null outside the known cities.
     */
    public void getFromLocationAsyn(final RegeocodeQuery query) {
        final OnGeocodeSearchListener l = listener;
        PoiStore.post(() -> {
            PoiStore.Poi nearest = PoiStore.nearest(query.getPoint().getLatitude(), query.getPoint().getLongitude());
            RegeocodeAddress address = nearest != null ? new RegeocodeAddress(nearest) : null;
            if (l != null) {
                l.onRegeocodeSearched(new RegeocodeResult(address), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
