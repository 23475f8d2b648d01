/*
 * Declares the abstract binding for the address list layout. It holds the list RecyclerView, the
 * SmartRefreshLayout and the title bar found in the inflated view, plus the bindable
 * AddressListViewModel that FragmentAddressListBindingImpl pushes into them. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_address_list. The overloads without a component pass DataBindingUtil's default
 * one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.health.ziyang.R;
import com.health.ziyang.components.address.viewModel.AddressListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentAddressListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView listContent;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final com.hjq.bar.TitleBar titleBar;
    @Bindable
    protected AddressListViewModel mViewModel;

    /**
     * The views arrive already located in the inflated layout. _localFieldCount tells the base
     * class how many observables the subclass may register.
     */
    protected FragmentAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView listContent,
                                         SmartRefreshLayout refreshLayout, com.hjq.bar.TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listContent = listContent;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

    /**
     * FragmentAddressListBindingImpl stores the view model, marks it dirty and requests a rebind;
     * the views change only when that rebind runs.
     */
    public abstract void setViewModel(@Nullable AddressListViewModel viewModel);

    @Nullable
    public AddressListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * root may be null. With attachToRoot true the inflated view is added to root, as with
     * LayoutInflater.inflate.
     */
    @NonNull
    public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAddressListBinding>inflateInternal(inflater, R.layout.fragment_address_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAddressListBinding>inflateInternal(inflater, R.layout.fragment_address_list, null, false, component);
    }

    /**
     * Binds a view that is already inflated. The cast assumes the view came from
     * fragment_address_list.
     */
    public static FragmentAddressListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddressListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAddressListBinding) bind(component, view, R.layout.fragment_address_list);
    }
}
