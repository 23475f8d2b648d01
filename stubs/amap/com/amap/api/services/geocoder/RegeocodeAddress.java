// Stands in for AMap's search SDK, which needs AMap's servers (none reachable here).
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiStore;

public class RegeocodeAddress {
    private final String formatAddress, province, city, cityCode, district, township;

    RegeocodeAddress(PoiStore.Poi p) {
        province = p.province;
        city = p.city;
        cityCode = p.citycode;
        district = p.district;
        township = p.township;
        // Built locally by joining the nearest POI's fields, where the SDK takes the server's
        // formatted address; a null field appears as "null".
        formatAddress = province + city + district + township + p.address + p.name;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public String getTownship() {
        return township;
    }
}
