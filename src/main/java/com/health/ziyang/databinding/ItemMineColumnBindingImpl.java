/*
 * Wires the four rows of the mine column layout to click commands taken from a
 * MineColumnViewModel. setViewModel or invalidateAll sets dirty bits and requests a rebind.
 * executeBindings then reads the four BindingCommand fields and hands each one, through
 * ViewAdapter.onClickCommand, to its own row. Nothing observable is registered, so replacing a
 * command inside the same view model takes effect only after setViewModel or invalidateAll runs
 * again.
 */
package com.health.ziyang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMineColumnBindingImpl extends ItemMineColumnBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views exist, so each of the five views is found by its
        // binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout collectionItem;
    @NonNull
    private final android.widget.LinearLayout couponItem;
    @NonNull
    private final android.widget.LinearLayout customerServerItem;
    @NonNull
    private final android.widget.LinearLayout addressItem;

    public ItemMineColumnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views are mapped: the root at slot 0, then the collection, coupon, address
        // and customer service rows at slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMineColumnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.collectionItem = (android.widget.LinearLayout) bindings[1];
        this.collectionItem.setTag(null);
        this.couponItem = (android.widget.LinearLayout) bindings[2];
        this.couponItem.setTag(null);
        // Slot 3 is the address row and slot 4 the customer service row, which is not the order in
        // which the fields are declared.
        this.addressItem = (android.widget.LinearLayout) bindings[3];
        this.addressItem.setTag(null);
        this.customerServerItem = (android.widget.LinearLayout) bindings[4];
        this.customerServerItem.setTag(null);
        // After the per-view tags are cleared, the root view is tagged with this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any pending bits are replaced by the full-invalidate bit, which the 0x3 checks
                // accept.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 sets the view model; other ids return false. A non-null object of the wrong
        // type throws ClassCastException on the cast.
        if (1 == variableId) {
            setViewModel((com.health.ziyang.components.mine.viewModel.MineColumnViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.health.ziyang.components.mine.viewModel.MineColumnViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The view model bit is set under the lock; property 1 is then notified and a rebind
            // is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change is ever acted on.
        if (localFieldId != 0) {
            return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so bits set during this pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable declare
        me.goldze.mvvmhabit.binding.command.BindingCommand couponCommandViewModel = null;
        com.health.ziyang.components.mine.viewModel.MineColumnViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand collectionCommandViewModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand customerServiceCommandViewModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand addressCommandViewModel = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model leaves all four commands null, and each row is then given a null
            // command.
            if (viewModel != null) {
                // read viewModel.addressCommand
                addressCommandViewModel = viewModel.addressCommand;
                // read viewModel.customerServiceCommand
                customerServiceCommandViewModel = viewModel.customerServiceCommand;
                // read viewModel.couponCommand
                couponCommandViewModel = viewModel.couponCommand;
                // read viewModel.collectionCommand
                collectionCommandViewModel = viewModel.collectionCommand;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four rows are rebound together from one snapshot, even when only one command
            // changed.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.collectionItem, collectionCommandViewModel, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.couponItem, couponCommandViewModel, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.customerServerItem, customerServiceCommandViewModel, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.addressItem, addressCommandViewModel, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
