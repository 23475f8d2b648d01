/*
 * Contract for saving the user's chosen city and reading it back as a CityResponse.
 */
package com.health.ziyang.service.data.local;

import com.health.ziyang.service.data.http.response.CityResponse;

public interface LocalDataSource {
    /**
     * 设置选择的城市信息
     */
    void setCityResponse(CityResponse cityResponse);

    /**
     * 获取选择的城市
     */
    CityResponse getCityResponse();
}
