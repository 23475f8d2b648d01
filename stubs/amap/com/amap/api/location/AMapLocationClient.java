// Plain stand-in for AMap's location client (a device and AMap's servers, unusable here): answers
// startLocation with Android's newest last known location, its address from android Geocoder,
// or an error code when there is none; delivered later on the main thread.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

public class AMapLocationClient {
    private static final Map<Context, Geocoder> GEOCODERS = new WeakHashMap<>();
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable deliver = this::deliver;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;

    /** Declares Exception as newer SDKs do; here only a null context is refused. */
    public AMapLocationClient(Context context) throws Exception {
        if (context == null) {
            throw new IllegalArgumentException("Context is null");
        }
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    /** One answer per call, posted to the main thread. */
    public void startLocation() {
        main.post(deliver);
    }

    public void stopLocation() {
        main.removeCallbacks(deliver);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /**
     * The one Geocoder that clients of this application use, so a test can give it results
     * (Robolectric's ShadowGeocoder keeps them per instance).
     */
    public static synchronized Geocoder getGeocoder(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Geocoder g = GEOCODERS.get(app);
        if (g == null) {
            GEOCODERS.put(app, g = new Geocoder(app, Locale.getDefault()));
        }
        return g;
    }

    private void deliver() {
        if (listener != null) {
            listener.onLocationChanged(locate());
        }
    }

    private AMapLocation locate() {
        Location best = null;
        try {
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            for (String provider : lm.getAllProviders()) {
                Location l = lm.getLastKnownLocation(provider);
                if (l != null && (best == null || l.getTime() > best.getTime())) {
                    best = l;
                }
            }
        } catch (SecurityException e) {
            return failure(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "缺少定位权限: " + e.getMessage());
        }
        if (best == null) {
            return failure(AMapLocation.ERROR_CODE_FAILURE_LOCATION, "定位失败: 没有可用的位置");
        }
        AMapLocation result = new AMapLocation(best);
        try {
            List<Address> list = getGeocoder(context).getFromLocation(best.getLatitude(), best.getLongitude(), 1);
            if (list != null && !list.isEmpty()) {
                Address a = list.get(0);
                result.setProvince(a.getAdminArea());
                result.setCity(a.getLocality());
                result.setDistrict(a.getSubLocality());
                result.setAddress(a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : null);
            }
        } catch (Exception e) {
            // The fix is still delivered, without address fields.
        }
        return result;
    }

    private static AMapLocation failure(int code, String info) {
        AMapLocation l = new AMapLocation("lbs");
        l.setErrorCode(code);
        l.setErrorInfo(info);
        return l;
    }
}
