// Stands in for AMap's search SDK, which needs AMap's servers (none reachable here).
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class PoiResult {
    private final ArrayList<PoiItem> pois;

    PoiResult(ArrayList<PoiItem> pois) {
        this.pois = pois;
    }

    /** This page's POIs; empty when nothing matches. */
    public ArrayList<PoiItem> getPois() {
        return pois;
    }
}
