// Stands in for AMap's search SDK, which needs AMap's servers (none reachable here).
package com.amap.api.services.geocoder;

public class RegeocodeResult {
    private final RegeocodeAddress address;

    RegeocodeResult(RegeocodeAddress address) {
        this.address = address;
    }

    /** Null when no known place is near the point. */
    public RegeocodeAddress getRegeocodeAddress() {
        return address;
    }
}
