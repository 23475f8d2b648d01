/*
 * Binds one earnings record row. A TechnicianSysItemViewModel holds an ObservableField of
 * EarningsRecordEntity, and that entry's amount, creation date, status or type label and top
 * margin go into three TextViews and the root layout. setViewModel and changes to that field set
 * bits in mDirtyFlags and request a rebind; executeBindings takes the bits and rewrites all four
 * views from the current entry. The label shows CashStatusName when it is present and falls back
 * to ProfitTypeName when it is null.
 */
package com.health.ziyang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.health.ziyang.BR;

public class ItemTechnicianSysBindingImpl extends ItemTechnicianSysBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemTechnicianSysBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views are mapped: 0 is the root, 1 profitTypeName, 2 the date text and 3
        // amount.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTechnicianSysBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observable field is watched, viewModel.field, in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.amount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.profitTypeName.setTag(null);
        setRootTag(root);
        // Queues the first bind so the row is filled before any data change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough because the single mask 0x7 used in executeBindings
                // includes it.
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
        // Id 1 is the only accepted variable id; any other id returns false.
        if (1 == variableId) {
            setViewModel((com.health.ziyang.components.technician_sys.viewModel.TechnicianSysItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.health.ziyang.components.technician_sys.viewModel.TechnicianSysItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read field from the new model and register on it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelField((ObservableField<com.health.ziyang.components.technician_sys.model.EarningsRecordEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelField(ObservableField<com.health.ziyang.components.technician_sys.model.EarningsRecordEntity> ViewModelField, int fieldId) {
        // Only a whole-value change (BR._all) marks the entry dirty; other field ids are ignored.
        if (fieldId == BR._all) {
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
        // Copying and clearing under the lock keeps any change that lands during this pass for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.health.ziyang.components.technician_sys.model.EarningsRecordEntity viewModelFieldGet = null;
        java.lang.String viewModelFieldGetProfitTypeNameJavaLangStringViewModelFieldGetCashStatusName = null;
        java.lang.String viewModelFieldGetCashStatusName = null;
        java.lang.String viewModelFieldGetAmount = null;
        boolean viewModelFieldGetProfitTypeNameJavaLangStringInt1 = false;
        int viewModelFieldGetTopMarginInt0 = 0;
        long viewModelFieldGetCreateTime = 0;
        java.lang.String viewModelFieldStampToDateViewModelFieldGetCreateTimeLongYyyyyMMddJavaLangString = null;
        com.health.ziyang.components.technician_sys.viewModel.TechnicianSysItemViewModel viewModel = mViewModel;
        java.lang.String viewModelFieldGetProfitTypeName = null;
        androidx.databinding.ObservableField<com.health.ziyang.components.technician_sys.model.EarningsRecordEntity> viewModelField = null;

        // Every trigger bit (0x1, 0x2, 0x4) lies in mask 0x7, so each pass re-reads the entry and
        // updates every view.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.field
                        viewModelField = viewModel.field;
                    }
                    // Points the slot-0 listener at the current field so later set calls on it
                    // reach onFieldChange.
                    updateRegistration(0, viewModelField);


                    if (viewModelField != null) {
                        // read viewModel.field.get()
                        viewModelFieldGet = viewModelField.get();
                    }


                    // With no entry, the status and amount stay null, topMargin stays 0 and
                    // CreateTime stays 0.
                    if (viewModelFieldGet != null) {
                        // read viewModel.field.get().CashStatusName
                        viewModelFieldGetCashStatusName = viewModelFieldGet.CashStatusName;
                        // read viewModel.field.get().topMargin
                        viewModelFieldGetTopMarginInt0 = viewModelFieldGet.topMargin;
                        // read viewModel.field.get().Amount
                        viewModelFieldGetAmount = viewModelFieldGet.Amount;
                        // read viewModel.field.get().CreateTime
                        viewModelFieldGetCreateTime = viewModelFieldGet.CreateTime;
                    }
                    // a missing entry is formatted with a zero timestamp
                    viewModelFieldStampToDateViewModelFieldGetCreateTimeLongYyyyyMMddJavaLangString = com.health.ziyang.utils.DateUtils.stampToDate(viewModelFieldGetCreateTime, "yyyy-MM-dd");
                if((dirtyFlags & 0x7L) != 0) {
                    // Bit 0x10 marks the null-status case, which is the only case that needs
                    // ProfitTypeName.
                    if(viewModelFieldGetCashStatusName == null) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read viewModel.field.get().CashStatusName == null
                    viewModelFieldGetProfitTypeNameJavaLangStringInt1 = (viewModelFieldGetCashStatusName) == (null);
                if ((dirtyFlags & 0x10L) != 0) {

                        // ProfitTypeName is read only for a present entry with no status; for a
                        // missing entry it stays null.
                        if (viewModelFieldGet != null) {
                            // read viewModel.field.get().ProfitTypeName
                            viewModelFieldGetProfitTypeName = viewModelFieldGet.ProfitTypeName;
                        }
                }
            if((dirtyFlags & 0x7L) != 0) {
                // Example: an entry with CashStatusName null and ProfitTypeName "x" shows "x"; one
                // with CashStatusName "y" shows "y" whatever its type name; a missing entry shows
                // null.
                if(viewModelFieldGetProfitTypeNameJavaLangStringInt1) {
                        viewModelFieldGetProfitTypeNameJavaLangStringViewModelFieldGetCashStatusName = viewModelFieldGetProfitTypeName;
                }
                else {
                        viewModelFieldGetProfitTypeNameJavaLangStringViewModelFieldGetCashStatusName = viewModelFieldGetCashStatusName;
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, viewModelFieldGetAmount);
            // The entry's topMargin goes into the second of the four margin arguments on the root,
            // and the rest are 0.
            com.health.ziyang.service.factory.AppViewBindingFactory.setMargins(this.mboundView0, 0, viewModelFieldGetTopMarginInt0, 0, 0);
            // Shows DateUtils.stampToDate of CreateTime with the pattern yyyy-MM-dd.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelFieldStampToDateViewModelFieldGetCreateTimeLongYyyyyMMddJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profitTypeName, viewModelFieldGetProfitTypeNameJavaLangStringViewModelFieldGetCashStatusName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.field
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.field.get().CashStatusName == null
        flag 4 (0x10L): viewModel.field.get().CashStatusName == null
    flag mapping end*/
}
