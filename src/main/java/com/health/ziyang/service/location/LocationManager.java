/*
 * Wraps the AMap location client as a process-wide singleton that takes one high-accuracy fix and
 * passes each non-null result to every registered LocationResultListener. Callers add listeners,
 * call start with any Context, and later stop or destroy; start rebuilds the client each time, and
 * destroy also drops all listeners. The listener list is a CopyOnWriteArrayList, so a callback
 * loops over a snapshot even if listeners are added or cleared at the same time.
 */
package com.health.ziyang.service.location;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import java.util.concurrent.CopyOnWriteArrayList;

public class LocationManager {

    //声明AMapLocationClient类对象
    private AMapLocationClient locationClient = null;
    //声明 AMapLocationClientOption 对象
    private AMapLocationClientOption locationOption = null;
    /**
     * Created lazily on the first add and set back to null by removeLocationResultListener and
     * destroy, so every reader checks for null first.
     */
    private CopyOnWriteArrayList<LocationResultListener> listeners;

    /**
     * Adds rather than replaces, so calling it twice leaves both listeners registered.
     */
    public void setLocationResultListener(LocationResultListener listener) {
        addLocationResultListener(listener);
    }

    public void addLocationResultListener(LocationResultListener listener) {
        if (this.listeners == null) {
            this.listeners = new CopyOnWriteArrayList<>();
        }
        this.listeners.add(listener);
    }

    /**
     * Drops every listener at once; there is no way to remove a single one.
     */
    public void removeLocationResultListener() {
        if (this.listeners != null) {
            this.listeners.clear();
        }
        this.listeners = null;
    }
    private static LocationManager instance;

    public static LocationManager getInstance() {
        if (instance == null) {
            synchronized (LocationManager.class) {
                if (instance == null)
                    instance = new LocationManager();
            }
        }
        return instance;
    }

    //声明定位回调监听器
    private final AMapLocationListener listener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (null != location) {
                if(listeners != null){
                    for (LocationResultListener listener: listeners) {
                        listener.locationResult(location);
                    }
                }
            }
        }
    };

    /**
     * Any previous client is destroyed before a new one is built, so repeated calls do not leave
     * two clients reporting. The application context keeps the client from holding an activity,
     * and any exception is printed and swallowed.
     */
    public void start(Context context) {
        try {
            if (locationClient != null) {
                locationClient.onDestroy();
            }
            locationClient = new AMapLocationClient(context.getApplicationContext());
            //初始化定位参数
            locationOption = new AMapLocationClientOption();
            //设置定位模式为Hight_Accuracy高精度模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //单次定位
            locationOption.setOnceLocation(true);

            //给定位客户端对象设置参数
            locationClient.setLocationOption(locationOption);
            //设置定位监听
            locationClient.setLocationListener(listener);
            //启动定位
            locationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void stop() {
        if(locationClient != null) {
            //关闭
            locationClient.stopLocation();

            locationClient.unRegisterLocationListener(listener);
        }

    }

    public void destroy() {
        if (locationClient != null) {
            //销毁
            locationClient.onDestroy();

            locationClient = null;

            locationOption = null;
        }

        if (this.listeners != null) {
            this.listeners.clear();
            this.listeners = null;
        }
    }

}
