/*
 * Connects a ChooseProductsViewModel to a layout made of a root ConstraintLayout and one
 * RecyclerView. Each change is recorded as a bit in mDirtyFlags. setViewModel sets 0x2, a change
 * to the view model's items list sets 0x1 through onFieldChange, and invalidateAll sets 0x4. Each
 * of these asks for a rebind. executeBindings then takes and clears the bits under the object's
 * lock, reads items and onItemBind again, re-registers the list listener, and passes both to the
 * RecyclerView adapter. The linear layout manager is applied only when the 0x4 bit is set.
 */
package com.health.ziyang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for the choose-products layout. All view lookups happen once, in the
 * constructor, and later updates only touch the two views it keeps.
 */
public class FragmentChooseProducesBindingImpl extends FragmentChooseProducesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public FragmentChooseProducesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a two-slot array. Slot 0 is the root and slot 1
        // is the RecyclerView. No included layouts and no id-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentChooseProducesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot is reserved. Slot 0 holds the view model's items list once
        // updateRegistration has run.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find these views, so a
        // later bind of the same tree does not see stale markers.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces the first bind to apply everything, including the layout manager, which is only
        // set on the 0x4 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here, because 0x4 already takes in both
                // masks that executeBindings tests (0x7 and 0x4).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit, including the one left by invalidateAll before the first frame,
            // counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted and cast to the view model type. Any other id returns
        // false and changes nothing, so a wrong object passed with id 1 fails at the cast.
        if (1 == variableId) {
            setViewModel((com.health.ziyang.components.products.viewModel.ChooseProductsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.health.ziyang.components.products.viewModel.ChooseProductsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is set under the lock so it cannot be lost to a concurrent
            // snapshot-and-clear in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding's own id-1 property know that the view model reference
        // changed, before the views are rebound.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable. Changes in any other slot are ignored
                // and return false, so no rebind is requested.
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.health.ziyang.components.home.viewModel.HomeItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.health.ziyang.components.home.viewModel.HomeItemViewModel> ViewModelItems, int fieldId) {
        switch (fieldId) {
            // The list listener reports its changes with field id 0. Returning true asks the base
            // class to schedule a rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A change that arrives during
            // the bind sets a fresh bit and causes another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.health.ziyang.components.products.viewModel.ChooseProductsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<com.health.ziyang.components.home.viewModel.HomeItemViewModel> viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.health.ziyang.components.home.viewModel.HomeItemViewModel> viewModelOnItemBind = null;

        // 0x7 covers items, view model and full invalidation, so any of them re-reads both fields.
        // With a null view model, both stay null and null is registered in slot 0.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.items
                viewModelItems = viewModel.items;
                // read viewModel.onItemBind
                viewModelOnItemBind = viewModel.onItemBind;
            }
            // Re-registering moves the listener from a previous list to the current one, so
            // changes to a replaced list no longer trigger rebinds.
            updateRegistration(0, viewModelItems);
        }
        // Only a full invalidation (0x4) sets the layout manager. Swapping the view model later
        // keeps the manager already attached.
        if ((dirtyFlags & 0x4L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView1, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Items and item binding are always passed together from the same snapshot. The three
            // trailing arguments are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelOnItemBind, viewModelItems, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
