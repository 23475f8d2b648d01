/*
 * Shows the MineViewModel's viewModels list in a linear RecyclerView. executeBindings reads the
 * list and the item-layout chooser onItemBind from the view model and passes both to the
 * collection adapter. Slot 0 observes the list, so any list change sets bit 0x1 and re-runs
 * setAdapter. Bit 0x2 marks a new view model and bit 0x4 a full rebind, and only a full rebind
 * also sets the layout manager.
 */
package com.health.ziyang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No id-only views: both the root and the list are found through their binding tags.
        sViewsWithIds = null;
    }

    private final RelativeLayout mboundView0;
    // 0x1: viewModel.viewModels changed, 0x2: viewModel set, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: root at 0, rvList at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, slot 0, the viewModels list.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        this.rvList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.health.ziyang.components.mine.viewModel.MineViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.health.ziyang.components.mine.viewModel.MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass reread the list and item binding from the new view
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 holds the ObservableList registered in executeBindings.
                return onChangeViewModelViewModels((ObservableList) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelViewModels(ObservableList<Object> ViewModelViewModels, int fieldId) {
        // List change notices arrive here with field id 0; true schedules a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot then clear, so changes during the pass mark a new one.
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.OnItemBind viewModelOnItemBind = null;
        com.health.ziyang.components.mine.viewModel.MineViewModel viewModel = mViewModel;
        ObservableList viewModelViewModels = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.onItemBind
                viewModelOnItemBind = viewModel.onItemBind;
                // read viewModel.viewModels
                viewModelViewModels = viewModel.viewModels;
            }
            // With a null view model this passes null and slot 0 stops observing.
            updateRegistration(0, viewModelViewModels);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // A linear layout manager is set only on full rebinds; later passes keep the existing
            // one.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvList, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: an item added to viewModels gives dirtyFlags 0x1, which passes mask 0x7, so
            // the adapter is set again with the same list and item binding; the layout manager
            // step is skipped.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvList, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelViewModels, null, null, null);
        }
    }
}
