/*
 * Keeps the coupon item's views in step with a CouponItemViewModel through the dirty-bit mask
 * mDirtyFlags. setViewModel sets a bit and requests a rebind, and so does a change to the view
 * model's observableField. executeBindings later takes and clears the mask under the object lock,
 * reads the CouponEntity, and writes the amount, end time and MinAmount text, plus the click
 * command on useCoupon. Only views whose inputs are covered by a set bit are written, so a change
 * to observableField alone leaves the click binding untouched.
 */
package com.health.ziyang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCouponBindingImpl extends ItemCouponBinding  {

    /**
     * Both are null: the layout has no included layouts and no views mapped only by id, so
     * mapBindings works from the tagged views alone.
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

    public ItemCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: index 0 is the root, 1 couponAmount, 2
        // couponEndTime, 3 the TextView for the MinAmount text and 4 useCoupon, matching the casts
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, and slot 0 is used for viewModel.observableField.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // mapBindings located these views by their tags; once each view is held in a field its tag
        // is cleared.
        this.couponAmount.setTag(null);
        this.couponEndTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.useCoupon.setTag(null);
        // Stores this binding on the root view so that a later lookup of the binding for that view
        // can find it.
        setRootTag(root);
        // Schedules the first full bind, since no view has been written yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any bits already set; 0x4 & 0x7 and 0x4 & 0x6 are both
                // nonzero, so every block in executeBindings runs.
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
        // Starts as handled; only an id other than 1 turns it false, telling the caller that this
        // binding has no such variable.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.health.ziyang.components.coupon.viewModel.CouponItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.health.ziyang.components.coupon.viewModel.CouponItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks the view model as replaced, which reruns both the entity text and the
            // click command.
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged(1) alerts listeners of this binding's viewModel property;
        // requestRebind then schedules executeBindings rather than running it now.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is viewModel.observableField; true tells the base class to rebind, and false
        // means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableField((androidx.databinding.ObservableField<com.health.ziyang.components.coupon.model.CouponEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableField(androidx.databinding.ObservableField<com.health.ziyang.components.coupon.model.CouponEntity> ViewModelObservableField, int fieldId) {
        // fieldId 0 is sent when the ObservableField's whole value is replaced with set; any other
        // id is ignored.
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
            // Reading and clearing the mask under one lock means a change that arrives during this
            // pass sets fresh bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.SpannableStringBuilder viewModelObservableFieldCouponAmount = null;
        int javaLangStringInt1 = 0;
        com.health.ziyang.components.coupon.viewModel.CouponItemViewModel viewModel = mViewModel;
        java.lang.String viewModelObservableFieldEndTime = null;
        java.lang.String javaLangStringInt1Yuan = null;
        androidx.databinding.ObservableField<com.health.ziyang.components.coupon.model.CouponEntity> viewModelObservableField = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand useCommand = null;
        com.health.ziyang.components.coupon.model.CouponEntity viewModelObservableFieldGet = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.observableField
                    viewModelObservableField = viewModel.observableField;
                }
                // Re-registering slot 0 on each pass moves the listener to the current
                // observableField, or drops it when the view model or the field is null.
                updateRegistration(0, viewModelObservableField);


                if (viewModelObservableField != null) {
                    // read viewModel.observableField.get()
                    viewModelObservableFieldGet = viewModelObservableField.get();
                }


                // With no entity, end time and amount stay null and MinAmount stays 0, so the
                // third view shows the fixed prefix, then 0, then the fixed suffix. With MinAmount
                // 50 it shows the prefix, then 50, then the suffix.
                if (viewModelObservableFieldGet != null) {
                    // read viewModel.observableField.get().EndTime
                    viewModelObservableFieldEndTime = viewModelObservableFieldGet.getEndTime();
                    // read viewModel.observableField.get().MinAmount
                    javaLangStringInt1 = viewModelObservableFieldGet.MinAmount;
                    // read viewModel.observableField.get().CouponAmount
                    viewModelObservableFieldCouponAmount = viewModelObservableFieldGet.getCouponAmount();
                }


                // read ("最低消费金额") + (viewModel.observableField.get().MinAmount)
                javaLangStringInt1Yuan = ("最低消费金额") + (javaLangStringInt1);
                // read ("最低消费金额") + (viewModel.observableField.get().MinAmount) + ("元")
                javaLangStringInt1Yuan = javaLangStringInt1Yuan + ("元");
        }
        // useCommand depends only on the view model, so a change to observableField alone (0x1)
        // skips this read and the click binding below.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.useCommand
                    useCommand = viewModel.useCommand;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // rebinding the same entity leaves the views as they are.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponAmount, viewModelObservableFieldCouponAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponEndTime, viewModelObservableFieldEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringInt1Yuan);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.useCoupon, useCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableField
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
