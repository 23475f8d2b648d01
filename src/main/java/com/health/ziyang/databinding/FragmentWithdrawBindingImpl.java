/*
 * Connects a WithdrawViewModel to the withdraw form. executeBindings writes inputAmount into the
 * edit text and wires cashCommand to the button, and an inverse listener copies each edit back
 * into inputAmount. Nothing is observed: the superclass gets zero observable slots and
 * onFieldChange always returns false. Because of that, the edit text shows a new inputAmount only
 * after setViewModel or invalidateAll triggers a pass. mDirtyFlags holds two bits that the setters
 * set under the lock and executeBindings clears.
 */
package com.health.ziyang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.health.ziyang.BR;
import com.health.ziyang.R;
import com.health.ziyang.components.withdraw.viewModel.WithdrawViewModel;
import com.hjq.bar.TitleBar;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Two-way binds viewModel.inputAmount to the amount field; the button runs cashCommand.
 */
public class FragmentWithdrawBindingImpl extends FragmentWithdrawBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The title bar has an id but no expressions; mapping it to index 3 places it in
        // bindings[3] for the superclass constructor.
        sViewsWithIds.put(R.id.titlebar, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final TextView mboundView2;
    // Copies each edit back into viewModel.inputAmount (a plain field, so nothing is observed).
    private final InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text as a String when the watcher reports a change.
            String text = TextViewBindingAdapter.getTextString(mboundView1);
            WithdrawViewModel viewModel = mViewModel;
            // Edits made before a view model is set are not stored anywhere.
            if (viewModel != null) {
                viewModel.inputAmount = text;
            }
        }
    };
    // 0x1: viewModel, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public FragmentWithdrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 view slots: the root, the edit text, the button text and the title bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, since no field of the view model is watched.
        super(bindingComponent, root, 0
                , (TitleBar) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone satisfies both masks in executeBindings (0x3 and 0x2), so every step runs.
            mDirtyFlags = 0x2L;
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
        // Only BR.viewModel is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((WithdrawViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable WithdrawViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so any notification is declined and starts no pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken and cleared under the lock, so a concurrent setViewModel sets
            // a bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        WithdrawViewModel viewModel = mViewModel;
        String viewModelInputAmount = null;
        BindingCommand<Void> viewModelCashCommand = null;

        // Runs on a new view model (0x1) or a full rebind (0x2); with no view model, the text is
        // set to null and the click command is cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelInputAmount = viewModel.inputAmount;
                viewModelCashCommand = viewModel.cashCommand;
            }
            TextViewBindingAdapter.setText(this.mboundView1, viewModelInputAmount);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelCashCommand, false);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The watcher is attached only on a full rebind; it reads mViewModel at each change,
            // so a later view model needs no new watcher.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
        }
    }
}
