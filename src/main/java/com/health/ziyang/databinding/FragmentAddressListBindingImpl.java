/*
 * Drives an address list screen from an AddressListViewModel. viewModel.items and
 * viewModel.onItemBind feed the RecyclerView adapter, and viewModel.stopRefresh feeds the
 * SmartRefreshLayout. Two observable slots watch stopRefresh (slot 0) and items (slot 1). Their
 * changes, and setViewModel, set bits in mDirtyFlags, and executeBindings updates only the parts
 * those bits reach. The layout manager and item decoration are applied only on a full
 * invalidation, which the constructor triggers.
 */
package com.health.ziyang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.health.ziyang.R;
import com.health.ziyang.components.address.viewModel.AddressListViewModel;

public class FragmentAddressListBindingImpl extends FragmentAddressListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 3 of the 4-slot bindings array is the title bar, found by its id. The other views
        // are found by their layout tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // State variables
    private long mDirtyFlags = -1L;

    public FragmentAddressListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentAddressListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: 0 for viewModel.stopRefresh and 1 for
        // viewModel.items.
        super(bindingComponent, root, 2
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
                , (com.hjq.bar.TitleBar) bindings[3]
                );

        this.listContent.setTag(null);
        // initialize view variables
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes all of the 0xe, 0xd and 0x8 tests in executeBindings, so the
                // whole screen is rebound.
                mDirtyFlags = 0x8L;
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
        // Only id 1 maps to the view model; any other id returns false.
        if (1 == variableId) {
            setViewModel((AddressListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddressListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 reaches both the adapter branch (0xe) and the refresh branch (0xd), since both
            // read fields of the view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStopRefresh((com.health.ziyang.components.observable.ObservableFieldCompat<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.health.ziyang.components.address.viewModel.AddressItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStopRefresh(com.health.ziyang.components.observable.ObservableFieldCompat<java.lang.Boolean> ViewModelStopRefresh, int fieldId) {
        // A whole-value change of stopRefresh sets 0x1, which reruns only the refresh-state
        // branch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.health.ziyang.components.address.viewModel.AddressItemViewModel> ViewModelItems, int fieldId) {
        // A change reported by the items list sets 0x2, so the adapter branch reruns with the
        // current list.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so bits set during this pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.stopRefresh.get()
        java.lang.Boolean viewModelStopRefreshGet = null;
        // viewModel
        AddressListViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelStopRefreshGet = false;
        // viewModel.onItemBind
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelOnItemBind = null;
        // viewModel.items
        androidx.databinding.ObservableList<com.health.ziyang.components.address.viewModel.AddressItemViewModel> viewModelItems = null;
        // viewModel.stopRefresh
        com.health.ziyang.components.observable.ObservableFieldCompat<java.lang.Boolean> viewModelStopRefresh = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xe means items, view model or full invalidation; 0xd means stopRefresh, view model
            // or full invalidation. For example, stopRefresh set to true gives 0x1: 0xd matches
            // and 0xe does not, so the adapter is left alone and only
            // AppViewBindingFactory.stopRefresh runs, with true.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.onItemBind
                    viewModelOnItemBind = viewModel.onItemBind;
                }
                // Re-registers slot 1 on the current items list. With no view model the slot is
                // left with nothing registered.
                updateRegistration(1, viewModelItems);
            }


            if ((dirtyFlags & 0xdL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.stopRefresh
                        viewModelStopRefresh = viewModel.stopRefresh;
                    }
                updateRegistration(0, viewModelStopRefresh);


                if (viewModelStopRefresh != null) {
                    // read viewModel.stopRefresh.get()
                    viewModelStopRefreshGet = viewModelStopRefresh.get();
                }


                // safeUnbox turns a null Boolean into false, whether the null comes from a missing
                // view model, field or value.
                androidxDatabindingViewDataBindingSafeUnboxViewModelStopRefreshGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStopRefreshGet);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // These run only on 0x8: a linear layout manager and LinearLayoutItemDecoration with
            // the value 12 are applied here, not on every list change.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.listContent, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            com.health.ziyang.service.factory.AppViewBindingFactory.LinearLayoutItemDecoration(this.listContent, 12);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // items and onItemBind are null when there is no view model. The three trailing nulls
            // are passed to setAdapter as they stand.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.listContent, viewModelOnItemBind, viewModelItems, null, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.health.ziyang.service.factory.AppViewBindingFactory.stopRefresh(this.refreshLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelStopRefreshGet);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.stopRefresh
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
