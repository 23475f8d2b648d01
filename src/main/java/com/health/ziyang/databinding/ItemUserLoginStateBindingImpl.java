/*
 * Binds a sign-out entry: a TextView that is visible only while MineSignoutViewModel.userField
 * holds a user, and whose click runs the model's signoutCommand. setViewModel sets bit 0x2 and
 * userField changes set 0x1. executeBindings re-reads the user for any bit in 0x7, but re-attaches
 * the click command only when the view model changes or a full invalidate (mask 0x6) occurs.
 */
package com.health.ziyang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.health.ziyang.BR;

public class ItemUserLoginStateBindingImpl extends ItemUserLoginStateBinding  {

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
    private final android.widget.TextView mboundView1;

    public ItemUserLoginStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views are mapped: index 0 is the root and index 1 the sign-out text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemUserLoginStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is watched, userField in slot 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Queues the first bind so visibility and click handling are set before any change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks 0x7 and 0x6, so a full invalidate updates both the
                // visibility and the click command.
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
        // Only id 1 maps to setViewModel; anything else returns false.
        if (1 == variableId) {
            setViewModel((com.health.ziyang.components.mine.viewModel.MineSignoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.health.ziyang.components.mine.viewModel.MineSignoutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is userField; unknown slots return false.
                return onChangeViewModelUserField((ObservableField<com.health.ziyang.components.bind_phone.model.UserEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserField(ObservableField<com.health.ziyang.components.bind_phone.model.UserEntity> ViewModelUserField, int fieldId) {
        // Only BR._all marks the user dirty; other ids schedule nothing.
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
        // Flags are taken and cleared together under the lock, so a change during the pass
        // triggers a further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelUserFieldGetHidenValueInt4Int0 = 0;
        com.health.ziyang.components.bind_phone.model.UserEntity viewModelUserFieldGet = null;
        androidx.databinding.ObservableField<com.health.ziyang.components.bind_phone.model.UserEntity> viewModelUserField = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Void> viewModelSignoutCommand = null;
        com.health.ziyang.components.mine.viewModel.MineSignoutViewModel viewModel = mViewModel;
        boolean viewModelUserFieldGetHidenValueInt4Int01 = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.userField
                    viewModelUserField = viewModel.userField;
                }
                // Moves the slot-0 listener to the current userField so login or logout updates
                // reach onFieldChange.
                updateRegistration(0, viewModelUserField);


                if (viewModelUserField != null) {
                    // read viewModel.userField.get()
                    viewModelUserFieldGet = viewModelUserField.get();
                }


                // read viewModel.userField.get() == null
                viewModelUserFieldGetHidenValueInt4Int01 = (viewModelUserFieldGet) == (null);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelUserFieldGetHidenValueInt4Int01) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.userField.get() == null ? View.INVISIBLE : View.VISIBLE
                viewModelUserFieldGetHidenValueInt4Int0 = ((viewModelUserFieldGetHidenValueInt4Int01) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            // A userField change (0x1) alone never reaches this, so the command is re-read only
            // when the view model changes or on invalidate.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.signoutCommand
                        viewModelSignoutCommand = viewModel.signoutCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility(viewModelUserFieldGetHidenValueInt4Int0);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With no view model the command passed here is null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelSignoutCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userField
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.userField.get() == null ? View.INVISIBLE : View.VISIBLE
        flag 4 (0x10L): viewModel.userField.get() == null ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
