/*
 * Shows one technician order row and wires its tap to the view model, driven by a dirty mask
 * shared between the setters, the field callbacks and executeBindings. Unlike the other row
 * bindings, it compares variable and field ids with BR.viewModel and BR._all rather than literals.
 * setViewModel sets 0x2, a change of viewModel.field sets 0x1, and invalidateAll sets 0x4.
 * executeBindings takes the mask, formats the order number and time, and reattaches the command
 * only on 0x2 or 0x4.
 */
package com.health.ziyang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.health.ziyang.BR;
import com.health.ziyang.components.order.model.TechnicianOrderEntity;
import com.health.ziyang.components.order.viewModel.TechnicianOrderItemViewModel;
import com.health.ziyang.utils.DateUtils;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds one technician order row: order number, status and creation time of viewModel.field; a
 * tap runs itemClickCommand.
 */
public class ItemTechnicianOrderBindingImpl extends ItemTechnicianOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;
    // 0x1: viewModel.field, 0x2: viewModel, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public ItemTechnicianOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 order number, 2 status, 3 creation time; slot 2 is passed up and
        // becomes the inherited statusName field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemTechnicianOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextView) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // statusName is set by the super call above, so it can be cleared here together with the
        // private views.
        this.statusName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((TechnicianOrderItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable TechnicianOrderItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x2 sits inside both masks below, so replacing the view model refreshes both the
            // texts and the click command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // BR._all signals that the whole ObservableField value changed; it is the only field id
        // that marks the row dirty.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TechnicianOrderItemViewModel viewModel = mViewModel;
        ObservableField<TechnicianOrderEntity> viewModelField = null;
        TechnicianOrderEntity viewModelFieldGet = null;
        String orderNo = null;
        String statusName = null;
        String createTime = null;
        BindingCommand<Void> viewModelItemClickCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelField = viewModel.field;
            }
            // Keeps slot 0 listening to the current field; passing null when viewModel is null
            // removes the old listener.
            updateRegistration(0, viewModelField);
            if (viewModelField != null) {
                viewModelFieldGet = viewModelField.get();
            }
            if (viewModelFieldGet != null) {
                // Example: OrderNo 1024 becomes 订单编号：1024. With no entity the string stays null,
                // so the view is cleared instead of showing the prefix alone.
                orderNo = "订单编号：" + viewModelFieldGet.OrderNo;
                statusName = viewModelFieldGet.StatusName;
                // The pattern yyyy-MM-dd HH:mm gives minute precision on a 24-hour clock; seconds
                // are dropped.
                createTime = DateUtils.stampToDate(viewModelFieldGet.CreateTime, "yyyy-MM-dd HH:mm");
            }
            TextViewBindingAdapter.setText(this.mboundView1, orderNo);
            TextViewBindingAdapter.setText(this.statusName, statusName);
            TextViewBindingAdapter.setText(this.mboundView3, createTime);
        }
        // Worked case: a field change leaves 0x1, and 0x1 & 0x6 = 0, so the row's click listener
        // is not rebuilt.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                viewModelItemClickCommand = viewModel.itemClickCommand;
            }
            ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClickCommand, false);
        }
    }
}
