// Plain stand-in for AMap's map UI settings (renderer): there is no map UI, so the settings change
// nothing.
package com.amap.api.maps;

public class UiSettings {
    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setGestureScaleByMapCenter(boolean enabled) {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
