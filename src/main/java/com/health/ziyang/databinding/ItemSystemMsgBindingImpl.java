/*
 * Refreshes the message row's three texts and its click command from a MsgItemViewModel through a
 * three-bit dirty mask. setViewModel sets 0x2, a value change in viewModel.field sets 0x1 through
 * onFieldChange, and invalidateAll resets the mask to 0x4. Each request schedules executeBindings,
 * which snapshots and clears the mask before touching views. The texts follow any set bit; the
 * click command follows only 0x2 or 0x4.
 */
package com.health.ziyang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.health.ziyang.components.msg.model.MessageEntity;
import com.health.ziyang.components.msg.viewModel.MsgItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds a MsgItemViewModel to one message row: title, content and time of viewModel.field, and a
 * tap runs onMsgItemClicked.
 */
public class ItemSystemMsgBindingImpl extends ItemSystemMsgBinding {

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
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // 0x1: viewModel.field, 0x2: viewModel, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public ItemSystemMsgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, 1 the title, 2 the content and 3 the time view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemSystemMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextView) bindings[1]);
        this.newsTitle.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starts the first full pass; until it runs, hasPendingBindings reports true.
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
        // Id 1 routes to setViewModel; other ids return false.
        if (1 == variableId) {
            setViewModel((MsgItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MsgItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the viewModel.field registration. Only field id 0 marks the row, so other
        // property ids are ignored.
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
            // Snapshot and clear happen together under the lock, so a change arriving mid-pass
            // sets new bits for another pass.
            mDirtyFlags = 0;
        }
        MsgItemViewModel viewModel = mViewModel;
        ObservableField<MessageEntity> viewModelField = null;
        MessageEntity viewModelFieldGet = null;
        String viewModelFieldNewsTitle = null;
        String viewModelFieldNewsContent = null;
        String viewModelFieldCreateTime = null;
        BindingCommand viewModelOnMsgItemClicked = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelField = viewModel.field;
            }
            // Moves the slot 0 listener to the current field, or removes it when viewModel is
            // null, so a later value change arrives as onFieldChange with slot 0 and field id 0.
            updateRegistration(0, viewModelField);
            if (viewModelField != null) {
                viewModelFieldGet = viewModelField.get();
            }
            if (viewModelFieldGet != null) {
                viewModelFieldNewsTitle = viewModelFieldGet.NewsTitle;
                viewModelFieldNewsContent = viewModelFieldGet.NewsContent;
                viewModelFieldCreateTime = viewModelFieldGet.getCreateTime();
            }
            // A null viewModel, field or entity leaves all three strings null, so the texts are
            // reset instead of keeping the prior message.
            TextViewBindingAdapter.setText(this.newsTitle, viewModelFieldNewsTitle);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelFieldNewsContent);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelFieldCreateTime);
        }
        // Worked case: flags of 0x1 give 0x1 & 0x6 = 0, so a message change leaves the row's click
        // binding untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                viewModelOnMsgItemClicked = viewModel.onMsgItemClicked;
            }
            // The raw BindingCommand is attached to the whole row, so a tap anywhere in it runs
            // onMsgItemClicked; the command is null when viewModel is null.
            ViewAdapter.onClickCommand(this.mboundView0, viewModelOnMsgItemClicked, false);
        }
    }
}
