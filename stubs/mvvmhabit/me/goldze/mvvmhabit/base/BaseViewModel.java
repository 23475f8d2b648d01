// Stand-in for the me.goldze.mvvmhabit MVVM library, which no registry here serves.
package me.goldze.mvvmhabit.base;

import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * View model with a model, subscriptions cleared in onCleared, lifecycle hooks driven by the
 * owning view, and UI requests (dialog, navigation, finish) that the base views carry out.
 */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel implements IBaseViewModel {
    protected M model;
    private final UIChangeLiveData uc = new UIChangeLiveData();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private boolean rxBusRegistered;

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
    }

    protected void addSubscribe(Disposable disposable) {
        disposables.add(disposable);
    }

    public UIChangeLiveData getUC() {
        return uc;
    }

    public void showDialog() {
        showDialog("请稍后...");
    }

    public void showDialog(String title) {
        send(uc.showDialogEvent, title);
    }

    public void dismissDialog() {
        send(uc.dismissDialogEvent, null);
    }

    /** Opens ContainerActivity hosting the fragment with this canonical class name. */
    public void startContainerActivity(String canonicalName) {
        startContainerActivity(canonicalName, null);
    }

    public void startContainerActivity(String canonicalName, Bundle bundle) {
        send(uc.startContainerActivityEvent, Pair.create(canonicalName, bundle));
    }

    public void finish() {
        send(uc.finishEvent, null);
    }

    /** LiveData values must be set on the main thread; other threads hand the value over. */
    private static <T> void send(SingleLiveEvent<T> event, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            event.setValue(value);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> event.setValue(value));
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE: onCreate(); break;
            case ON_START: onStart(); break;
            case ON_RESUME: onResume(); break;
            case ON_PAUSE: onPause(); break;
            case ON_STOP: onStop(); break;
            case ON_DESTROY: onDestroy(); break;
            default: break;
        }
    }

    // Hooks for subclasses; the base has nothing to do at these points.
    @Override
    public void onCreate() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }

    /** Subscriptions made here go through addSubscribe and end in onCleared. */
    @Override
    public void registerRxBus() {
    }

    /** Runs registerRxBus the first time only, so a recreated view does not subscribe again. */
    final void registerRxBusOnce() {
        if (!rxBusRegistered) {
            rxBusRegistered = true;
            registerRxBus();
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.clear();
    }

    /** The UI requests a view model raises; each reaches the observing view once. */
    public static final class UIChangeLiveData {
        public final SingleLiveEvent<String> showDialogEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> dismissDialogEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Pair<String, Bundle>> startContainerActivityEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();

        /** Routes every request to the view while the owner is active. */
        public void observe(LifecycleOwner owner, IBaseView view) {
            showDialogEvent.observe(owner, view::showDialog);
            dismissDialogEvent.observe(owner, v -> view.dismissDialog());
            startContainerActivityEvent.observe(owner, p -> view.startContainerActivity(p.first, p.second));
            finishEvent.observe(owner, v -> view.finish());
        }
    }
}
