/*
 * Base type for the item_mine_list layout binding. It exposes the cover image and title views and
 * holds the MineListViewModel they show. Its static inflate and bind methods build instances
 * through the data binding library. The concrete subclass fills both view fields through the
 * protected constructor.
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
import com.health.ziyang.components.mine.viewModel.MineListViewModel;

public abstract class ItemMineListBinding extends ViewDataBinding {
    @NonNull
    public static ItemMineListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component to the overload that takes one explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMineListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.item_mine_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMineListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMineListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached, so the caller must add the root view itself.
        return inflateInternal(inflater, R.layout.item_mine_list, null, false, component);
    }

    public static ItemMineListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMineListBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast, so the view must come from item_mine_list.
        return (ItemMineListBinding)bind(component, view, R.layout.item_mine_list);
    }

    @Bindable
    protected MineListViewModel mViewModel;

    @NonNull
    public final android.widget.ImageView ivCover;
    @NonNull
    public final android.widget.TextView tvTitle;

    protected ItemMineListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, @NonNull android.widget.ImageView ivCover, @NonNull android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        // The subclass passes these views from its mapped bindings array: the cover from slot 1
        // and the title from slot 2.
        this.ivCover = ivCover;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable com.health.ziyang.components.mine.viewModel.MineListViewModel ViewModel);

    @Nullable
    public MineListViewModel getViewModel() {
        // Returns the last value given to setViewModel, or null before any call.
        return mViewModel;
    }
}
