/*
 * Binds one invoice-type row to an InvoiceItemTypeViewModel. The row has a title text and an
 * OrderNavigationOptionBar, and the bar's menu, selected index and listener all come from the view
 * model. Setting the view model or invalidating sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later copies and clears those bits under the object lock, then pushes the values
 * to the views. Which parent listener the bar gets depends on menuType, tracked by two derived
 * bits that live only inside one executeBindings pass. No observable field is watched, so later
 * edits inside the view model reach the views only after setViewModel or invalidateAll runs again.
 */
package com.health.ziyang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemInvoiceTypeBindingImpl extends ItemInvoiceTypeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings finds the three views only
        // through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final com.health.ziyang.components.order.ui.OrderNavigationOptionBar optionBar;

    public ItemInvoiceTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views are mapped: the root layout at slot 0, the title at slot 1 and the
        // option bar at slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemInvoiceTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered, which matches
        // onFieldChange never asking for a rebind.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.optionBar = (com.health.ziyang.components.order.ui.OrderNavigationOptionBar) bindings[2];
        this.optionBar.setTag(null);
        // Each view's tag is cleared once it is captured; setRootTag then stores this binding on
        // the root view.
        setRootTag(root);
        // The field starts as all ones, but invalidateAll overwrites it with 0x2, so the first
        // pass enters every bind branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending bits are replaced by the
                // full-invalidate bit, which already passes every 0x3 check.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the dirty bits count here, because this binding has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted. The value is cast, so a non-null object of another type throws
        // ClassCastException. Any other id returns false to tell the caller nothing was set.
        if (1 == variableId) {
            setViewModel((com.health.ziyang.components.invoice.viewModel.InvoiceItemTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.health.ziyang.components.invoice.viewModel.InvoiceItemTypeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone is enough to enter every 0x3 branch of executeBindings. Property 1 is
            // then notified before the rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Both paths return false, so a field change never marks anything dirty.
        if (localFieldId != 0) {
            return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset happen under the lock, so a setViewModel racing this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable declare
        com.health.ziyang.components.order.ui.OrderNavigationOptionBar.OnNavigationOptionBarListener titleTypeChangeListener = null;
        java.lang.String viewModelTitle = null;
        com.health.ziyang.components.order.ui.OrderNavigationOptionBar.OnNavigationOptionBarListener viewModelInvoiceTypeChangeListener = null;
        com.health.ziyang.components.invoice.viewModel.NewInvoiceViewModel viewModelParent = null;
        java.lang.String[] viewModelMenuMenuText = null;
        boolean viewModelMenuTypeEquals0 = false;
        com.health.ziyang.components.invoice.viewModel.InvoiceItemTypeViewModel viewModel = mViewModel;
        int viewModelValue = 0;
        int viewModelMenuType = 0;
        java.lang.String viewModelMenu = null;

        if ((dirtyFlags & 0x3L) != 0) {



            // With a null view model the defaults stay: null title and menu, value 0 and menuType
            // 0.
            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.title;
                // read viewModel.menuType
                viewModelMenuType = viewModel.menuType;
                // read viewModel.menu
                viewModelMenu = viewModel.menu;
                // read viewModel.value
                viewModelValue = viewModel.value;
            }


            // read viewModel.menuType == 0
            viewModelMenuTypeEquals0 = (viewModelMenuType) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelMenuTypeEquals0) {
                        // These bits exist only in the local copy; they steer the 0xc branch below
                        // and are never written back to mDirtyFlags.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read viewModel.menu.split(",")
            viewModelMenuMenuText = (viewModelMenu)!=null?(viewModelMenu.split(",")):null;
        }
        // This branch runs whenever the 0x3 branch ran, since that branch always sets 0x4 or 0x8.
        // Both listeners are read here, and the choice is made afterwards.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.parent
                    viewModelParent = viewModel.getParent();
                }


                    // read viewModel.parent != null ? viewModel.parent.invoiceTypeChangeListener : null
                    viewModelInvoiceTypeChangeListener = ((viewModelParent) != (null)) ? (viewModelParent.invoiceTypeChangeListener) : null;
                    // read viewModel.parent != null ? viewModel.parent.titleTypeChangeListener : null
                    titleTypeChangeListener = ((viewModelParent) != (null)) ? (viewModelParent.titleTypeChangeListener) : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read viewModel.menuType == 0 ? viewModel.parent.invoiceTypeChangeListener : viewModel.parent.titleTypeChangeListener
                titleTypeChangeListener = ((viewModelMenuTypeEquals0) ? (viewModelInvoiceTypeChangeListener) : (titleTypeChangeListener));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Title, selected index, listener and menu items are all refreshed from one snapshot,
            // even when only one of them changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
            com.health.ziyang.service.factory.AppViewBindingFactory.setNavigationMenuIndex(this.optionBar, viewModelValue);
            com.health.ziyang.service.factory.AppViewBindingFactory.setNavigationOptionBarListener(this.optionBar, titleTypeChangeListener);
            com.health.ziyang.service.factory.AppViewBindingFactory.setNavigationOptionBarMenu(this.optionBar, viewModelMenuMenuText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.menuType == 0 is false, use viewModel.parent.titleTypeChangeListener
        flag 3 (0x8L): viewModel.menuType == 0 is true, use viewModel.parent.invoiceTypeChangeListener
    flag mapping end*/
}
