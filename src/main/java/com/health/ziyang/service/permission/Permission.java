/*
 * Holds one multiple-permission launcher as a singleton. register must run before launch, because
 * launch uses the launcher that register stores. Results act only on fine location: the callback
 * learns whether it was granted, and a grant starts continuous updates in UserLocationManager.
 */
package com.health.ziyang.service.permission;

import android.Manifest;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.health.ziyang.service.location.LocationManager;
import com.health.ziyang.service.location.UserLocationManager;

import java.util.Map;

/**
 * @desc 动态权限请求处理管理类
 */
public class Permission {

    public enum Type{
        location, camera
    }

    public interface OnClickListener {
        void accept(Type type, Boolean isSucceed);
    }

    private ActivityResultLauncher<String[]> request;
    private static Permission instance;

    public static Permission getInstance() {
        if (instance == null) {
            synchronized (LocationManager.class) {
                if (instance == null)
                    instance = new Permission();
            }
        }
        return instance;
    }

    /**
     * Each call replaces the stored launcher. AndroidX requires registerForActivityResult to be
     * called before the activity reaches STARTED, so call this during creation.
     */
    public void register(ComponentActivity activity, OnClickListener onClickListener) {
        this.request = activity.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultCallback<Map<String, Boolean>>() {
            @Override
            public void onActivityResult(Map<String, Boolean> result) {
                // Results that do not include fine location are ignored here.
                if (result.containsKey(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    Boolean isSucceed = result.get(Manifest.permission.ACCESS_FINE_LOCATION);
                    onClickListener.accept(Type.location, isSucceed);
                    if (isSucceed) {
                        UserLocationManager.getInstance().requestLocationUpdates(activity);
                    }
                }
            }
        });
    }

    /**
     * Throws a NullPointerException if register has not been called yet.
     */
    public void launch(String[] permission) {
        this.request.launch(permission);
    }

    /**
     * Only location leads to a request; camera falls through without launching anything.
     */
    public void launch(Type type) {
        switch (type) {
            case location:
                this.launch(new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION,
                });
                break;
            case camera:

                break;
        }

    }
}
