/*
 * Binds a NewInvoiceViewModel to the new-invoice screen: its items list fills a linear
 * RecyclerView through the onItemBind item chooser, and its submitCommand becomes the submit
 * button's click handler. Bits in mDirtyFlags say what changed: 0x1 the items list's contents, 0x2
 * the view model itself, 0x4 everything. executeBindings applies only the updates whose mask meets
 * the pending bits. Slot 0 observes the items list, so list edits rebuild the adapter without
 * touching the click handler.
 */
package com.health.ziyang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.health.ziyang.R;

public class FragmentNewInvoiceBindingImpl extends FragmentNewInvoiceBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title bar is looked up by id, into slot 3; slots 0 to 2 are the tagged root,
        // list and submit button.
        sViewsWithIds.put(R.id.titleBar, 3);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // 0x1: viewModel.items changed, 0x2: viewModel set, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public FragmentNewInvoiceBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentNewInvoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, slot 0, the items list.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (com.hjq.bar.TitleBar) bindings[3]);
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.submit.setTag(null);
        setRootTag(root);
        // Starts with bit 0x4 so the first pass sets the layout manager, adapter and click
        // handler.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the view model; other ids are refused with false.
        if (1 == variableId) {
            setViewModel((com.health.ziyang.components.invoice.viewModel.NewInvoiceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.health.ziyang.components.invoice.viewModel.NewInvoiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of variable 1 and schedules the pass that handles bit 0x2.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelItems((ObservableList) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelItems(ObservableList<Object> ViewModelItems, int fieldId) {
        // Field id 0 is the change report the registered list sends; it sets bit 0x1 and returns
        // true to schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taken and cleared under the lock so a change during the pass gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.OnItemBind viewModelOnItemBind = null;
        com.health.ziyang.components.invoice.viewModel.NewInvoiceViewModel viewModel = mViewModel;
        ObservableList viewModelItems = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSubmitCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.onItemBind
                viewModelOnItemBind = viewModel.onItemBind;
                // read viewModel.items
                viewModelItems = viewModel.items;
                // read viewModel.submitCommand
                viewModelSubmitCommand = viewModel.submitCommand;
            }
            // Follows whichever items list the current view model holds; a null view model stops
            // the observation.
            updateRegistration(0, viewModelItems);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only on a full rebind; later passes keep this layout manager.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, null, null, null);
        }
        // Example: an items change gives dirtyFlags 0x1; 0x1 & 0x6 is 0, so the click handler
        // stays, while a new view model (0x2) or full rebind (0x4) reapplies it, with null when
        // the view model is null.
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.submit, viewModelSubmitCommand, false);
        }
    }
}
