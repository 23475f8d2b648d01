/*
 * Binds the technician sys layout: a SmartRefreshLayout takes its load-more switch and
 * refresh-stop signal from two boolean observable fields of the view model, and a linear
 * RecyclerView is filled from the view model's items and item binding. Three local slots are
 * observed: 0 for enableLoadMore, 1 for stopRefresh, 2 for items. A change in any of them,
 * setViewModel or invalidateAll sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits under the lock and runs only the updates whose masks
 * match, so a change to stopRefresh alone leaves the adapter and the load-more setting alone.
 */
package com.health.ziyang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.health.ziyang.R;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class FragmentTechnicianSysBindingImpl extends FragmentTechnicianSysBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The title bar is looked up into slot 3 but never bound; slots 0 to 2 hold the root, the
        // refresh layout and the RecyclerView.
        sViewsWithIds.put(R.id.titlebar, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    public FragmentTechnicianSysBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTechnicianSysBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the observed slots 0, 1 and 2 registered in executeBindings.
        super(bindingComponent, root, 3
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (com.hjq.bar.TitleBar) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies inside every mask below (0x1f, 0x19, 0x1c, 0x1a) and is the only
                // bit that installs the layout manager.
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
            setViewModel((com.health.ziyang.components.technician_sys.viewModel.TechnicianSysViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.health.ziyang.components.technician_sys.viewModel.TechnicianSysViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 matches 0x19, 0x1c and 0x1a, so all three view model values are re-read, but
            // it does not match 0x10, so the layout manager is not set again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each case number is the slot given to updateRegistration for that value; any
                // other slot returns false.
                return onChangeViewModelEnableLoadMore((com.health.ziyang.components.observable.ObservableFieldCompat<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelStopRefresh((com.health.ziyang.components.observable.ObservableFieldCompat<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelItems((ObservableList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnableLoadMore(com.health.ziyang.components.observable.ObservableFieldCompat<java.lang.Boolean> ViewModelEnableLoadMore, int fieldId) {
        // Only fieldId 0 is taken as a change; returning true makes the caller schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStopRefresh(com.health.ziyang.components.observable.ObservableFieldCompat<java.lang.Boolean> ViewModelStopRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList<java.lang.Object> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<java.lang.Object> viewModelItems = null;
        boolean viewModelEnableLoadMoreGet = false;
        me.tatarka.bindingcollectionadapter2.OnItemBind<java.lang.Object> viewModelOnItemBind = null;
        com.health.ziyang.components.observable.ObservableFieldCompat<java.lang.Boolean> viewModelStopRefresh = null;
        com.health.ziyang.components.observable.ObservableFieldCompat<java.lang.Boolean> viewModelEnableLoadMore = null;
        com.health.ziyang.components.technician_sys.viewModel.TechnicianSysViewModel viewModel = mViewModel;
        boolean viewModelStopRefreshGet = false;

        // 0x1f covers all five bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is enableLoadMore (0x1), the view model (0x8) and full invalidation (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableLoadMore
                        viewModelEnableLoadMore = viewModel.enableLoadMore;
                    }
                // Moves the slot 0 listener to this field, or only drops the old one when the
                // value is null.
                updateRegistration(0, viewModelEnableLoadMore);


                    // a null value unboxes to false
                    viewModelEnableLoadMoreGet = ViewDataBinding.safeUnbox(viewModelEnableLoadMore != null ? viewModelEnableLoadMore.get() : null);
            }
            // 0x1c is items (0x4), the view model and full invalidation; the item binding is
            // re-read together with the list.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onItemBind
                        viewModelOnItemBind = viewModel.onItemBind;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                // Slot 2 follows the list, so adding or removing items reaches
                // onChangeViewModelItems.
                updateRegistration(2, viewModelItems);
            }
            // 0x1a is stopRefresh (0x2), the view model and full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stopRefresh
                        viewModelStopRefresh = viewModel.stopRefresh;
                    }
                updateRegistration(1, viewModelStopRefresh);


                    // a null value unboxes to false
                    viewModelStopRefreshGet = ViewDataBinding.safeUnbox(viewModelStopRefresh != null ? viewModelStopRefresh.get() : null);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on full invalidation, which the constructor triggers once.
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView2, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Example: an item change gives dirtyFlags 0x4; 0x4 & 0x1c is nonzero, so the adapter
            // is rebound here, while 0x4 & 0x19 and 0x4 & 0x1a are both 0, so the refresh layout
            // calls are skipped.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView2, BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, null, null, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Gets false when the view model, its field or the field's value is null.
            com.health.ziyang.service.factory.AppViewBindingFactory.setEnableLoadMore(this.refreshLayout, viewModelEnableLoadMoreGet);

        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Example: setting stopRefresh gives 0x2; 0x2 & 0x1a is nonzero, so this call runs
            // with the unboxed value, while 0x2 & 0x19 is 0, so load-more is not reapplied.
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
