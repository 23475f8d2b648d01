// Stands in for AMap's search SDK, which needs AMap's servers (none reachable here). Only the
// reverse geocode is served; this type exists for OnGeocodeSearchListener.
package com.amap.api.services.geocoder;

public class GeocodeResult {
    private GeocodeResult() {
    }
}
