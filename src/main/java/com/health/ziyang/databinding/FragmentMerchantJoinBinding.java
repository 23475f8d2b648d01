/*
 * Declares the views and view-model slot of the merchant-join screen's binding and gives static
 * factories for it. Every inflate overload ends in inflateInternal with the fragment_merchant_join
 * layout, and both bind overloads bind an existing view to that layout. The overloads without a
 * component pass DataBindingUtil's default one. Callers read titleBar directly and pass the view
 * model through setViewModel, which the subclass implements.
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
import com.health.ziyang.components.merchant_join.viewModel.MerchantJoinViewModel;
import com.hjq.bar.TitleBar;

public abstract class FragmentMerchantJoinBinding extends ViewDataBinding {
    @NonNull
    public final TitleBar titleBar;
    /**
     * Read by getViewModel; set only through the subclass's setViewModel.
     */
    @Bindable
    protected MerchantJoinViewModel mViewModel;

    protected FragmentMerchantJoinBinding(Object _bindingComponent, View _root, int _localFieldCount
                                          , TitleBar titleBar) {
        // The count sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
    }

    public abstract void setViewModel(@Nullable MerchantJoinViewModel viewModel);

    @Nullable
    public MerchantJoinViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMerchantJoinBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // root lends layout parameters to the inflated view; attachToRoot decides whether the view
        // is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMerchantJoinBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMerchantJoinBinding>inflateInternal(inflater, R.layout.fragment_merchant_join, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMerchantJoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMerchantJoinBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // No parent, so layout parameters from a container are not applied and the view is
        // returned unattached.
        return ViewDataBinding.<FragmentMerchantJoinBinding>inflateInternal(inflater, R.layout.fragment_merchant_join
                , null, false, component);
    }

    public static FragmentMerchantJoinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMerchantJoinBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds when the view was inflated from fragment_merchant_join; bind is given
        // that layout id to pick the matching binding.
        return (FragmentMerchantJoinBinding)bind(component, view, R.layout.fragment_merchant_join);
    }
}
