/*
 * Binds a HeadViewModel's observable user entity to three TextViews that show balance, cash-out
 * and profit, with "0.0" shown for any missing value. Setting the view model, a change inside its
 * observed field, or a full invalidation each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock, re-registers the field
 * listener, reads the entity and writes the three texts. onFieldChange is how updates to the
 * observed field get back into the dirty bits.
 */
package com.health.ziyang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The views are held privately; the view model can be replaced or pushed through setVariable at
 * any time, and each change only marks bits and schedules a rebind rather than touching views
 * directly.
 */
public class ViewTechnicainSysHeadBindingImpl extends ViewTechnicainSysHeadBinding {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ViewTechnicainSysHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the four tagged views of the layout into an array indexed by their
        // binding tag, so bindings[0..3] below are the root LinearLayout and the three TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewTechnicainSysHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observed-field slot, used as local field 0 by updateRegistration
        // in executeBindings and handled in onFieldChange.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the binding marker that mapBindings used to find the view, so
        // it is not picked up again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills all three texts even before a
        // view model is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-invalidation bit; assigning rather than OR-ing is fine
                // because the 0x7 mask in executeBindings rebinds everything either way.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one this layout declares; any other id is rejected by
        // returning false, leaving state untouched.
        if (1 == variableId) {
            setViewModel((com.health.ziyang.components.technician_sys.viewModel.HeadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.health.ziyang.components.technician_sys.viewModel.HeadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records that the view model object itself changed, which forces the field to
            // be re-read and re-registered.
            mDirtyFlags |= 0x2L;
        }
        // Property id 1 matches the id accepted in setVariable, so observers of the binding learn
        // that the view model was replaced.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is viewModel.field, registered in executeBindings; no other slot exists
        // because the constructor reserved only one.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelField((androidx.databinding.ObservableField<com.health.ziyang.components.bind_phone.model.UserEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelField(androidx.databinding.ObservableField<com.health.ziyang.components.bind_phone.model.UserEntity> ViewModelField, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField reports on set(), so a new
        // UserEntity marks bit 0x1 and returns true to request a rebind.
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
            // Reading and clearing together under the lock means a change arriving during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCashOut = null;
        java.lang.String viewModelBalance = null;
        java.lang.String viewModelBalanceJavaLangString = null;
        java.lang.String viewModelProfit = null;
        com.health.ziyang.components.bind_phone.model.UserEntity viewModelFieldGet = null;
        com.health.ziyang.components.technician_sys.viewModel.HeadViewModel viewModel = mViewModel;
        java.lang.String viewModelCashOutJavaLangString = null;
        boolean viewModelCashOutViewModelBalanceViewModelProfit = false;
        androidx.databinding.ObservableField<com.health.ziyang.components.bind_phone.model.UserEntity> viewModelField = null;
        boolean viewModelProfitViewModelBalanceViewModelCashOut = false;
        boolean viewModelBalanceViewModelCashOut = false;

        // 0x7 covers the field-change, view-model and full-invalidation bits; any one of them
        // means all three texts are recomputed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.field
                    viewModelField = viewModel.field;
                }
                // Moves the slot-0 listener to the current field, or drops it when the view model
                // or its field is null, so later set() calls reach onFieldChange.
                updateRegistration(0, viewModelField);


                if (viewModelField != null) {
                    // read viewModel.field.get()
                    viewModelFieldGet = viewModelField.get();
                }


                // With no entity the three strings stay null and so all display "0.0"; for example
                // Balance "12.5" with CashOut null shows "12.5" and "0.0".
                if (viewModelFieldGet != null) {
                    // read viewModel.field.get().Profit
                    viewModelProfit = viewModelFieldGet.Profit;
                    // read viewModel.field.get().Balance
                    viewModelBalance = viewModelFieldGet.Balance;
                    // read viewModel.field.get().CashOut
                    viewModelCashOut = viewModelFieldGet.CashOut;
                }


                // read Profit == null
                viewModelProfitViewModelBalanceViewModelCashOut = ((viewModelProfit) == (null));
                // read Balance == null
                viewModelBalanceViewModelCashOut = ((viewModelBalance) == (null));
                // read CashOut == null
                viewModelCashOutViewModelBalanceViewModelProfit = ((viewModelCashOut) == (null));
            if((dirtyFlags & 0x7l) != 0) {
                if(viewModelProfitViewModelBalanceViewModelCashOut) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7l) != 0) {
                if(viewModelBalanceViewModelCashOut) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7l) != 0) {
                if(viewModelCashOutViewModelBalanceViewModelProfit) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read Profit == null ? "0.0" : Profit
                viewModelProfit = ((viewModelProfitViewModelBalanceViewModelCashOut) ? ("0.0") : (viewModelProfit));
                // read Balance == null ? "0.0" : Balance
                viewModelBalanceJavaLangString = ((viewModelBalanceViewModelCashOut) ? ("0.0") : (viewModelBalance));
                // read CashOut == null ? "0.0" : CashOut
                viewModelCashOutJavaLangString = ((viewModelCashOutViewModelBalanceViewModelProfit) ? ("0.0") : (viewModelCashOut));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Fixed mapping by tag order: the first TextView shows balance, the second cash-out,
            // the third profit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelBalanceJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCashOutJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelProfit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.field
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
