// Stand-in for the me.goldze.mvvmhabit MVVM library, which no registry here serves.
package me.goldze.mvvmhabit.base;

import androidx.lifecycle.LifecycleEventObserver;

/** Lifecycle hooks of a view model; the owning view's lifecycle events call them. */
public interface IBaseViewModel extends LifecycleEventObserver {
    void onCreate();

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    /** Subscribes the view model to bus events; the base views call it once per view model. */
    void registerRxBus();
}
