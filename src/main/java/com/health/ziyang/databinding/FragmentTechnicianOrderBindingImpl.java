/*
 * Binds a TechnicianOrderViewModel to the order list layout: four TextViews show counts from a
 * TechnicianOrderNumEntity, a RecyclerView shows order item view models, and a SmartRefreshLayout
 * receives load-more and stop-refresh states. Four observable members are watched through
 * registration slots 0 to 3, and onFieldChange maps each slot to one dirty bit; 0x10 marks a new
 * view model and 0x20 a full refresh. executeBindings copies and clears mDirtyFlags, rereads only
 * the members whose masks hit, and writes each view only when its own mask hits.
 */
package com.health.ziyang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.health.ziyang.R;

public class FragmentTechnicianOrderBindingImpl extends FragmentTechnicianOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The views found only by id take slots 7 and 8; slots 0 to 6 are the tagged bound views,
        // giving the nine slots passed to mapBindings.
        sViewsWithIds.put(R.id.titlebar, 7);
        sViewsWithIds.put(R.id.search_edt, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView6;

    public FragmentTechnicianOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTechnicianOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four registration slots: enableLoadMore 0, field 1, stopRefresh 2, items 3. The refresh
        // layout in slot 1 is both exposed to callers and written by the bindings.
        super(bindingComponent, root, 4
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.EditText) bindings[8]
            , (com.hjq.bar.TitleBar) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        // refreshLayout is bound too, so its layout tag is cleared like those of the private
        // views.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and is in every mask, so the pass after
                // construction writes all views and installs the layout manager.
                mDirtyFlags = 0x20L;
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
        // Variable id 1 is the viewModel; any other id returns false and changes nothing.
        if (1 == variableId) {
            setViewModel((com.health.ziyang.components.order.viewModel.TechnicianOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.health.ziyang.components.order.viewModel.TechnicianOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in masks 0x31, 0x38, 0x32 and 0x34, so a new view model rereads all four
            // watched members.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n: enableLoadMore 0x1, field 0x2, stopRefresh 0x4, items 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnableLoadMore((com.health.ziyang.components.observable.ObservableFieldCompat<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelField((androidx.databinding.ObservableField<com.health.ziyang.components.order.model.TechnicianOrderNumEntity>) object, fieldId);
            case 2 :
                return onChangeViewModelStopRefresh((com.health.ziyang.components.observable.ObservableFieldCompat<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.health.ziyang.components.order.viewModel.TechnicianOrderItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnableLoadMore(com.health.ziyang.components.observable.ObservableFieldCompat<java.lang.Boolean> ViewModelEnableLoadMore, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets a bit; returning true asks the base
        // class for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelField(androidx.databinding.ObservableField<com.health.ziyang.components.order.model.TechnicianOrderNumEntity> ViewModelField, int fieldId) {
        // A new entity set on field raises 0x2, which reruns only the four count TextViews.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStopRefresh(com.health.ziyang.components.observable.ObservableFieldCompat<java.lang.Boolean> ViewModelStopRefresh, int fieldId) {
        // Raises 0x4, so only the stop-refresh call below reruns.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.health.ziyang.components.order.viewModel.TechnicianOrderItemViewModel> ViewModelItems, int fieldId) {
        // Raises 0x8, so only the adapter binding reruns.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a change reported during this pass sets fresh bits
            // and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelEnableLoadMoreGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.health.ziyang.components.order.viewModel.TechnicianOrderItemViewModel> viewModelItemsGetOnItemBind = null;
        java.lang.String ongoingNum = null;
        java.lang.String waitCommentNum = null;
        com.health.ziyang.components.observable.ObservableFieldCompat<java.lang.Boolean> viewModelStopRefresh = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEnableLoadMoreGet = false;
        com.health.ziyang.components.observable.ObservableFieldCompat<java.lang.Boolean> viewModelEnableLoadMore = null;
        java.lang.String finishedNum = null;
        com.health.ziyang.components.order.viewModel.TechnicianOrderViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.health.ziyang.components.order.model.TechnicianOrderNumEntity> viewModelField = null;
        com.health.ziyang.components.order.model.TechnicianOrderNumEntity viewModelFieldGet = null;
        java.lang.Boolean viewModelStopRefreshGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelStopRefreshGet = false;
        androidx.databinding.ObservableList<com.health.ziyang.components.order.viewModel.TechnicianOrderItemViewModel> viewModelItems = null;
        java.lang.String cancelNum = null;

        // 0x3f covers all six bits; with none set, no view model member is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 = 0x1 | 0x10 | 0x20: the load-more flag changed, the view model was replaced,
            // or a full refresh was asked for.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableLoadMore
                        viewModelEnableLoadMore = viewModel.enableLoadMore;
                    }
                    // Moves the slot 0 listener to the current field, or drops it when the view
                    // model is null.
                    updateRegistration(0, viewModelEnableLoadMore);


                    // A null view model or null value leaves the Boolean null, and safeUnbox then
                    // gives false.
                    if (viewModelEnableLoadMore != null) {
                        // read viewModel.enableLoadMore.get()
                        viewModelEnableLoadMoreGet = viewModelEnableLoadMore.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enableLoadMore.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEnableLoadMoreGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableLoadMoreGet);
            }
            // 0x38 = 0x8 | 0x10 | 0x20; onItemBind here is already an ItemBinding, so it goes to
            // the adapter unchanged.
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                        // read viewModel.onItemBind
                        viewModelItemsGetOnItemBind = viewModel.onItemBind;
                    }
                    updateRegistration(3, viewModelItems);
            }
            // 0x32 = 0x2 | 0x10 | 0x20: reading field and registering slot 1 keeps later entity
            // replacements observed.
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.field
                        viewModelField = viewModel.field;
                    }
                    updateRegistration(1, viewModelField);


                    if (viewModelField != null) {
                        // read viewModel.field.get()
                        viewModelFieldGet = viewModelField.get();
                    }


                    // When the entity is null, all four counts stay null and the TextViews are
                    // written with null.
                    if (viewModelFieldGet != null) {
                        // read viewModel.field.get().CompletedOrderNum
                        finishedNum = viewModelFieldGet.CompletedOrderNum;
                        // read viewModel.field.get().OngoingOrderNum
                        ongoingNum = viewModelFieldGet.OngoingOrderNum;
                        // read viewModel.field.get().CancelOrderNum
                        cancelNum = viewModelFieldGet.CancelOrderNum;
                        // read viewModel.field.get().WaitCommentOrderNum
                        waitCommentNum = viewModelFieldGet.WaitCommentOrderNum;
                    }
            }
            // 0x34 = 0x4 | 0x10 | 0x20; a null view model or value unboxes to false below.
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.stopRefresh
                        viewModelStopRefresh = viewModel.stopRefresh;
                    }
                    updateRegistration(2, viewModelStopRefresh);


                    if (viewModelStopRefresh != null) {
                        // read viewModel.stopRefresh.get()
                        viewModelStopRefreshGet = viewModelStopRefresh.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.stopRefresh.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelStopRefreshGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStopRefreshGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // CompletedOrderNum goes to view 2, CancelOrderNum to view 3, OngoingOrderNum to view
            // 4 and WaitCommentOrderNum to view 5, so reordering those views in the layout means
            // changing this mapping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, finishedNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, cancelNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ongoingNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, waitCommentNum);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on the full-refresh bit, so the linear layout manager is set once per
            // invalidateAll.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView6, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Rebinds the list with the view model's ItemBinding and items; the three trailing
            // arguments are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView6, viewModelItemsGetOnItemBind, viewModelItems, null, null, null);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Example: enableLoadMore.get() returning null reaches this call as false.
            com.health.ziyang.service.factory.AppViewBindingFactory.setEnableLoadMore(this.refreshLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelEnableLoadMoreGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Passes the unboxed stopRefresh value; with a null view model this is false.
            com.health.ziyang.service.factory.AppViewBindingFactory.stopRefresh(this.refreshLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelStopRefreshGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.enableLoadMore
        flag 1 (0x2L): viewModel.field
        flag 2 (0x4L): viewModel.stopRefresh
        flag 3 (0x8L): viewModel.items
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
