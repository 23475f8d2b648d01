// Plain stand-in for AMap's location SDK (a device and AMap's servers, unusable here).
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
