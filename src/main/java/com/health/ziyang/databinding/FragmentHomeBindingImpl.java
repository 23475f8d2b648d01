/*
 * Keeps the home screen's views in step with a HomeViewModel. Assigning a view model, or a change
 * in one of its three observed fields, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then reads and clears those bits under the object's lock and pushes only the
 * affected values to the list and the refresh layout. Setters, onFieldChange and executeBindings
 * all share mDirtyFlags, so every access to it holds the lock. The constructor ends with
 * invalidateAll, so the first pass runs with the full-rebind bit and sets up every binding.
 */
package com.health.ziyang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.health.ziyang.R;
import com.health.ziyang.components.home.viewModel.HomeViewModel;
import com.health.ziyang.components.observable.ObservableFieldCompat;
import com.health.ziyang.service.factory.AppViewBindingFactory;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Binds HomeViewModel to the home list: items through onItemBind (banner, notice, products), and
 * the refresh layout's finish and load-more state. Slots: 0 items, 1 stopRefresh, 2 enableLoadMore.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title bar has an id but no binding expressions, so this entry tells mapBindings to
        // put it in bindings[3] for the superclass constructor.
        sViewsWithIds.put(R.id.titlebar, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    // 0x1: items, 0x2: stopRefresh, 0x4: enableLoadMore, 0x8: viewModel, 0x10: full rebind
    private long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of view slots mapBindings fills: the root, the refresh layout, the list
        // and the title bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots this binding can register, matching slots 0 to 2
        // used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 3
                , (SmartRefreshLayout) bindings[1]
                , (RecyclerView) bindings[2]
                , (TitleBar) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        this.rvList.setTag(null);
        setRootTag(root);
        // Without this first invalidation the layout manager and adapter would never be set,
        // because only the 0x10 bit sets the layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because 0x10 is part of every mask tested in
            // executeBindings and so makes each branch run.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter or field change until executeBindings clears the flags, for
            // example between setViewModel and the next frame.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 1 is accepted; any other id returns false so the caller knows nothing
        // was set.
        if (1 == variableId) {
            setViewModel((HomeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 is part of all three masks (0x19, 0x1a, 0x1c), so a new view model rereads every
            // field and moves each registration away from the old view model's objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0 from slots 0 to 2 counts; each slot becomes one bit by shifting, for
        // example slot 2 gives 1 << 2 = 0x4 for enableLoadMore.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking a snapshot and clearing it under the lock means a change that arrives during
            // this pass sets a fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        HomeViewModel viewModel = mViewModel;
        OnItemBind<Object> viewModelOnItemBind = null;
        ObservableList<Object> viewModelItems = null;
        ObservableFieldCompat<Boolean> viewModelStopRefresh = null;
        ObservableFieldCompat<Boolean> viewModelEnableLoadMore = null;
        boolean stopRefreshGet = false;
        boolean enableLoadMoreGet = false;

        // 0x19 is 0x10 | 0x8 | 0x1: a full rebind, a new view model, or a change in the items
        // list.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                viewModelOnItemBind = viewModel.onItemBind;
                viewModelItems = viewModel.items;
            }
            // With no view model this registers null, which drops the listener on any previously
            // observed list.
            updateRegistration(0, viewModelItems);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                viewModelStopRefresh = viewModel.stopRefresh;
            }
            updateRegistration(1, viewModelStopRefresh);
            if (viewModelStopRefresh != null) {
                // safeUnbox turns a null Boolean into false, so an unset field reads as false.
                stopRefreshGet = ViewDataBinding.safeUnbox(viewModelStopRefresh.get());
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            if (viewModel != null) {
                viewModelEnableLoadMore = viewModel.enableLoadMore;
            }
            updateRegistration(2, viewModelEnableLoadMore);
            if (viewModelEnableLoadMore != null) {
                enableLoadMoreGet = ViewDataBinding.safeUnbox(viewModelEnableLoadMore.get());
            }
        }
        // the layout manager is set once, on the first full bind
        if ((dirtyFlags & 0x10L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.rvList, LayoutManagers.linear());
        }
        // ItemBinding.of rejects a null OnItemBind, so the adapter waits for a view model
        if ((dirtyFlags & 0x19L) != 0 && viewModelOnItemBind != null) {
            // The null arguments leave the adapter's item ids, view holder factory and diff config
            // unset.
            BindingRecyclerViewAdapters.setAdapter(this.rvList,
                    BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, null, null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Runs only when stopRefresh, the view model or the full-rebind bit changed, so list
            // updates alone leave the refresh layout untouched.
            AppViewBindingFactory.stopRefresh(this.refreshLayout, stopRefreshGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            AppViewBindingFactory.setEnableLoadMore(this.refreshLayout, enableLoadMoreGet);
        }
    }
}
