/*
 * Keeps the login screen's views and a LoginViewModel in step. Changes reach the binding three
 * ways: setViewModel marks bit 0x2, a change of the view model's message field reaches
 * onFieldChange and marks bit 0x1, and invalidateAll marks bit 0x4. Each then leads to a rebind,
 * and executeBindings applies only the view updates whose bits are set. The two edit fields also
 * write back: their text watchers run the inverse listeners, which copy the typed text into the
 * view model's phone and code fields.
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
import com.health.ziyang.components.login.LoginViewModel;
import com.hjq.bar.TitleBar;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The title bar carries no binding expression, so it is found by id and put in slot 5;
        // slots 0 to 4 are the tagged views cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 5);
    }

    private final LinearLayout mboundView0;
    private final EditText mboundView1;
    private final EditText mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    /**
     * Called by the text watcher installed on a full rebind each time the first field's text
     * changes; with no view model the typed text is dropped. Writing the plain phone field marks
     * no dirty bit, so it does not trigger a rebind.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            LoginViewModel viewModel = mViewModel;

            if (viewModel != null) {
                viewModel.phone = callbackArg_0;
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            LoginViewModel viewModel = mViewModel;

            if (viewModel != null) {
                viewModel.code = callbackArg_0;
            }
        }
    };
    // 0x1: viewModel.message changed, 0x2: viewModel set, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0, the view model's message.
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
        // Leaves bit 0x4 set so the first executeBindings applies every value and installs the
        // text watchers.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR is enough, since bit 0x4 passes all three masks in
            // executeBindings and so covers any bit it replaces.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 is the view model variable; any other id returns false so the caller knows it was
        // not taken.
        if (1 == variableId) {
            setViewModel((com.health.ziyang.components.login.LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.health.ziyang.components.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that variable 1 changed, then schedules the rebind that
        // consumes bit 0x2.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is registered in executeBindings as the message ObservableField;
                // other ids are ignored.
                return onChangeViewModelMessage((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMessage(ObservableField<String> ViewModelMessage, int fieldId) {
        // Field id 0 is the whole-value change an ObservableField reports when set; returning true
        // asks the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a change arriving while views are
            // updated sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCode = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelGetCodeCommand = null;
        com.health.ziyang.components.login.LoginViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLoginCommand = null;
        java.lang.String viewModelMessageGet = null;
        java.lang.String viewModelPhone = null;
        ObservableField<String> viewModelMessage = null;

        // Mask 0x7: any change rereads the view model; with a null view model every value stays
        // null and the views are cleared.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.message
                viewModelMessage = viewModel.message;
                // read viewModel.phone
                viewModelPhone = viewModel.phone;
                // read viewModel.getCodeCommand
                viewModelGetCodeCommand = viewModel.getCodeCommand;
                // read viewModel.loginCommand
                viewModelLoginCommand = viewModel.loginCommand;
                // read viewModel.code
                viewModelCode = viewModel.code;
            }
            // Slot 0 now watches whatever message field the current view model holds, so message
            // changes arrive as bit 0x1; a null view model stops the observation.
            updateRegistration(0, viewModelMessage);


            // read viewModel.message.get()
            viewModelMessageGet = ((viewModelMessage) != null) ? viewModelMessage.get() : null;
        }
        // Mask 0x6 skips message-only changes: when only the message changes, dirtyFlags is 0x1,
        // 0x1 & 0x6 is 0, so the fields and click commands keep their state and only the text
        // below is refreshed.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelPhone);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelCode);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelGetCodeCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelLoginCommand, false);
        }
        // Watchers are installed only on a full rebind; the listener objects are fields, so each
        // later full rebind passes the same ones.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The third view shows the message and also runs the get-code command set above.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelMessageGet);
        }
    }
}
