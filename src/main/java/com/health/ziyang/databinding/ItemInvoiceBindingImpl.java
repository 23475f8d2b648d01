/*
 * Keeps the invoice item's views in step with its InvoiceItemViewModel through a dirty-bit mask.
 * Setting the view model or changing viewModel.field marks bits and requests a rebind.
 * executeBindings then reads the two commands and invoiceType from the view model, and the title,
 * bank number and tax number from the InvoiceListEntity held in field. The edit icon is shown only
 * when invoiceType equals InvoiceType.item. Clicks on the icon go to editCommand, and clicks on
 * the root layout go to itemClickCommand.
 */
package com.health.ziyang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemInvoiceBindingImpl extends ItemInvoiceBinding  {

    /**
     * Both are null, so mapBindings has no included layouts or id-only views to add.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 bindings: index 0 is the root ConstraintLayout, 1 invoiceEdit, 2
        // invoiceTitle and 3 the TextView for the bank and tax numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, used at slot 0 for viewModel.field.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.invoiceEdit.setTag(null);
        this.invoiceTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces any pending bits and satisfies both the 0x7 and 0x6 checks, so
                // everything is rebound.
                mDirtyFlags = 0x4L;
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
            setViewModel((com.health.ziyang.components.invoice.viewModel.InvoiceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.health.ziyang.components.invoice.viewModel.InvoiceItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 reruns every block, since the commands, invoiceType and field all come from the
            // view model.
            mDirtyFlags |= 0x2L;
        }
        // Listeners of the viewModel property hear of the change before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, viewModel.field, is ever registered; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelField((androidx.databinding.ObservableField<com.health.ziyang.components.invoice.model.InvoiceListEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelField(androidx.databinding.ObservableField<com.health.ziyang.components.invoice.model.InvoiceListEntity> ViewModelField, int fieldId) {
        // fieldId 0 signals a replaced value; only then is 0x1 set and true returned, so the base
        // class rebinds.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared in one locked step, so changes made during this pass
            // land in the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFieldGetBankNoViewModelFieldGetTaxNo = null;
        int viewModelInvoiceTypeViewVISIBLEViewVISIBLEViewGONE = 0;
        java.lang.String viewModelFieldGetTaxNo = null;
        com.health.ziyang.components.invoice.viewModel.InvoiceItemViewModel viewModel = mViewModel;
        com.health.ziyang.components.invoice.model.InvoiceType viewModelInvoiceType = null;
        java.lang.String viewModelFieldGetBankNo = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand editCommand = null;
        com.health.ziyang.components.invoice.model.InvoiceListEntity viewModelFieldGet = null;
        java.lang.String viewModelFieldGetInvoiceTitle = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand itemClickCommand = null;

        // 0x7 covers the text taken from field; the nested 0x6 block covers what comes straight
        // from the view model.
        if ((dirtyFlags & 0x7L) != 0) {


            // Reached only when the view model changed or everything was invalidated, not when
            // field alone changed.
            if ((dirtyFlags & 0x6L) != 0) {



                    // With no view model, both commands stay null and invoiceType stays null,
                    // which does not equal InvoiceType.item, so the edit icon becomes GONE.
                    if (viewModel != null) {
                        // read viewModel.editCommand
                        editCommand = viewModel.editCommand;
                        // read viewModel.itemClickCommand
                        itemClickCommand = viewModel.itemClickCommand;
                        // read viewModel.invoiceType
                        viewModelInvoiceType = viewModel.invoiceType;
                    }


                    // read viewModel.invoiceType == InvoiceType.item
                    boolean viewModelInvoiceTypeInvoiceTypeItem = (viewModelInvoiceType) == (com.health.ziyang.components.invoice.model.InvoiceType.item);
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelInvoiceTypeInvoiceTypeItem) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read viewModel.invoiceType == InvoiceType.item ? View.VISIBLE : View.GONE
                    viewModelInvoiceTypeViewVISIBLEViewVISIBLEViewGONE = ((viewModelInvoiceTypeInvoiceTypeItem) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            androidx.databinding.ObservableField<com.health.ziyang.components.invoice.model.InvoiceListEntity> viewModelField = null;
            if (viewModel != null) {
                // read viewModel.field
                viewModelField = viewModel.field;
            }
            // Re-registering slot 0 on each pass follows the current field and drops the listener
            // when the view model or the field is null.
            updateRegistration(0, viewModelField);


            if (viewModelField != null) {
                // read viewModel.field.get()
                viewModelFieldGet = viewModelField.get();
            }


             // With no entity, the title stays null and BankNo and TaxNo reach
             // SafeObject.getString as null. The number text is the bank number, one space, then
             // the tax number, each passed through SafeObject.getString first; if those calls
             // return 123 and 456, the view reads 123 456.
             if (viewModelFieldGet != null) {
                     // read viewModel.field.get().TaxNo
                     viewModelFieldGetTaxNo = viewModelFieldGet.TaxNo;
                     // read viewModel.field.get().InvoiceTitle
                     viewModelFieldGetInvoiceTitle = viewModelFieldGet.InvoiceTitle;
                     // read viewModel.field.get().BankNo
                     viewModelFieldGetBankNo = viewModelFieldGet.BankNo;
             }


             // read com.health.ziyang.utils.SafeObject.getString(viewModel.field.get().TaxNo)
             java.lang.String viewModelFieldGetTaxNoSafe = com.health.ziyang.utils.SafeObject.getString(viewModelFieldGetTaxNo);
             // read (com.health.ziyang.utils.SafeObject.getString(viewModel.field.get().BankNo)) + (" ")
             viewModelFieldGetBankNoViewModelFieldGetTaxNo = (com.health.ziyang.utils.SafeObject.getString(viewModelFieldGetBankNo)) + (" ");
             // read ((com.health.ziyang.utils.SafeObject.getString(viewModel.field.get().BankNo)) + (" ")) + (com.health.ziyang.utils.SafeObject.getString(viewModel.field.get().TaxNo))
             viewModelFieldGetBankNoViewModelFieldGetTaxNo = (viewModelFieldGetBankNoViewModelFieldGetTaxNo) + (viewModelFieldGetTaxNoSafe);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Visibility and both click commands are written only under 0x6, since none of them
            // depend on field.
            this.invoiceEdit.setVisibility(viewModelInvoiceTypeViewVISIBLEViewVISIBLEViewGONE);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.invoiceEdit, editCommand, false);
            // itemClickCommand is attached to the root layout, so it answers clicks on the item as
            // a whole, while editCommand sits on the icon.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemClickCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Title and number text are written for any bit in 0x7, so a change to field alone
            // updates just these two views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceTitle, viewModelFieldGetInvoiceTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelFieldGetBankNoViewModelFieldGetTaxNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.field
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.invoiceType == com.health.ziyang.components.invoice.model.InvoiceType.item ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.invoiceType == com.health.ziyang.components.invoice.model.InvoiceType.item ? View.VISIBLE : View.GONE
    flag mapping end*/
}
