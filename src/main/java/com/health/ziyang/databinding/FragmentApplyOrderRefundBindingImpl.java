/*
 * Keeps an input field, a clickable text view and an ApplyOrderRefundViewModel in step through a
 * two-bit dirty mask. setViewModel and invalidateAll set bits and ask for a rebind.
 * executeBindings later takes the mask, pushes the model's reason text and click command into the
 * views, and on a full rebind installs the watcher that copies each edit back into the model. No
 * observable is registered, so a change made inside the model is not shown until another
 * setViewModel or invalidateAll.
 */
package com.health.ziyang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.health.ziyang.R;
import com.health.ziyang.components.refund.viewModel.ApplyOrderRefundViewModel;

/**
 * Binds ApplyOrderRefundViewModel: reason two-way on the input, sureCommand on the 确定 button.
 */
public class FragmentApplyOrderRefundBindingImpl extends FragmentApplyOrderRefundBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The titlebar has an id but no expression, so mapBindings finds it by id and puts it at
        // index 3, after the tagged views at 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // Typing writes the text back to viewModel.reason.
    private InverseBindingListener reasonandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each edit once executeBindings has installed the watcher. With no view model
            // the edit is dropped, and because reason is a plain field, storing it schedules no
            // rebind.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(reason);
            ApplyOrderRefundViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.reason = callbackArg_0;
            }
        }
    };
    /**
     * Bit 0x1 means a new view model and 0x2 means a full rebind. Starting at -1 keeps
     * hasPendingBindings true until the constructor's invalidateAll narrows the mask to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentApplyOrderRefundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentApplyOrderRefundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is ever registered. bindings[1] becomes the
        // base class field reason.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (com.hjq.bar.TitleBar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.reason.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x2 already passes both tests in executeBindings, so a
            // pending 0x1 adds nothing.
            mDirtyFlags = 0x2L;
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
        // Id 1 is the same id setViewModel notifies. Any other id returns false so the caller
        // knows it was not taken, and a value of the wrong type throws ClassCastException.
        if (1 == variableId) {
            setViewModel((ApplyOrderRefundViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ApplyOrderRefundViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the mask in one locked step, so a bit set while the views are being
            // updated is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ApplyOrderRefundViewModel viewModel = mViewModel;
        java.lang.String viewModelReason = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Void> viewModelSureCommand = null;

        // Example: after setViewModel the mask is 0x1, so this block runs while 0x1 & 0x2 is 0 and
        // the watcher is not added again; after construction the mask is 0x2 and both blocks run.
        // A null view model pushes null text and a null command.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelReason = viewModel.reason;
                viewModelSureCommand = viewModel.sureCommand;
            }
            TextViewBindingAdapter.setText(this.reason, viewModelReason);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelSureCommand, false);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.reason, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, reasonandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
