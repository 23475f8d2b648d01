// Plain stand-in for AMap's location client (a device and AMap's servers, unusable here): answers
// startLocation with Android's newest last known location, its city from android Geocoder and its
// city code from the POI list (PoiStore), or a bare location when there is none; delivered later on
// the main thread.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PoiStore;

import java.util.List;
import java.util.Locale;

public class AMapLocationClient {
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable deliver = this::deliver;
    private AMapLocationListener listener;

    /** Declares Exception as newer SDKs do; here only a null context is refused. */
    public AMapLocationClient(Context context) throws Exception {
        if (context == null) {
            throw new IllegalArgumentException("Context is null");
        }
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** One fix per start whatever the option says. */
    public void setLocationOption(AMapLocationClientOption option) {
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
            return new AMapLocation("lbs"); // no location permission
        }
        if (best == null) {
            return new AMapLocation("lbs"); // no provider has a location
        }
        AMapLocation result = new AMapLocation(best);
        PoiStore.Poi nearest = PoiStore.nearest(best.getLatitude(), best.getLongitude());
        if (nearest != null) {
            result.setAdCode(nearest.cityAdcode());
        }
        try {
            List<Address> list = new Geocoder(context, Locale.getDefault()).getFromLocation(best.getLatitude(), best.getLongitude(), 1);
            if (list != null && !list.isEmpty()) {
                result.setCity(list.get(0).getLocality());
            }
        } catch (Exception e) {
            // The fix is still delivered, without its city.
        }
        return result;
    }
}
