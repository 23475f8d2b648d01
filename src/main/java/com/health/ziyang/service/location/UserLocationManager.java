/*
 * Gets the device position from the platform network provider and turns it into an Address with
 * Geocoder. It does this either once for a caller-supplied callback or repeatedly into the shared
 * address field. Both paths first need fine or coarse permission and an enabled network provider.
 * Location callbacks arrive on the main looper, and each one starts a worker thread for the
 * blocking geocoder lookup. The resulting Address is posted back to the main thread and also
 * broadcast on the RxBus.
 */
package com.health.ziyang.service.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.ActivityCompat;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import me.goldze.mvvmhabit.bus.RxBus;

public class UserLocationManager {

    private static volatile UserLocationManager INSTANCE = null;

    public static UserLocationManager getInstance() {
        if (INSTANCE == null) {
            synchronized (UserLocationManager.class) {
                if (INSTANCE == null)
                    INSTANCE = new UserLocationManager();
            }
        }
        return INSTANCE;
    }

    /**
     * True when either fine or coarse location is granted; coarse alone is enough.
     */
    public static Boolean checkLocationPermission(Context context) {
        return ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Latest address from requestLocationUpdates; it stays null until the first successful geocode
     * and is only written on the main thread.
     */
    public Address address;

    /**
     * Reports failure at once when permission or the provider is missing; otherwise the result
     * comes later. If the geocoder finds no address, neither succeed nor failure is called.
     */
    public void requestSingleUpdate(Context context, OnRequestListener listener) {
        if (!checkLocationPermission(context)) {
            listener.failure(new Error("没有定位权限"));
            return;
        }
        //获取地理位置管理器
        android.location.LocationManager locationManager = (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        //仅使用网络定位
        if (!locationManager.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER)) {
            // With the provider off the listener gets a failure.
            listener.failure(new Error("Network location provider is disabled"));
            return;
        }
        //获得位置
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // The Looper argument makes the location callback run on the main thread, which is why
        // geocoding is moved to a new thread.
        locationManager.requestSingleUpdate(android.location.LocationManager.NETWORK_PROVIDER, location -> new Thread(() -> {
            // Geocoding runs on a worker thread; results are delivered on the main thread.
            try {
                Geocoder geocoder = new Geocoder(context, Locale.getDefault());
                // Asks for at most one result, so only index 0 is ever used.
                List<Address> listAddress = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (listAddress != null && listAddress.size() > 0) {
                    mainHandler.post(() -> {
                        listener.succeed(listAddress.get(0));
                        RxBus.getDefault().post(listAddress.get(0));
                    });
                }
            } catch (IOException e) {
                mainHandler.post(() -> listener.failure(new Error(e.getLocalizedMessage())));
            }
        }).start(), Looper.getMainLooper());
    }

    public void requestLocationUpdates(Context context) {
        if (!checkLocationPermission(context)) {
            return;
        }
        //获取地理位置管理器
        android.location.LocationManager locationManager = (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        //仅使用网络定位
        if (!locationManager.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER)) {
            return;
        }
        //持续获得位置
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // Updates arrive at most every 5000 ms (500 * 10) and only after a move of at least 10
        // metres; each one starts its own geocoding thread.
        locationManager.requestLocationUpdates(android.location.LocationManager.NETWORK_PROVIDER, 500 * 10, 10, location -> new Thread(() -> {
            // Geocoding runs on a worker thread; the address is stored and posted on the main thread.
            try {
                Geocoder geocoder = new Geocoder(context, Locale.getDefault());
                List<Address> listAddress = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (listAddress != null && listAddress.size() > 0) {
                    mainHandler.post(() -> {
                        this.address =  listAddress.get(0);
                        RxBus.getDefault().post(listAddress.get(0));
                    });
                }
            } catch (IOException e) {
                // Errors here are only printed, and the previous address stays in place.
                System.out.println("requestLocationUpdates:\n" + e.getLocalizedMessage());
            }
        }).start());
    }

    public interface OnRequestListener {
        void succeed(Address address);

        void failure(Error error);
    }
}
