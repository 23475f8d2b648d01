/*
 * Base type for the item_mine_column layout binding. Its static inflate and bind methods build an
 * instance through the data binding library. It holds the MineColumnViewModel that the concrete
 * subclass binds to its views. It exposes no view fields of its own.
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
import com.health.ziyang.components.mine.viewModel.MineColumnViewModel;

public abstract class ItemMineColumnBinding extends ViewDataBinding {
    @NonNull
    public static ItemMineColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads pass DataBindingUtil's default component on to the
        // deprecated overloads, which take the component explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMineColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.item_mine_column, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMineColumnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMineColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and attachToRoot is false, so the inflated view comes back
        // unattached.
        return inflateInternal(inflater, R.layout.item_mine_column, null, false, component);
    }

    public static ItemMineColumnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMineColumnBinding bind(@NonNull View view, @Nullable Object component) {
        // bind looks up the binding for the item_mine_column layout id and casts the result, so
        // the view must have been inflated from that layout.
        return (ItemMineColumnBinding)bind(component, view, R.layout.item_mine_column);
    }

    @Bindable
    protected MineColumnViewModel mViewModel;

    protected ItemMineColumnBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.health.ziyang.components.mine.viewModel.MineColumnViewModel ViewModel);

    @Nullable
    public MineColumnViewModel getViewModel() {
        // Returns the last value given to setViewModel, or null before any call.
        return mViewModel;
    }
}
