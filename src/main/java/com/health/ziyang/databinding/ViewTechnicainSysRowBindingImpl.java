/*
 * Wires a ColumnViewModel's three click commands and its navigation listener onto the row layout's
 * three TextViews and its OrderNavigationOptionBar. Setting the view model or invalidating sets a
 * dirty bit and requests a rebind. executeBindings then reads the four values once and hands them
 * to the click and listener adapters. The model has no observable fields, so a command replaced
 * inside an existing model appears only after the model is set again or everything is invalidated.
 */
package com.health.ziyang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Holds the views privately and rewires all listeners together on every rebind, since only two
 * dirty bits exist.
 */
public class ViewTechnicainSysRowBindingImpl extends ViewTechnicainSysRowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ViewTechnicainSysRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views are mapped: the root layout, three TextViews and, at index 4, the
        // option bar passed to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewTechnicainSysRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.health.ziyang.components.order.ui.OrderNavigationOptionBar) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // The option bar's tag is cleared like the others so it is not treated as a binding marker
        // again.
        this.navMenus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means full invalidation; it guarantees the first pass runs with a null
                // model and clears any listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the view model variable; any other id returns false and changes nothing.
        if (1 == variableId) {
            setViewModel((com.health.ziyang.components.technician_sys.viewModel.ColumnViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.health.ziyang.components.technician_sys.viewModel.ColumnViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is the view-model-changed bit; both bits fall under the 0x3 mask in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is ever registered, so this always returns false and never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and reset the flags under the lock so a change made during this pass schedules
            // a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand<Void> viewModelWithdrawCommand = null;
        com.health.ziyang.components.order.ui.OrderNavigationOptionBar.OnNavigationOptionBarListener viewModelNavigationOptionBarListener = null;
        com.health.ziyang.components.technician_sys.viewModel.ColumnViewModel viewModel = mViewModel;
        BindingCommand<Void> viewModelOrderCommand = null;
        BindingCommand<Void> viewModelScheduleCommand = null;

        // Either bit rebinds all four values; with a null model they all stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each value is read once from the current model; null commands are passed on
                // unchanged to the adapters below.
                if (viewModel != null) {
                    // read viewModel.withdrawCommand
                    viewModelWithdrawCommand = viewModel.withdrawCommand;
                    // read viewModel.navigationOptionBarListener
                    viewModelNavigationOptionBarListener = viewModel.navigationOptionBarListener;
                    // read viewModel.orderCommand
                    viewModelOrderCommand = viewModel.orderCommand;
                    // read viewModel.scheduleCommand
                    viewModelScheduleCommand = viewModel.scheduleCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The three TextViews map in tag order to order, schedule and withdraw commands; the
            // false argument is passed the same way for all three.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelOrderCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelScheduleCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelWithdrawCommand, false);
            // The listener goes through the app's own binding factory rather than a library
            // adapter.
            com.health.ziyang.service.factory.AppViewBindingFactory.setNavigationOptionBarListener(this.navMenus, viewModelNavigationOptionBarListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
