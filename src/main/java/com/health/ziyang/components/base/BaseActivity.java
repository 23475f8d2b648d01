/*
 * Base activity that binds the view model to the layout variable viewModel. It creates the view
 * model through AppViewModelFactory, taking the class from the subclass's generic arguments.
 */
package com.health.ziyang.components.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import com.health.ziyang.BR;
import com.health.ziyang.service.factory.AppViewModelFactory;

import java.lang.reflect.ParameterizedType;

public class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends me.goldze.mvvmhabit.base.BaseActivity<V, VM> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public VM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // the second type argument of the subclass is the view model class
        ParameterizedType parameterizedType = (ParameterizedType) getClass().getGenericSuperclass();
        // This works only when the concrete activity extends BaseActivity directly with real type
        // arguments. For example, extends BaseActivity<FooBinding, FooViewModel> yields
        // FooViewModel, while a deeper subclass fails the ParameterizedType cast.
        return ViewModelProviders.of(this, factory).get((Class<VM>) parameterizedType.getActualTypeArguments()[1]);

    }
}
