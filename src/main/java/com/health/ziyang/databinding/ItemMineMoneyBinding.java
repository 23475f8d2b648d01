/*
 * Base type for the item_mine_money layout binding. It exposes the background image view and holds
 * the MineMoneyViewModel. Its static inflate and bind methods create instances through the data
 * binding library, using DataBindingUtil's default component unless one is given.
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
import com.health.ziyang.components.mine.viewModel.MineMoneyViewModel;

public abstract class ItemMineMoneyBinding extends ViewDataBinding {
    @NonNull
    public static ItemMineMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMineMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path uses the same layout id, so each returns a binding for
        // item_mine_money.
        return inflateInternal(inflater, R.layout.item_mine_money, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMineMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMineMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.item_mine_money, null, false, component);
    }

    public static ItemMineMoneyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMineMoneyBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for the view, so the view must come from item_mine_money.
        return (ItemMineMoneyBinding)bind(component, view, R.layout.item_mine_money);
    }

    @Bindable
    protected MineMoneyViewModel mViewModel;

    @NonNull
    public final android.widget.ImageView ivBg;

    protected ItemMineMoneyBinding(Object _bindingComponent, View _root,
        int _localFieldCount, @NonNull android.widget.ImageView ivBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
    }

    public abstract void setViewModel(@Nullable com.health.ziyang.components.mine.viewModel.MineMoneyViewModel ViewModel);

    @Nullable
    public MineMoneyViewModel getViewModel() {
        // Null until setViewModel is called.
        return mViewModel;
    }
}
