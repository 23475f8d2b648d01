// Plain stand-in for AMap's Marker (map SDK not usable here): a marker kept by its AMap.
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

public final class Marker {
    private final AMap map;
    private final MarkerOptions options;

    public Marker(AMap map, MarkerOptions options) {
        this.map = map;
        this.options = options;
    }

    public void remove() {
        map.removeMarker(this);
    }

    public LatLng getPosition() {
        return options.getPosition();
    }
}
