// Stands in for AMap's search SDK, which needs AMap's servers (none reachable here).
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiStore;

public class Tip {
    private final String poiId, name, address, district, adcode;
    private final LatLonPoint point;

    Tip(PoiStore.Poi p) {
        poiId = p.id;
        name = p.name;
        address = p.address;
        district = p.province + p.city + p.district;
        adcode = p.adcode;
        point = p.point();
    }

    public String getPoiID() {
        return poiId;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    /** Province, city and district joined, e.g. 福建省莆田市城厢区. */
    public String getDistrict() {
        return district;
    }

    /** The district's adcode. */
    public String getAdcode() {
        return adcode;
    }

    public LatLonPoint getPoint() {
        return point;
    }
}
