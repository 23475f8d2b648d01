/*
 * Binds a CouponListViewModel to the coupon list: the listContent RecyclerView, the
 * SmartRefreshLayout, the TitleBar and a ConstraintLayout root. Setting the model or a change in
 * one of its observables only ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * takes and clears the bits under the lock, rereads only the properties those bits cover, and
 * pushes them to the list adapter and the refresh layout. Slots 0, 1 and 2 track enableLoadMore,
 * stopRefresh and items, so their changes return through onFieldChange as new bits.
 */
package com.health.ziyang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.health.ziyang.R;

public class FragmentCouponListBindingImpl extends FragmentCouponListBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title bar is located by id and stored at index 3; the three tagged views take
        // indices 0 to 2.
        sViewsWithIds.put(R.id.titlebar, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCouponListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: 0 the ConstraintLayout root, 1 the SmartRefreshLayout, 2
        // the RecyclerView, 3 the TitleBar, which the private constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCouponListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 slots for observables: 0 enableLoadMore, 1 stopRefresh, 2 items.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (com.hjq.bar.TitleBar) bindings[3]
            );
        // Clears the tag that mapBindings used to locate listContent; the next two views get the
        // same treatment.
        this.listContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        // Links root to this binding so binding the same view again returns this object.
        setRootTag(root);
        // This replaces the all-ones value from the field initializer with just 0x10. The first
        // pass still touches every view, because 0x10 is in each mask executeBindings checks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment drops any earlier bits. Since 0x10 alone selects every
                // branch, those earlier bits are not needed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit awaits executeBindings; there are no child bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            // A non-null value of another type fails the cast with ClassCastException; null clears
            // the model.
            setViewModel((com.health.ziyang.components.coupon.viewModel.CouponListViewModel) variable);
        }
        else {
            // Any id other than 1 is not handled here, and false is returned.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.health.ziyang.components.coupon.viewModel.CouponListViewModel ViewModel) {
        // Set before bit 0x8 so that executeBindings, which reads mViewModel after taking the
        // bits, picks it up.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in 0x19, 0x1c and 0x1a, so replacing the model refreshes the load-more
            // flag, the adapter and the refresh stop.
            mDirtyFlags |= 0x8L;
        }
        // Raises the change for property id 1, the viewModel variable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number matches the first argument to updateRegistration; other slots yield
        // false and no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnableLoadMore((com.health.ziyang.components.observable.ObservableFieldCompat<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelStopRefresh((com.health.ziyang.components.observable.ObservableFieldCompat<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.health.ziyang.components.coupon.viewModel.CouponItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnableLoadMore(com.health.ziyang.components.observable.ObservableFieldCompat<java.lang.Boolean> ViewModelEnableLoadMore, int fieldId) {
        // fieldId 0 sets bit 0x1; other ids change nothing. The same holds for the other two
        // handlers.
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
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.health.ziyang.components.coupon.viewModel.CouponItemViewModel> ViewModelItems, int fieldId) {
        // Bit 0x4 is in mask 0x1c, so a list change rebinds the adapter with the current list and
        // onItemBind.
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
            // Taken and reset under one lock, so bits set during the pass survive for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // False and null are what reach the views when the model or an observable is null.
        boolean viewModelEnableLoadMoreGet = false;
        com.health.ziyang.components.coupon.viewModel.CouponListViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.health.ziyang.components.coupon.viewModel.CouponItemViewModel> viewModelOnItemBind = null;
        boolean viewModelStopRefreshGet = false;
        com.health.ziyang.components.observable.ObservableFieldCompat<java.lang.Boolean> viewModelEnableLoadMore = null;
        androidx.databinding.ObservableList<com.health.ziyang.components.coupon.viewModel.CouponItemViewModel> viewModelItems = null;
        com.health.ziyang.components.observable.ObservableFieldCompat<java.lang.Boolean> viewModelStopRefresh = null;

        // 0x1f is every bit; if none is set, the model is not read at all.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x1 + 0x8 + 0x10.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableLoadMore
                        viewModelEnableLoadMore = viewModel.enableLoadMore;
                    }
                    // Moves slot 0's listener to the current observable, or drops it when that is
                    // null.
                    updateRegistration(0, viewModelEnableLoadMore);


                    // With no observable, the flag stays false; safeUnbox likewise turns a null
                    // Boolean into false.
                    if (viewModelEnableLoadMore != null) {
                        // read viewModel.enableLoadMore.get()
                        viewModelEnableLoadMoreGet = ViewDataBinding.safeUnbox(viewModelEnableLoadMore.get());
                    }
            }
            // 0x1c = 0x4 + 0x8 + 0x10. onItemBind is read here, but only items is registered, so
            // changing onItemBind alone does not rebind.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onItemBind
                        viewModelOnItemBind = viewModel.onItemBind;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    updateRegistration(2, viewModelItems);
            }
            // 0x1a = 0x2 + 0x8 + 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stopRefresh
                        viewModelStopRefresh = viewModel.stopRefresh;
                    }
                    updateRegistration(1, viewModelStopRefresh);


                    if (viewModelStopRefresh != null) {
                        // read viewModel.stopRefresh.get()
                        viewModelStopRefreshGet = ViewDataBinding.safeUnbox(viewModelStopRefresh.get());
                    }
            }
        }
        // Only invalidateAll sets 0x10, so the linear layout manager is applied on the first pass
        // and after a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.listContent, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Comes after setLayoutManager in the same pass, so the list has its layout manager
            // before the first adapter is attached.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.listContent, viewModelOnItemBind, viewModelItems, null, null, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Gets false when the model, its enableLoadMore, or the held value is null.
            com.health.ziyang.service.factory.AppViewBindingFactory.setEnableLoadMore(this.refreshLayout, viewModelEnableLoadMoreGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs on every stopRefresh notification, whether or not the value differs from the
            // last one.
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
