// Plain stand-in for AMap's camera update (renderer): a new target and zoom, kept tilt/bearing.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public final class CameraUpdate {
    private final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }

    CameraPosition apply(CameraPosition from) {
        LatLng target = position.target != null ? position.target : from.target;
        // The map's zoom range is 3 to 20.
        float zoom = Math.max(3f, Math.min(20f, position.zoom));
        return new CameraPosition(target, zoom, position.tilt, position.bearing);
    }
}
