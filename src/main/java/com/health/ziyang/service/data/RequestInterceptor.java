/*
 * Adds location, platform, token and version headers to every outgoing OkHttp request, then passes
 * it down the chain.
 */
package com.health.ziyang.service.data;

import android.location.Address;

import com.health.ziyang.service.location.UserLocationManager;
import com.health.ziyang.service.user.UserManager;
import com.health.ziyang.utils.SafeObject;

import java.io.IOException;
import java.util.Map;

import me.goldze.mvvmhabit.http.interceptor.BaseInterceptor;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RequestInterceptor extends BaseInterceptor {

    public RequestInterceptor(Map<String, String> headers) {
        super(headers);
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        String token = UserManager.getInstance().getToken();
        // The location is read afresh for each request; with no known address, both coordinates
        // are sent as empty strings rather than omitted.
        Address address = UserLocationManager.getInstance().address;
        String lat="";
        String lng="";
        if(address!=null){
            lat=String.valueOf(address.getLatitude());
            lng=String.valueOf(address.getLongitude());
        }
        // addHeader appends, so a header of the same name already on the request is kept alongside
        // this one.
        builder.addHeader("lat",lat);
        builder.addHeader("lng",lng);
        builder.addHeader("platform","2");
        builder.addHeader("token", SafeObject.getString(token));
        builder.addHeader("version", "1.0");
        Request request = builder.build();
        return chain.proceed(request);
    }
}
