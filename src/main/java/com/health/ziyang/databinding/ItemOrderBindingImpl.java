/*
 * Fills one order row from the OrderModel in viewModel.orderModel and wires its taps. setViewModel
 * sets bit 0x2 and a change in orderModel, watched in slot 0, sets bit 0x1; both only request a
 * rebind. On a pass, executeBindings reads every displayed value from the model into locals,
 * writes them to the views, and hands the model and the view model's navigationChange to
 * OrderDateBinding for the status colour and the bottom buttons. The row's detailClick is
 * re-attached only on a new view model or a full rebind.
 */
package com.health.ziyang.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.health.ziyang.components.order.model.OrderModel;
import com.health.ziyang.components.order.ui.OrderBottomNavigationChange;
import com.health.ziyang.components.order.ui.OrderDateBinding;
import com.health.ziyang.components.order.viewModel.OrderItemViewModel;
import com.health.ziyang.service.factory.AppViewBindingFactory;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds OrderItemViewModel to one order row: technician, status (coloured by order_status_color),
 * project, duration and price of viewModel.orderModel (slot 0), and the action buttons that
 * OrderDateBinding builds into bottomContainer, reporting to navigationChange. A tap on the row
 * runs detailClick.
 */
public class ItemOrderBindingImpl extends ItemOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView6;
    // 0x1: viewModel.orderModel, 0x2: viewModel, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public ItemOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 covers root 0, head image 1, technician name 2, status 3, thumbnail 4,
        // project name 5, duration text 6, price 7 and bottom container 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Maps indices 8, 3, 5, 7, 4, 1, 2 onto the base constructor's parameters in that order.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (ImageView) bindings[4]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.bottomContainer.setTag(null);
        this.orderStatusName.setTag(null);
        this.projectName.setTag(null);
        this.projectPrice.setTag(null);
        this.projectThumbnail.setTag(null);
        this.technicianHeadImg.setTag(null);
        this.technicianName.setTag(null);
        setRootTag(root);
        // Narrows the all-ones start value to the full-rebind bit, so the first pass clears the
        // row and empties bottomContainer before any order is set.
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
        if (1 == variableId) {
            setViewModel((OrderItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable OrderItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 with field id 0 marks the binding dirty.
        if (localFieldId == 0 && fieldId == 0) {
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
            // Reading and clearing under the lock keeps a change that arrives mid-pass for the
            // next pass.
            mDirtyFlags = 0;
        }
        OrderItemViewModel viewModel = mViewModel;
        ObservableField<OrderModel> viewModelOrderModel = null;
        OrderModel model = null;
        OrderBottomNavigationChange viewModelNavigationChange = null;
        String headImg = null;
        String technicianNameText = null;
        String statusName = null;
        String thumbnail = null;
        String projectNameText = null;
        String projectTimeText = null;
        SpannableStringBuilder price = null;
        BindingCommand<Void> viewModelDetailClick = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelOrderModel = viewModel.orderModel;
                // navigationChange is not watched, but it is read in this block, so a new view
                // model (0x2) also hands the new handler to the bottom buttons.
                viewModelNavigationChange = viewModel.navigationChange;
            }
            // Moves the listener to the current orderModel, or drops it when there is no view
            // model.
            updateRegistration(0, viewModelOrderModel);
            if (viewModelOrderModel != null) {
                model = viewModelOrderModel.get();
            }
            // With no model, every local stays null: texts are cleared and both images get a null
            // URL.
            if (model != null) {
                headImg = model.TechnicianHeadImg;
                technicianNameText = model.TechnicianName;
                statusName = model.OrderStatusName;
                thumbnail = model.ProjectThumbnail;
                projectNameText = model.ProjectName;
                // String concatenation. For example, ProjectTime 45 gives "45分钟".
                projectTimeText = model.ProjectTime + "分钟";
                price = model.getPrice();
            }
            AppViewBindingFactory.loadImageURL(this.technicianHeadImg, headImg, 2, 0);
            TextViewBindingAdapter.setText(this.technicianName, technicianNameText);
            TextViewBindingAdapter.setText(this.orderStatusName, statusName);
            AppViewBindingFactory.loadImageURL(this.projectThumbnail, thumbnail, 1, 0);
            TextViewBindingAdapter.setText(this.projectName, projectNameText);
            TextViewBindingAdapter.setText(this.mboundView6, projectTimeText);
            // The CharSequence overload keeps the spans built by getPrice.
            TextViewBindingAdapter.setText(this.projectPrice, price);
            // both adapters read the model's fields, so they only run once a model is set
            if (model != null) {
                // The colour depends on the model, so it is reapplied on every refresh of the
                // order.
                OrderDateBinding.setOrderStatusColor(this.orderStatusName, model);
                OrderDateBinding.bindBottomView(this.bottomContainer, model, viewModelNavigationChange);
            } else {
                // Drops any buttons left from an earlier order once the model is null.
                this.bottomContainer.removeAllViews();
            }
        }
        // 0x6 excludes 0x1, so a new order value alone does not re-attach detailClick.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                viewModelDetailClick = viewModel.detailClick;
            }
            // With a null view model, a null command is passed for the row root.
            ViewAdapter.onClickCommand(this.mboundView0, viewModelDetailClick, false);
        }
    }
}
