/*
 * Shows the user's balance and wires a recharge button from a MineMoneyViewModel. It also observes
 * one field. executeBindings registers viewModel.userField as local field 0. Replacing the
 * UserEntity in that field then sets bit 0x1 through onChangeViewModelUserField and schedules a
 * rebind. The balance text is recomputed on any of the three bits. The recharge command is rebound
 * only when the view model itself changes or everything is invalidated.
 */
package com.health.ziyang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMineMoneyBindingImpl extends ItemMineMoneyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // iv_bg carries only an id, so it is mapped to slot 3 here rather than through a binding
        // tag, which makes the bindings array four long.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.health.ziyang.R.id.iv_bg, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemMineMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMineMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single slot later used for userField.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit here because bit 0x1 belongs to userField. 0x4
                // passes both the 0x6 and 0x7 checks.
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
        // Only id 1 is accepted and cast to MineMoneyViewModel. Any other id returns false.
        if (1 == variableId) {
            setViewModel((com.health.ziyang.components.mine.viewModel.MineMoneyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.health.ziyang.components.mine.viewModel.MineMoneyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The view model bit is 0x2 in this binding, so it triggers both the text branch and
            // the command branch.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is only ever registered with userField in executeBindings, and the
                // unchecked cast relies on that.
                return onChangeViewModelUserField((androidx.databinding.ObservableField<com.health.ziyang.components.bind_phone.model.UserEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserField(androidx.databinding.ObservableField<com.health.ziyang.components.bind_phone.model.UserEntity> ViewModelUser, int fieldId) {
        // Only fieldId 0 sets the user bit and returns true. Any other id reports no change, so no
        // rebind follows.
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
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so a user change arriving mid-pass sets 0x1 again for
            // the next pass.
            mDirtyFlags = 0;
        }
        // variable declare
        me.goldze.mvvmhabit.binding.command.BindingCommand rechargeCommandViewModel = null;
        com.health.ziyang.components.mine.viewModel.MineMoneyViewModel viewModel = mViewModel;
        com.health.ziyang.components.bind_phone.model.UserEntity viewModelUserGet = null;
        java.lang.String amountMathHelperDecimalFormatViewModelUserGetBalanceMathHelperFormatPriceAmount = null;
        androidx.databinding.ObservableField<com.health.ziyang.components.bind_phone.model.UserEntity> viewModelUser = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.userField
                viewModelUser = viewModel.userField;
            }
            // Called even when viewModelUser is null, which drops the listener on any earlier
            // userField, so a replaced view model no longer triggers rebinds.
            updateRegistration(0, viewModelUser);


            if (viewModelUser != null) {
                // read viewModel.userField.get()
                viewModelUserGet = viewModelUser.get();
            }


                // read MathHelper.formatPrice(MathHelper.decimalFormat(viewModel.userField.get().Balance))
                amountMathHelperDecimalFormatViewModelUserGetBalanceMathHelperFormatPriceAmount = com.health.ziyang.utils.MathHelper.formatPrice(com.health.ziyang.utils.MathHelper.decimalFormat(viewModelUserGet != null ? viewModelUserGet.Balance : null));

            // Example: a userField change sets only 0x1; since 0x1 & 0x6 is 0, the recharge
            // command is neither reread nor rebound. setViewModel sets 0x2, so both branches run.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.rechargeCommand
                    rechargeCommandViewModel = viewModel.rechargeCommand;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null view model gives the recharge text a null command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, rechargeCommandViewModel, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The balance text is set whenever any bit is dirty, including a change that touched
            // only userField.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, amountMathHelperDecimalFormatViewModelUserGetBalanceMathHelperFormatPriceAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userField
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
