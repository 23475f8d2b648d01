/*
 * Saves the chosen city's id and name under two keys in the "CityResponse" preferences store,
 * posts the saved object on the default RxBus, and on each read builds a new CityResponse from
 * those keys.
 */
package com.health.ziyang.service.data.local.impl;

import com.health.ziyang.service.data.http.response.CityResponse;
import com.health.ziyang.service.data.local.LocalDataSource;
import com.health.ziyang.utils.SafeObject;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.SPUtils;

public class LocalDataSourceImpl implements LocalDataSource {

    private volatile static LocalDataSourceImpl INSTANCE = null;

    /**
     * Double-checked locking: the volatile field makes the instance built inside the lock visible
     * to threads that skip the lock.
     */
    public static LocalDataSourceImpl getInstance(){
        if (INSTANCE == null) {
            synchronized (LocalDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LocalDataSourceImpl();
                }

            }
        }
        return INSTANCE;
    }

    @Override
    public void setCityResponse(CityResponse cityResponse) {
        // A null cityResponse throws here, before anything is stored or posted.
        SPUtils.getInstance("CityResponse").put("cityId",cityResponse.getCityId());
        SPUtils.getInstance("CityResponse").put("cityName",cityResponse.getCityName());
        // Posted once stored, so HomeViewModel reloads its projects for the new app-wide city.
        RxBus.getDefault().post(cityResponse);
    }

    @Override
    public CityResponse getCityResponse() {
        CityResponse cityResponse = new CityResponse();
        SPUtils cityList = SPUtils.getInstance("CityResponse");
        // Before the first save neither key exists, so reads return these built-in defaults rather
        // than null.
        String cityName = cityList.getString("cityName","莆田市");
        String cityCode = cityList.getString("cityId","350300");
        cityResponse.setCityId(SafeObject.getString(cityCode));
        cityResponse.setCityName(SafeObject.getString(cityName));
        return cityResponse;
    }
}
