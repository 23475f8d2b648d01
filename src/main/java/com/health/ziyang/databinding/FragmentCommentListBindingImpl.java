/*
 * Binds a CommentListViewModel to the comment list views: a ConstraintLayout root holding a
 * SmartRefreshLayout, a RecyclerView and a TitleBar. setViewModel and the observable callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the object lock and updates just the views whose bits are set. The enableLoadMore,
 * stopRefresh and items observables are registered in slots 0, 1 and 2, so their later changes
 * come back through onFieldChange as new dirty bits.
 */
package com.health.ziyang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.health.ziyang.R;

public class FragmentCommentListBindingImpl extends FragmentCommentListBinding {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Places the title bar, which is located by its id, at index 3 of the bindings array;
        // indices 0 to 2 are the views located by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Receives the layout manager and the adapter in executeBindings; the base class has no field
     * for this RecyclerView.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    public FragmentCommentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills four slots: 0 the ConstraintLayout, 1 the
        // SmartRefreshLayout, 2 the RecyclerView, 3 the TitleBar, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCommentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 enableLoadMore, 1 stopRefresh, 2 items, as used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (com.hjq.bar.TitleBar) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.refreshLayout.setTag(null);
        // Stores this binding on root so a later bind on the same view can find it.
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to all ones, and it replaces
        // that value with 0x10. The first pass therefore installs the layout manager and binds
        // every view-model-driven view with whatever model is set at that point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so bits set earlier are dropped. Nothing is missed,
                // because 0x10 lies in every mask executeBindings tests: 0x19, 0x1c, 0x1a and
                // 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed; there are no included child bindings to
            // ask.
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
            // A non-null object of another type throws ClassCastException in the cast. Null is
            // accepted and clears the view model.
            setViewModel((com.health.ziyang.components.comment.viewModel.CommentListViewModel) variable);
        }
        else {
            // Unknown ids return false to tell the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.health.ziyang.components.comment.viewModel.CommentListViewModel ViewModel) {
        // Stored before bit 0x8 is set; executeBindings reads mViewModel only after taking the
        // bits, so it sees this value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three masks, so a new model rereads every property. For example,
            // 0x8 & 0x19 = 0x8, 0x8 & 0x1c = 0x8 and 0x8 & 0x1a = 0x8, all nonzero.
            mDirtyFlags |= 0x8L;
        }
        // Property id 1 is the viewModel variable, the same id setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an unknown slot returns false and
        // sets no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnableLoadMore((com.health.ziyang.components.observable.ObservableFieldCompat<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelStopRefresh((com.health.ziyang.components.observable.ObservableFieldCompat<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.health.ziyang.components.comment.viewModel.CommentItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnableLoadMore(com.health.ziyang.components.observable.ObservableFieldCompat<java.lang.Boolean> ViewModelEnableLoadMore, int fieldId) {
        // Only fieldId 0 marks bit 0x1; any other id sets nothing and returns false. The two
        // handlers below follow the same rule.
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
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.health.ziyang.components.comment.viewModel.CommentItemViewModel> ViewModelItems, int fieldId) {
        // Bit 0x4 falls in mask 0x1c, so the list and onItemBind are handed to the adapter again.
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
            // Reading and zeroing happen under one lock, so a change arriving mid-pass sets fresh
            // bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model or an observable is null: both booleans stay false
        // and the adapter inputs stay null.
        boolean viewModelEnableLoadMoreGet = false;
        com.health.ziyang.components.comment.viewModel.CommentListViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.health.ziyang.components.comment.viewModel.CommentItemViewModel> viewModelOnItemBind = null;
        boolean viewModelStopRefreshGet = false;
        com.health.ziyang.components.observable.ObservableFieldCompat<java.lang.Boolean> viewModelEnableLoadMore = null;
        androidx.databinding.ObservableList<com.health.ziyang.components.comment.viewModel.CommentItemViewModel> viewModelItems = null;
        com.health.ziyang.components.observable.ObservableFieldCompat<java.lang.Boolean> viewModelStopRefresh = null;

        // 0x1f covers all five bits; without any of them no view-model value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x1 + 0x8 + 0x10: enableLoadMore changed, the model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableLoadMore
                        viewModelEnableLoadMore = viewModel.enableLoadMore;
                    }
                    // Moves slot 0's listener onto the current observable; when it is null, slot 0
                    // stops listening.
                    updateRegistration(0, viewModelEnableLoadMore);


                    // Without an observable, the flag stays false; safeUnbox also maps a null
                    // Boolean to false.
                    if (viewModelEnableLoadMore != null) {
                        // read viewModel.enableLoadMore.get()
                        viewModelEnableLoadMoreGet = ViewDataBinding.safeUnbox(viewModelEnableLoadMore.get());
                    }
            }
            // 0x1c = 0x4 + 0x8 + 0x10. items and onItemBind are read together because the adapter
            // call needs both.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onItemBind
                        viewModelOnItemBind = viewModel.onItemBind;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    // Only items is observed; onItemBind is read as a plain field, so replacing it
                    // alone triggers no rebind.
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
        // Bit 0x10 is set only by invalidateAll, so the linear layout manager is installed on the
        // first pass and after each full invalidation, not on data changes.
        if ((dirtyFlags & 0x10L) != 0) {

                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView2, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Follows setLayoutManager in the same pass, so on the first pass the list has its
            // layout manager before the adapter arrives.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelOnItemBind, viewModelItems, null, null, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Gets false whenever the model, its enableLoadMore, or the held value is null.
            com.health.ziyang.service.factory.AppViewBindingFactory.setEnableLoadMore(this.refreshLayout, viewModelEnableLoadMoreGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Called whenever bit 0x2 is set, even if the value reported is the same as before.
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
