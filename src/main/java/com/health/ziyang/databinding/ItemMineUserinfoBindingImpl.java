/*
 * Keeps the Mine tab's user header in step with the current user and attaches its click commands.
 * setViewModel sets bit 0x2, and a change in viewModel.userField, watched in slot 0, sets bit 0x1;
 * both only request a rebind. executeBindings takes the bits, re-registers the listener and
 * decides once whether the user counts as logged in. From that single flag it sets the avatar URL,
 * the name text and whether the prompt is shown. Click commands are re-attached only on a new view
 * model or a full rebind, since they are plain fields that are not watched.
 */
package com.health.ziyang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.health.ziyang.components.bind_phone.model.UserEntity;
import com.health.ziyang.components.mine.viewModel.MineUserInfoViewModel;
import com.health.ziyang.service.factory.AppViewBindingFactory;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds MineUserInfoViewModel to the user header of the Mine tab. With a logged-in user in
 * viewModel.userField (slot 0; UserType 0 counts as logged out, as in UserManager.isLogin) it shows
 * the avatar and nickname; otherwise "点击登录" and the login prompt. Avatar and name run
 * loginCommand, the message icon msgCommand and the technician entry technicianSysCommand.
 */
public class ItemMineUserinfoBindingImpl extends ItemMineUserinfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    // 0x1: viewModel.userField, 0x2: viewModel, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public ItemMineUserinfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 covers root 0, avatar 1, name 2, prompt text 3, message icon 4 and
        // technician entry 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemMineUserinfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices map to base fields as avatar 1, message 4, technician 5, name 2, in the order
        // the base constructor's parameters expect.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (ImageView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[2]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivMsg.setTag(null);
        this.technicianSys.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // Narrows the all-ones start value to the full-rebind bit, so the first pass shows the
        // logged-out state until a user is set.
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
            setViewModel((MineUserInfoViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MineUserInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 with field id 0 marks the binding dirty; anything else returns false.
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
        MineUserInfoViewModel viewModel = mViewModel;
        ObservableField<UserEntity> viewModelUserField = null;
        UserEntity user = null;
        BindingCommand<Void> viewModelLoginCommand = null;
        BindingCommand<Void> viewModelMsgCommand = null;
        BindingCommand<Void> viewModelTechnicianSysCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelUserField = viewModel.userField;
            }
            // Moves the listener to the current view model's userField, or removes it when there
            // is no view model.
            updateRegistration(0, viewModelUserField);
            if (viewModelUserField != null) {
                user = viewModelUserField.get();
            }
            // For example, a user with a nonzero UserType gives login true: the name shows
            // NickName and the prompt is hidden. A user whose UserType is 0, or no user at all,
            // gives login false.
            boolean login = user != null && user.UserType != 0;
            // When logged out, null is passed in place of HeadimgUrl, so a stored URL is never
            // used for a logged-out user.
            AppViewBindingFactory.loadImageURL(this.ivAvatar, login ? user.HeadimgUrl : null, 2, 0);
            TextViewBindingAdapter.setText(this.userName, login ? user.NickName : "点击登录");
            // GONE also removes the prompt from the layout, so it takes no space while a user is
            // logged in.
            this.mboundView3.setVisibility(login ? View.GONE : View.VISIBLE);
        }
        // 0x6 leaves out 0x1, so a new user alone does not re-attach the four commands.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                viewModelLoginCommand = viewModel.loginCommand;
                viewModelMsgCommand = viewModel.msgCommand;
                viewModelTechnicianSysCommand = viewModel.technicianSysCommand;
            }
            ViewAdapter.onClickCommand(this.ivAvatar, viewModelLoginCommand, false);
            // The avatar and the name share loginCommand, so a tap on either starts the same
            // action.
            ViewAdapter.onClickCommand(this.userName, viewModelLoginCommand, false);
            ViewAdapter.onClickCommand(this.ivMsg, viewModelMsgCommand, false);
            ViewAdapter.onClickCommand(this.technicianSys, viewModelTechnicianSysCommand, false);
        }
    }
}
