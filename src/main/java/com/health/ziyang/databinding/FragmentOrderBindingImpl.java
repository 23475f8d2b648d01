/*
 * Implements the order list binding by tracking changed inputs in a bit mask and updating only the
 * affected views on the next rebind. A bit is set and a rebind requested when the view model is
 * set, or when its item list, load-more flag or stop-refresh flag changes. executeBindings then
 * takes and clears the mask under the instance lock and updates the list adapter and refresh
 * layout for the bits it finds. The layout manager and item spacing are applied only on a full
 * rebind, which the constructor starts through invalidateAll.
 */
package com.health.ziyang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.health.ziyang.R;
import com.health.ziyang.components.order.viewModel.OrderViewModel;

public class FragmentOrderBindingImpl extends FragmentOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expressions to their slots in the bindings
     * array: the title bar goes to slot 3 and the navigation bar to slot 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 3);
        sViewsWithIds.put(R.id.bar_nav_option, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    // dirty bits: 0x1 viewModel.itemViewModels, 0x2 viewModel.enableLoadMore,
    // 0x4 viewModel.stopRefresh, 0x8 viewModel, 0x10 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root layout, 1 the refresh layout, 2 the list, 3 the title bar and
        // 4 the navigation bar. The private constructor reads them by these indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observables are tracked: the item list in slot 0, the load-more flag in slot
        // 1 and the stop-refresh flag in slot 2, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.health.ziyang.components.order.ui.OrderNavigationOptionBar) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (com.hjq.bar.TitleBar) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags were only needed to find these views while the bindings array was built, so
        // each is reset to null.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.refreshLayout.setTag(null);
        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // Replaces the all-ones starting mask with the full-rebind bit 0x10, so the first
        // executeBindings also does the one-time list setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Pending partial bits can be dropped because
                // 0x10 passes every mask tested in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a full-rebind request.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            // A value of another type makes this cast throw ClassCastException instead of
            // returning false.
            setViewModel((com.health.ziyang.components.order.viewModel.OrderViewModel) variable);
        }
        else {
            // Unknown ids change nothing and are reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable OrderViewModel ViewModel) {
        // The field is written before the bit is set, so a rebind started by the bit sees the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of property id 1, the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. A true result
        // tells the base class that the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemViewModels((androidx.databinding.ObservableList<com.health.ziyang.components.order.viewModel.OrderItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelEnableLoadMore((com.health.ziyang.components.observable.ObservableFieldCompat<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelStopRefresh((com.health.ziyang.components.observable.ObservableFieldCompat<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemViewModels(androidx.databinding.ObservableList<com.health.ziyang.components.order.viewModel.OrderItemViewModel> ViewModelItemViewModels, int fieldId) {
        // Only field id 0 marks the item list dirty; any other id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableLoadMore(com.health.ziyang.components.observable.ObservableFieldCompat<java.lang.Boolean> ViewModelEnableLoadMore, int fieldId) {
        // Same rule as the item list, for dirty bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStopRefresh(com.health.ziyang.components.observable.ObservableFieldCompat<java.lang.Boolean> ViewModelStopRefresh, int fieldId) {
        // Same rule again, for dirty bit 0x4.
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
            // Reading and clearing the mask in one locked step means a change that arrives while
            // views are updating sets a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both flags fall back to false when the model or its field is null.
        boolean viewModelEnableLoadMoreGet = false;
        boolean viewModelStopRefreshGet = false;
        androidx.databinding.ObservableList<com.health.ziyang.components.order.viewModel.OrderItemViewModel> viewModelItemViewModels = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.health.ziyang.components.order.viewModel.OrderItemViewModel> viewModelItemBinding = null;
        com.health.ziyang.components.observable.ObservableFieldCompat<java.lang.Boolean> viewModelEnableLoadMore = null;
        com.health.ziyang.components.order.viewModel.OrderViewModel viewModel = mViewModel;
        com.health.ziyang.components.observable.ObservableFieldCompat<java.lang.Boolean> viewModelStopRefresh = null;

        // 0x1f is the union of all five bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the item list bit 0x1 plus the model bit 0x8 plus the full bit 0x10.
            // Example: if only enableLoadMore changed, the mask is 0x2, 0x2 & 0x19 is 0, and the
            // adapter is left alone.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemViewModels
                        viewModelItemViewModels = viewModel.itemViewModels;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Registers slot 0 with the current list, or with null. This moves the change
                    // listener off a replaced list, so that list no longer marks this binding
                    // dirty.
                    updateRegistration(0, viewModelItemViewModels);
            }
            // 0x1a is 0x2 + 0x8 + 0x10, the bits that affect the load-more flag.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.enableLoadMore
                        viewModelEnableLoadMore = viewModel.enableLoadMore;
                    }
                    updateRegistration(1, viewModelEnableLoadMore);


                    // safeUnbox turns a null Boolean into false.
                    if (viewModelEnableLoadMore != null) {
                        // read viewModel.enableLoadMore.get()
                        viewModelEnableLoadMoreGet = ViewDataBinding.safeUnbox(viewModelEnableLoadMore.get());
                    }
            }
            // 0x1c is 0x4 + 0x8 + 0x10, for the stop-refresh flag, with the same null handling.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.stopRefresh
                        viewModelStopRefresh = viewModel.stopRefresh;
                    }
                    updateRegistration(2, viewModelStopRefresh);


                    if (viewModelStopRefresh != null) {
                        // read viewModel.stopRefresh.get()
                        viewModelStopRefreshGet = ViewDataBinding.safeUnbox(viewModelStopRefresh.get());
                    }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // These run only on a full rebind, never on data changes alone.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView2, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            com.health.ziyang.service.factory.AppViewBindingFactory.LinearLayoutItemDecoration(this.mboundView2, 15);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Receives the model's item binding and item list together; the remaining three
            // adapter arguments are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelItemBinding, viewModelItemViewModels, null, null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Gets false when the model or the field is missing.
            com.health.ziyang.service.factory.AppViewBindingFactory.setEnableLoadMore(this.refreshLayout, viewModelEnableLoadMoreGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Likewise gets false when the model or the field is missing.
            com.health.ziyang.service.factory.AppViewBindingFactory.stopRefresh(this.refreshLayout, viewModelStopRefreshGet);
        }
    }
}
