/*
 * Binds an InvoiceListViewModel to the invoice list screen: load-more and refresh state go to the
 * refresh layout, the rows go to the list, and invoiceTypeField picks the title. Each of the four
 * observed fields owns one slot and one dirty bit. 0x10 marks a new view model, and 0x20 marks a
 * full rebind. executeBindings snapshots the bits under the lock, then updates each view only when
 * its mask matches, so one field change touches only its own view.
 */
package com.health.ziyang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.health.ziyang.components.invoice.model.InvoiceType;
import com.health.ziyang.components.invoice.viewModel.InvoiceItemViewModel;
import com.health.ziyang.components.invoice.viewModel.InvoiceListViewModel;
import com.health.ziyang.components.observable.ObservableFieldCompat;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binds InvoiceListViewModel: the rows, the refresh state and the title, which follows
 * invoiceTypeField (选择发票 in chooser mode, 发票管理 otherwise).
 */
public class FragmentInvoiceListBindingImpl extends FragmentInvoiceListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because no view is referenced only by id; every view in bindings is reached by
        // index.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    private long mDirtyFlags = -1L;

    public FragmentInvoiceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 view slots: the root, the title bar, the refresh layout and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentInvoiceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots, one per watched field; here the title bar is bindings[1] and the
        // refresh layout is bindings[2].
        super(bindingComponent, root, 4
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.hjq.bar.TitleBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The list has no public field in the parent class, so this class keeps it privately as
        // mboundView3.
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is part of every mask in executeBindings, so this single bit forces every view
            // to be set again.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (1 == variableId) {
            setViewModel((InvoiceListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InvoiceListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in all four masks (0x31, 0x32, 0x34, 0x38), so a new view model rereads and
            // re-registers every field.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 enableLoadMore, 1 stopRefresh, 2 items, 3 invoiceTypeField.
        if (localFieldId < 0 || localFieldId > 3 || fieldId != 0) {
            // Notifications for other slots or other field ids set no bit, so they start no pass.
            return false;
        }
        synchronized(this) {
            // For example, a change in invoiceTypeField (slot 3) sets 0x8, and only the 0x38
            // branches rerun, which recompute and set the title.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets changes that arrive during the pass set new bits for
            // the next pass.
            mDirtyFlags = 0;
        }
        InvoiceListViewModel viewModel = mViewModel;
        ObservableFieldCompat<java.lang.Boolean> viewModelEnableLoadMore = null;
        ObservableFieldCompat<java.lang.Boolean> viewModelStopRefresh = null;
        ObservableList<InvoiceItemViewModel> viewModelItems = null;
        ItemBinding<InvoiceItemViewModel> viewModelOnItemBind = null;
        ObservableField<InvoiceType> viewModelInvoiceTypeField = null;
        boolean viewModelEnableLoadMoreGet = false;
        boolean viewModelStopRefreshGet = false;
        java.lang.String titleText = null;

        // 0x31 is 0x20 | 0x10 | 0x1: a full rebind, a new view model or a change in
        // enableLoadMore.
        if ((dirtyFlags & 0x31L) != 0) {
            if (viewModel != null) {
                viewModelEnableLoadMore = viewModel.enableLoadMore;
            }
            updateRegistration(0, viewModelEnableLoadMore);
            if (viewModelEnableLoadMore != null) {
                // safeUnbox maps a null Boolean to false.
                viewModelEnableLoadMoreGet = ViewDataBinding.safeUnbox(viewModelEnableLoadMore.get());
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            if (viewModel != null) {
                viewModelStopRefresh = viewModel.stopRefresh;
            }
            updateRegistration(1, viewModelStopRefresh);
            if (viewModelStopRefresh != null) {
                viewModelStopRefreshGet = ViewDataBinding.safeUnbox(viewModelStopRefresh.get());
            }
        }
        // onItemBind is read together with items but is not observed, so a replaced onItemBind is
        // picked up only on a list change, a new view model or a full rebind.
        if ((dirtyFlags & 0x34L) != 0) {
            if (viewModel != null) {
                viewModelOnItemBind = viewModel.onItemBind;
                viewModelItems = viewModel.items;
            }
            updateRegistration(2, viewModelItems);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            if (viewModel != null) {
                viewModelInvoiceTypeField = viewModel.invoiceTypeField;
            }
            updateRegistration(3, viewModelInvoiceTypeField);
            // A null field and a field holding null both give a null type, which takes the second
            // branch below.
            InvoiceType type = viewModelInvoiceTypeField != null ? viewModelInvoiceTypeField.get() : null;
            // Any type other than chooser, including none, gives the second title; == works here
            // because enum constants are single instances.
            titleText = type == InvoiceType.chooser ? "\u9009\u62e9\u53d1\u7968" : "\u53d1\u7968\u7ba1\u7406";
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on the full-rebind bit, so the layout manager is created once per
            // invalidation and not on every list change.
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView3, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Without a view model both the item binding and the list are passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView3, viewModelOnItemBind, viewModelItems, null, null, null);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            com.health.ziyang.service.factory.AppViewBindingFactory.setEnableLoadMore(this.refreshLayout, viewModelEnableLoadMoreGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            com.health.ziyang.service.factory.AppViewBindingFactory.stopRefresh(this.refreshLayout, viewModelStopRefreshGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Gated by the same 0x38 mask as the title computation, so passes that concern only
            // the list or refresh state leave the title bar untouched.
            this.titleBar.setTitle(titleText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.enableLoadMore
        flag 1 (0x2L): viewModel.stopRefresh
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): viewModel.invoiceTypeField
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
