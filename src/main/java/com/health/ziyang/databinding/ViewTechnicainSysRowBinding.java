/*
 * Declares the binding type for the view_technicain_sys_row layout: it exposes the navigation
 * option bar, holds a ColumnViewModel, and offers factory methods that inflate or bind that
 * layout. The concrete subclass does the actual wiring of views, and setViewModel is left abstract
 * for it.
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
import com.health.ziyang.components.order.ui.OrderNavigationOptionBar;
import com.health.ziyang.components.technician_sys.viewModel.ColumnViewModel;

/**
 * Callers obtain instances only through the static inflate and bind methods, which resolve to the
 * layout-specific subclass.
 */
public abstract class ViewTechnicainSysRowBinding extends ViewDataBinding {
    @NonNull
    public final OrderNavigationOptionBar navMenus;

    /**
     * Marked Bindable so a view model change can be announced by property id; the subclass assigns
     * it in setViewModel.
     */
    @Bindable
    protected ColumnViewModel mViewModel;

    /**
     * The subclass passes its observed-field count and the option bar it found in the mapped view
     * array.
     */
    protected ViewTechnicainSysRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , OrderNavigationOptionBar navMenus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navMenus = navMenus;
    }
    /**
     * Implementations store the model, mark it dirty and schedule a rebind; null is allowed and
     * clears the bound commands.
     */
    public abstract void setViewModel(@Nullable ColumnViewModel viewModel);

    public ColumnViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default DataBindingComponent registered with DataBindingUtil, which may be null.
     */
    @NonNull
    public static ViewTechnicainSysRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewTechnicainSysRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.view_technicain_sys_row and returns the binding
        // created for it.
        return ViewDataBinding.<ViewTechnicainSysRowBinding>inflateInternal(inflater, R.layout.view_technicain_sys_row, root, attachToRoot, component);
    }
    @NonNull
    public static ViewTechnicainSysRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewTechnicainSysRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view is detached and gets no parent layout
        // params.
        return ViewDataBinding.<ViewTechnicainSysRowBinding>inflateInternal(inflater, R.layout.view_technicain_sys_row, null, false, component);
    }
    @NonNull
    public static ViewTechnicainSysRowBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewTechnicainSysRowBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view comes from view_technicain_sys_row.
        return (ViewTechnicainSysRowBinding)bind(component, view, R.layout.view_technicain_sys_row);
    }
}
