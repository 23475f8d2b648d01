/*
 * Builds the shared DataRepository from a Retrofit-backed HTTP source and the local source.
 */
package com.health.ziyang.service.data;

import com.health.ziyang.service.data.http.api.APIService;
import com.health.ziyang.service.data.http.impl.HttpDataSourceImpl;
import com.health.ziyang.service.data.local.impl.LocalDataSourceImpl;

/***
 * 依赖注入工具类
 */
public class Injection {

    /**
     * The arguments are still evaluated on every call, though DataRepository keeps only those from
     * the first one.
     */
    public static DataRepository provideDataRepository() {
        return DataRepository.getInstance(
                HttpDataSourceImpl.getInstance(RetrofitClient.getInstance().create(APIService.class)),
                LocalDataSourceImpl.getInstance());
    }
}
