// Stand-in for the me.goldze.mvvmhabit MVVM library, which no registry here serves.
package me.goldze.mvvmhabit.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

/** Keeps the application instance and tracks activities in AppManager. */
public class BaseApplication extends Application {
    private static Application instance;

    @Override
    public void onCreate() {
        super.onCreate();
        setApplication(this);
    }

    /** Registers the activity tracking once per application; a new application starts a new stack. */
    public static synchronized void setApplication(@NonNull Application application) {
        if (instance == application) {
            return;
        }
        instance = application;
        AppManager.getActivityStack().clear();
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
                AppManager.getAppManager().addActivity(activity);
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                AppManager.getAppManager().removeActivity(activity);
            }

            // Only creation and destruction change the stack.
            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }
        });
    }

    public static Application getInstance() {
        if (instance == null) {
            throw new IllegalStateException("BaseApplication.setApplication was not called");
        }
        return instance;
    }
}
