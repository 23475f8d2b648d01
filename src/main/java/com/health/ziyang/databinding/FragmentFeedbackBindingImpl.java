/*
 * Keeps the feedback screen and a FeedbackViewModel in step with a three-bit dirty mask and one
 * observable slot watching viewModel.content. Edits go back through content.set, which notifies
 * the slot, so each keystroke causes a rebind that re-reads content and sets the same text again.
 * setViewModel rebinds the text and the submit command, invalidateAll also installs the text
 * watcher, and a content change alone refreshes only the input.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.health.ziyang.R;
import com.health.ziyang.components.feedback.viewModel.FeedbackViewModel;
import com.hjq.bar.TitleBar;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds a FeedbackViewModel to the feedback screen: the input is two-way with viewModel.content and
 * the submit view runs onSubmitClick.
 */
public class FragmentFeedbackBindingImpl extends FragmentFeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The titlebar has an id but no expression, so it is found by id and placed at slot 3.
        sViewsWithIds.put(R.id.titlebar, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    // typing writes back to viewModel.content
    private InverseBindingListener etInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The edit is dropped when there is no model or content is null, since there is
            // nowhere to store it.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etInput);
            FeedbackViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.content != null) {
                viewModel.content.set(callbackArg_0);
            }
        }
    };
    // 0x1: viewModel.content, 0x2: viewModel, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public FragmentFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, which executeBindings registers to viewModel.content.
        super(bindingComponent, root, 1
                , (EditText) bindings[1]
                , (TitleBar) bindings[3]);
        this.etInput.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 passes every test in executeBindings, so assigning it covers any bits already
            // set.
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
            setViewModel((FeedbackViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable FeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ObservableField.set notifies with field id 0, so a content change lands here. Returning
        // true makes the base class schedule a rebind.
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
        FeedbackViewModel viewModel = mViewModel;
        ObservableField<String> viewModelContent = null;
        String viewModelContentGet = null;
        BindingCommand viewModelOnSubmitClick = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelContent = viewModel.content;
            }
            // Moves slot 0 to the current content field, dropping the old one when the model is
            // replaced or null.
            updateRegistration(0, viewModelContent);
            viewModelContentGet = viewModelContent != null ? viewModelContent.get() : null;
            // On a content-only pass (0x1) the command stays null, but it is not pushed either,
            // because the 0x6 test below also fails.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                viewModelOnSubmitClick = viewModel.onSubmitClick;
            }
        }
        // setText skips an equal text, so the write-back of a keystroke does not move the cursor
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.etInput, viewModelContentGet);
        }
        // Example: typing "a" sets content and leaves the mask at 0x1. The input gets "a" again,
        // while this block and the watcher block are skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView2, viewModelOnSubmitClick, false);
        }
        // Installed only on a full rebind, so a new view model does not add another watcher.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etInput, null, null, null, etInputandroidTextAttrChanged);
        }
    }
}
