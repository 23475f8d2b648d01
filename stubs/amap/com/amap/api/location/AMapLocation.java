// Plain stand-in for AMap's location result (a device and AMap's servers, unusable here): an
// android.location.Location with its city and city code.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private String city, adCode;

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(Location location) {
        super(location);
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /** The code of the city the fix lies in (its adcode), or null outside the known cities. */
    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }
}
