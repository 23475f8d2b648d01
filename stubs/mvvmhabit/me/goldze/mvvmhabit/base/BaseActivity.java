// Stand-in for the me.goldze.mvvmhabit MVVM library, which no registry here serves.
package me.goldze.mvvmhabit.base;

import android.app.Application;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Activity that binds initContentView's layout to the view model from initViewModel and carries
 * out the view model's UI requests. Order in onCreate: initParam, binding, view model (and its
 * registerRxBus, once), initData, initViewObservable.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity implements IBaseView {
    protected V binding;
    protected VM viewModel;
    private ProgressDialog dialog;

    /** Layout resource of the screen. */
    public abstract int initContentView(Bundle savedInstanceState);

    /** Binding variable id that receives the view model. */
    public abstract int initVariableId();

    /** The view model; null lets the base create the one named by the type argument. */
    public VM initViewModel() {
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = initViewModel();
        if (viewModel == null) {
            viewModel = (VM) createViewModel(this, getClass(), getApplication());
        }
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        viewModel.getUC().observe(this, this);
        getLifecycle().addObserver(viewModel);
        viewModel.registerRxBusOnce();
        initData();
        initViewObservable();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (binding != null) {
            binding.unbind();
        }
    }

    /**
     * Creates the view model class given as a type argument of the view's class (the first
     * BaseViewModel subtype found walking up the superclasses) with an AndroidViewModelFactory.
     */
    static BaseViewModel createViewModel(ViewModelStoreOwner owner, Class<?> viewClass, Application app) {
        return new ViewModelProvider(owner, ViewModelProvider.AndroidViewModelFactory.getInstance(app))
                .get(viewModelType(viewClass));
    }

    private static Class<? extends BaseViewModel> viewModelType(Class<?> viewClass) {
        for (Class<?> c = viewClass; c != null; c = c.getSuperclass()) {
            Type t = c.getGenericSuperclass();
            if (t instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) t).getActualTypeArguments()) {
                    if (arg instanceof Class && BaseViewModel.class.isAssignableFrom((Class<?>) arg)) {
                        return ((Class<?>) arg).asSubclass(BaseViewModel.class);
                    }
                }
            }
        }
        return BaseViewModel.class;
    }

    // Hooks for subclasses, run by onCreate.
    @Override
    public void initParam() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViewObservable() {
    }

    /** Shows a non-cancelable progress dialog, or retitles the one showing. */
    @Override
    public void showDialog(String title) {
        if (dialog == null) {
            dialog = new ProgressDialog(this);
            dialog.setCancelable(false);
        }
        dialog.setMessage(title);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void startContainerActivity(String canonicalName, Bundle bundle) {
        startActivity(ContainerActivity.intent(this, canonicalName, bundle));
    }
}
