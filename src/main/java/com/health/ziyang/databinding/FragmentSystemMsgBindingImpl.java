/*
 * Concrete binding that keeps the system message refresh layout and message list in step with the
 * view model. The view model's enableLoadMore, stopRefresh and items observables are registered as
 * local fields 0 to 2. A change in any of them sets its dirty bit through onFieldChange, and
 * setViewModel sets bit 3. executeBindings then re-reads only the values whose bits are set and
 * pushes them to the RecyclerView adapter and to the AppViewBindingFactory refresh helpers. Bit 4
 * marks one-time setup and is set only by invalidateAll.
 */
package com.health.ziyang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.health.ziyang.R;
import com.health.ziyang.components.msg.viewModel.MsgItemViewModel;
import com.health.ziyang.components.msg.viewModel.SystemMsgViewModel;
import com.health.ziyang.components.observable.ObservableFieldCompat;
import com.health.ziyang.service.factory.AppViewBindingFactory;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class FragmentSystemMsgBindingImpl extends FragmentSystemMsgBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title bar is located by id; the constructor casts slot 1 to the refresh layout
        // and slot 2 to the RecyclerView.
        sViewsWithIds.put(R.id.titlebar, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView2;

    public FragmentSystemMsgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 refreshLayout, 2 the RecyclerView, and 3 titlebar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSystemMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields match the registrations 0, 1 and 2 made in executeBindings.
        super(bindingComponent, root, 3
            , (SmartRefreshLayout) bindings[1]
            , (TitleBar) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, but every mask in executeBindings includes 0x10, so the next
                // pass runs every binding, including the layout manager setup.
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
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((SystemMsgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SystemMsgViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 appears in masks 0x19, 0x1c and 0x1a, so a new view model re-reads all three
            // observables and re-registers their listeners.
            mDirtyFlags |= 0x8L;
        }
        // Property id 1 is the viewModel variable, matching setVariable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; for example, a stopRefresh change
        // arrives as 1 and sets bit 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnableLoadMore((ObservableFieldCompat<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelStopRefresh((ObservableFieldCompat<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelItems((ObservableList<MsgItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnableLoadMore(ObservableFieldCompat<Boolean> ViewModelEnableLoadMore, int fieldId) {
        // 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to schedule a rebind.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStopRefresh(ObservableFieldCompat<Boolean> ViewModelStopRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList<MsgItemViewModel> ViewModelItems, int fieldId) {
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
            // Snapshotting and clearing under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableList<MsgItemViewModel> viewModelItems = null;
        ItemBinding<MsgItemViewModel> viewModelOnItemBind = null;
        ObservableFieldCompat<Boolean> viewModelStopRefresh = null;
        SystemMsgViewModel viewModel = mViewModel;
        ObservableFieldCompat<Boolean> viewModelEnableLoadMore = null;
        boolean viewModelStopRefreshGet1 = false;
        boolean viewModelEnableLoadMoreGet = false;

        // 0x1f covers all five bits, so this block reads the view model whenever anything is
        // dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is bits 0, 3 and 4: enableLoadMore changed, a new view model was set, or
            // everything was invalidated.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableLoadMore
                        viewModelEnableLoadMore = viewModel.enableLoadMore;
                    }
                    // Registering null drops the listener on the previous observable. The
                    // safeUnbox below turns a missing field or a null value into false.
                    updateRegistration(0, viewModelEnableLoadMore);


                    // read viewModel.enableLoadMore.get()
                    viewModelEnableLoadMoreGet = ViewDataBinding.safeUnbox(viewModelEnableLoadMore != null ? viewModelEnableLoadMore.get() : null);
            }
            // 0x1c is bits 2, 3 and 4. onItemBind has no bit of its own, so it is re-read only
            // when items or the view model change.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onItemBind
                        viewModelOnItemBind = viewModel.onItemBind;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    updateRegistration(2, viewModelItems);
            }
            // 0x1a is bits 1, 3 and 4; a stopRefresh change alone, 0x2, enters here but not the
            // two blocks above.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stopRefresh
                        viewModelStopRefresh = viewModel.stopRefresh;
                    }
                    updateRegistration(1, viewModelStopRefresh);


                    // read viewModel.stopRefresh.get()
                    viewModelStopRefreshGet1 = ViewDataBinding.safeUnbox(viewModelStopRefresh != null ? viewModelStopRefresh.get() : null);
            }
        }
        // Bit 0x10 comes only from invalidateAll, so the linear layout manager is set once per
        // full invalidation rather than on every list change.
        if ((dirtyFlags & 0x10L) != 0) {

            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView2, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The item binding and the list are passed together, because both were read under the
            // same mask.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelOnItemBind, viewModelItems, null, null, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // If enableLoadMore is absent or holds null, false is passed here.
            AppViewBindingFactory.setEnableLoadMore(this.refreshLayout, viewModelEnableLoadMoreGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // As above, a null stopRefresh value becomes false.
            AppViewBindingFactory.stopRefresh(this.refreshLayout, viewModelStopRefreshGet1);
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
