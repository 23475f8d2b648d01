/*
 * Carries a city name as a request body, filled through its only setter.
 */
package com.health.ziyang.service.data.http.request;

/**
 * Body of /Project/GetProjectInfoByCityName.
 */
public class ProjectListRequest {
    private String cityName;

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
