/*
 * Callback that receives each non-null AMap location from LocationManager.
 */
package com.health.ziyang.service.location;

import com.amap.api.location.AMapLocation;

public interface LocationResultListener {
    void locationResult(AMapLocation location);
}
