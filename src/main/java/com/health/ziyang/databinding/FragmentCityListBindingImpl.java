/*
 * Binds a CityListViewModel to a layout with a root ConstraintLayout, a RecyclerView and a
 * TitleBar. setViewModel, a change in the view model's items list and invalidateAll each set their
 * own bit in mDirtyFlags (0x2, 0x1 and 0x4) and schedule a rebind. executeBindings snapshots and
 * clears those bits under the object's lock. It then reads items and onItemBind, moves the list
 * listener to the current list, and hands both to the RecyclerView adapter. The linear layout
 * manager goes on only during a full invalidation.
 */
package com.health.ziyang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.health.ziyang.R;

/**
 * Concrete city-list binding. Its views are resolved once in the constructor and then updated only
 * from executeBindings.
 */
public class FragmentCityListBindingImpl extends FragmentCityListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The TitleBar has an id but no binding expression, so it is found by id and placed in
        // slot 2, after the tagged slots 0 and 1.
        sViewsWithIds.put(R.id.titlebar, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public FragmentCityListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are needed: root (0), RecyclerView (1) and the id-mapped TitleBar (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCityListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for items. The TitleBar from slot 2 goes to the base class's
        // public field.
        super(bindingComponent, root, 1
            , (com.hjq.bar.TitleBar) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        // Removes the binding tags that served for the lookup once the references are held.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first bind must carry the 0x4 bit, or the RecyclerView would never receive its
        // layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both tested masks, so this single bit makes executeBindings do all of
                // its work.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll or a change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable. Any other id is reported as not set, and a value of the wrong
        // type throws at the cast.
        if (1 == variableId) {
            setViewModel((com.health.ziyang.components.city.viewModel.CityListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.health.ziyang.components.city.viewModel.CityListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Set inside the lock that executeBindings uses, so the bit survives a bind that is
            // running at the same moment.
            mDirtyFlags |= 0x2L;
        }
        // Announces the id-1 property change to anyone observing this binding.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is tracked. Anything else returns false and causes no rebind.
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.health.ziyang.components.city.viewModel.CityListItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.health.ziyang.components.city.viewModel.CityListItemViewModel> ViewModelItems, int fieldId) {
        switch (fieldId) {
            // List changes arrive with field id 0. Marking 0x1 and returning true leads to a
            // rebind that re-reads items.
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
            // Copy and clear happen together, so changes made while binding set new bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.health.ziyang.components.city.viewModel.CityListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<com.health.ziyang.components.city.viewModel.CityListItemViewModel> viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.health.ziyang.components.city.viewModel.CityListItemViewModel> viewModelOnItemBind = null;

        // Mask 0x7 means items, the view model or a full invalidation. A null view model leaves
        // both values null, and null is then registered in slot 0.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.items
                viewModelItems = viewModel.items;
                // read viewModel.onItemBind
                viewModelOnItemBind = viewModel.onItemBind;
            }
            // Moves the weak listener to the current items list, so a replaced list stops causing
            // rebinds.
            updateRegistration(0, viewModelItems);
        }
        // The layout manager is set only on a full invalidation. Later view-model swaps keep it.
        if ((dirtyFlags & 0x4L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView1, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter gets the item binding and items read in this pass. The last three
            // arguments are null.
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
