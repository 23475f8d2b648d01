/*
 * Keeps the bind-phone screen and a BindPhoneNumberViewModel in step using a three-bit dirty mask
 * and one observable slot. setViewModel, invalidateAll and a change in the observed message field
 * each set a bit and ask for a rebind. executeBindings then clears the mask under the lock and
 * updates only the views those bits cover. Phone and code travel both ways: model text goes into
 * the two inputs and each edit comes back through the inverse listeners. The message is watched,
 * so its changes reach the get-code view without a new view model.
 */
package com.health.ziyang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.health.ziyang.R;
import com.health.ziyang.components.bind_phone.viewModel.BindPhoneNumberViewModel;
import com.hjq.bar.TitleBar;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds a BindPhoneNumberViewModel to the bind-phone screen: phone and code are two-way, the
 * get-code view shows viewModel.message and runs getCodeCommand, the bind view runs loginCommand.
 */
public class FragmentBindPhoneBindingImpl extends FragmentBindPhoneBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The titlebar has no expression, so it is found by id and placed at slot 5, after the
        // five tagged views.
        sViewsWithIds.put(R.id.titlebar, 5);
    }

    /**
     * These views carry expressions but no ids, so they are held here privately rather than
     * exposed on the base class.
     */
    private final LinearLayout mboundView0;
    private final EditText mboundView1;
    private final EditText mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    // typing writes back to viewModel.phone / viewModel.code
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Fires on each edit once the watcher is installed. phone and code are plain fields,
            // so storing the text schedules no rebind.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            BindPhoneNumberViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.phone = callbackArg_0;
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            BindPhoneNumberViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.code = callbackArg_0;
            }
        }
    };
    // 0x1: viewModel.message, 0x2: viewModel, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public FragmentBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, which updateRegistration later points at viewModel.message.
        super(bindingComponent, root, 1
                , (TitleBar) bindings[5]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (EditText) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (EditText) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (TextView) bindings[4];
        mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask with 0x4, which passes every test in executeBindings, so earlier
            // bits need not be kept.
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
        // Id 1 matches the id notified in setViewModel. A value of another type throws
        // ClassCastException.
        if (1 == variableId) {
            setViewModel((BindPhoneNumberViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable BindPhoneNumberViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the message field, and field id 0 is the notice that a set on an
        // ObservableField sends. Returning true makes the base class schedule a rebind.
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
            mDirtyFlags = 0;
        }
        BindPhoneNumberViewModel viewModel = mViewModel;
        String viewModelPhone = null;
        String viewModelCode = null;
        String viewModelMessageGet = null;
        BindingCommand viewModelGetCodeCommand = null;
        BindingCommand viewModelLoginCommand = null;
        ObservableField<String> viewModelMessage = null;

        // Any bit reloads every model value and moves the slot 0 registration to the current
        // message. The registration is dropped when the model or message is null.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelMessage = viewModel.message;
                viewModelPhone = viewModel.phone;
                viewModelCode = viewModel.code;
                viewModelGetCodeCommand = viewModel.getCodeCommand;
                viewModelLoginCommand = viewModel.loginCommand;
            }
            updateRegistration(0, viewModelMessage);
            viewModelMessageGet = viewModelMessage != null ? viewModelMessage.get() : null;
        }
        // a message tick alone leaves the typed texts alone
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelPhone);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelCode);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelGetCodeCommand, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelLoginCommand, false);
        }
        // Watchers are added only on a full rebind, so replacing the view model does not stack a
        // second pair.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
        }
        // Example: message.set("x") sets 0x1, so the run reloads the values, skips the 0x6 and 0x4
        // blocks, and shows "x" here. The typed phone and code are left untouched.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelMessageGet);
        }
    }
}
