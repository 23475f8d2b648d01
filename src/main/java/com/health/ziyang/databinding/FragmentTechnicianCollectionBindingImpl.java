/*
 * Keeps the technician collection screen in step with a CollectionListViewModel. Its
 * enableLoadMore and stopRefresh flags drive the refresh layout, and its items list together with
 * onItemBind fills the RecyclerView. A change to a watched member sets one dirty bit, and
 * executeBindings later applies only the views tied to set bits. Bit 3 (a new view model) and bit
 * 4 (a full pass) reach every view. The RecyclerView has no public field and is reached only
 * through mboundView2.
 */
package com.health.ziyang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.health.ziyang.R;
import com.health.ziyang.components.observable.ObservableFieldCompat;

/**
 * Binds a CollectionListViewModel to the collection layout. Three observable fields use slots 0 to
 * 2, with dirty bits as in the flag mapping below.
 */
public class FragmentTechnicianCollectionBindingImpl extends FragmentTechnicianCollectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title bar is found by its id, at index 3. It is passed to the base class, and
        // no data is bound to it.
        sViewsWithIds.put(R.id.titlebar, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    public FragmentTechnicianCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four entries: the root, the refresh layout, the RecyclerView and the
        // title bar at indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTechnicianCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable slots, matching cases 0 to 2 of onFieldChange.
        super(bindingComponent, root, 3
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (com.hjq.bar.TitleBar) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        // Drops the layout tags from the bound views now that the views are held in fields.
        this.mboundView2.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting only bit 0x10 is enough. It sits in every mask in executeBindings and is the only
     * bit that sets the layout manager.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (1 == variableId) {
            setViewModel((com.health.ziyang.components.technician.viewModel.CollectionListViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Bit 0x8 is in masks 0x19, 0x1a and 0x1c. A new or null view model therefore refreshes every
     * bound view and moves all three registrations.
     */
    public void setViewModel(@Nullable com.health.ziyang.components.technician.viewModel.CollectionListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Unknown slots return false and schedule no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnableLoadMore((ObservableFieldCompat<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelStopRefresh((ObservableFieldCompat<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.health.ziyang.components.technician.viewModel.TechnicianItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value notice, marks bit 0x1 and returns true to request a rebind.
     * Other ids are ignored.
     */
    private boolean onChangeViewModelEnableLoadMore(ObservableFieldCompat<java.lang.Boolean> ViewModelEnableLoadMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStopRefresh(ObservableFieldCompat<java.lang.Boolean> ViewModelStopRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4, which makes executeBindings hand the list to the adapter again.
     */
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.health.ziyang.components.technician.viewModel.TechnicianItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, so changes made during the pass set new bits
     * for a later pass. For example, stopRefresh.set(true) notifies slot 1 and sets 0x2. Only mask
     * 0x1a matches, so stopRefresh(refreshLayout, true) runs, while the load-more setting and the
     * adapter stay as they were.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model, both flags read false and the adapter is given a null list and a
        // null item binding.
        com.health.ziyang.components.technician.viewModel.CollectionListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<com.health.ziyang.components.technician.viewModel.TechnicianItemViewModel> viewModelItems = null;
        boolean viewModelEnableLoadMoreGet = false;
        boolean viewModelStopRefreshGet = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.health.ziyang.components.technician.viewModel.TechnicianItemViewModel> viewModelOnItemBind = null;
        ObservableFieldCompat<Boolean> viewModelEnableLoadMore = null;
        ObservableFieldCompat<Boolean> viewModelStopRefresh = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel.enableLoadMore
                    viewModelEnableLoadMore = ((viewModel != null) ? viewModel.enableLoadMore : null);

                    // Keeps slot 0 on the field object the view model holds now, dropping the
                    // previous one if the field was replaced.
                    updateRegistration(0, viewModelEnableLoadMore);


                    if (viewModelEnableLoadMore != null) {
                        // read viewModel.enableLoadMore.get()
                        viewModelEnableLoadMoreGet = ViewDataBinding.safeUnbox(viewModelEnableLoadMore.get());
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    // read viewModel.stopRefresh
                    viewModelStopRefresh = ((viewModel != null) ? viewModel.stopRefresh : null);

                    updateRegistration(1, viewModelStopRefresh);


                    if (viewModelStopRefresh != null) {
                        // read viewModel.stopRefresh.get()
                        viewModelStopRefreshGet = ViewDataBinding.safeUnbox(viewModelStopRefresh.get());
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    // read viewModel.items
                    viewModelItems = ((viewModel != null) ? viewModel.items : null);
                    // read viewModel.onItemBind
                    viewModelOnItemBind = ((viewModel != null) ? viewModel.onItemBind : null);

                    updateRegistration(2, viewModelItems);
            }
        }
        // Runs only on a full pass and gives the RecyclerView a linear layout manager before the
        // adapter is set below.
        if ((dirtyFlags & 0x10L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView2, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelOnItemBind, viewModelItems, null, null, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            com.health.ziyang.service.factory.AppViewBindingFactory.setEnableLoadMore(this.refreshLayout, viewModelEnableLoadMoreGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            com.health.ziyang.service.factory.AppViewBindingFactory.stopRefresh(this.refreshLayout, viewModelStopRefreshGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.enableLoadMore
        flag 1 (0x2L): viewModel.stopRefresh
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
