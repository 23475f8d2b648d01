/*
 * Declares the binding for the withdraw layout. It exposes only a title bar view and the bindable
 * WithdrawViewModel, and a subclass supplies setViewModel. The static inflate and bind overloads
 * create an instance for R.layout.fragment_withdraw. The overloads without a component argument
 * use DataBindingUtil.getDefaultComponent().
 */
package com.health.ziyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.health.ziyang.R;
import com.health.ziyang.components.withdraw.viewModel.WithdrawViewModel;
import com.hjq.bar.TitleBar;

public abstract class FragmentWithdrawBinding extends ViewDataBinding {

    @Nullable
    public final TitleBar titlebar;
    /**
     * Stays null until setViewModel stores a view model. getViewModel returns the stored
     * reference.
     */
    @Bindable
    protected WithdrawViewModel mViewModel;

    /**
     * Only the title bar is passed in. The base class receives the root view and the count of
     * observable slots.
     */
    protected FragmentWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleBar titlebar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titlebar = titlebar;
    }

    public abstract void setViewModel(@Nullable WithdrawViewModel viewModel);

    @Nullable
    public WithdrawViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. The four-argument overload inflates into root and
        // attaches only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentWithdrawBinding>inflateInternal(inflater, R.layout.fragment_withdraw, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the root view.
        return ViewDataBinding.<FragmentWithdrawBinding>inflateInternal(inflater, R.layout.fragment_withdraw, null, false, component);
    }
    @NonNull
    public static FragmentWithdrawBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_withdraw layout. The result of the
        // base bind call is cast to this type.
        return (FragmentWithdrawBinding)bind(component, view, R.layout.fragment_withdraw);
    }
}
