/*
 * Pairs a city id with its city name as two strings, each read and written through its own getter
 * and setter.
 */
package com.health.ziyang.service.data.http.response;

/**
 * 城市响应实体
 */

public class CityResponse {
    private String CityId;
    private String CityName;

    public String getCityId() {
        return CityId;
    }

    public void setCityId(String cityId) {
        CityId = cityId;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }
}
