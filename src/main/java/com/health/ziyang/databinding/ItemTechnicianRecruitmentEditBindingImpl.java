/*
 * Concrete binding for the edit row: it fills the title TextView and the EditText's text and hint
 * from the view model, and writes user edits back into viewModel.editText. Sets on the three
 * observed fields, or a new view model, mark bits in mDirtyFlags and request a rebind;
 * executeBindings clears the bits and runs only the blocks whose masks match. The EditText carries
 * both the view model's onTextChanged callback and the inverse listener, so typing reaches the
 * view model two ways.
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

import com.health.ziyang.BR;
import com.health.ziyang.components.technician.viewModel.TechnicianRecruitmentEditItemViewModel;

/**
 * Binds a text row: the title, the hint, editText two-way, and onTextChanged as the EditText's
 * text-changed callback.
 */
public class ItemTechnicianRecruitmentEditBindingImpl extends ItemTechnicianRecruitmentEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final EditText mboundView2;
    // Copies each edit back into viewModel.editText.
    private final InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the EditText's current text as a String each time the watcher reports a
            // change.
            String text = TextViewBindingAdapter.getTextString(mboundView2);
            TechnicianRecruitmentEditItemViewModel viewModel = mViewModel;
            // With no view model or no editText field, the edit stays only in the view.
            if (viewModel != null && viewModel.editText != null) {
                // Setting the field notifies slot 1 and schedules a rebind that writes the same
                // text back; TextViewBindingAdapter.setText skips text equal to what is shown, so
                // this does not loop or move the cursor.
                viewModel.editText.set(text);
            }
        }
    };
    // 0x1: viewModel.title, 0x2: viewModel.editText, 0x4: viewModel.hint, 0x8: viewModel, 0x10: full rebind
    private long mDirtyFlags = -1L;

    public ItemTechnicianRecruitmentEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the 3 views the private constructor casts; no included layouts and
        // no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemTechnicianRecruitmentEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields: slot 0 title, slot 1 editText, slot 2 hint, matching the
        // updateRegistration calls and onFieldChange's range.
        super(bindingComponent, root, 3);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full-rebind bit 0x10, present in all four masks, so every block runs.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the initial -1 before invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel variable is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((TechnicianRecruitmentEditItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable TechnicianRecruitmentEditItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 is in every mask, so a new view model rewires the watcher and refreshes title,
            // text and hint.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only BR._all notifications on slots 0 to 2 are accepted; anything else returns false.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            // Slot 0 gives 0x1, slot 1 gives 0x2, slot 2 gives 0x4; for example a set on hint
            // gives 0x4, and only the 0x1c block runs.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock, so a change made while the views update marks a new
            // bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TechnicianRecruitmentEditItemViewModel viewModel = mViewModel;
        ObservableField<String> viewModelTitle = null;
        ObservableField<String> viewModelEditText = null;
        ObservableField<String> viewModelHint = null;
        TextViewBindingAdapter.OnTextChanged viewModelOnTextChanged = null;

        // The watcher goes first: when a recycled row gets a new view model, the text set below
        // must reach the new row's callback, not the old one's.
        if ((dirtyFlags & 0x18L) != 0) {
            if (viewModel != null) {
                viewModelOnTextChanged = viewModel.onTextChanged;
            }
            // No before or after callbacks are installed; with a null view model only the inverse
            // listener stays attached.
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, viewModelOnTextChanged, null, mboundView2androidTextAttrChanged);
        }
        // 0x19 is title 0x1 plus view model 0x8 plus full 0x10.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                viewModelTitle = viewModel.title;
            }
            updateRegistration(0, viewModelTitle);
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle != null ? viewModelTitle.get() : null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                viewModelEditText = viewModel.editText;
            }
            // Slot 1 watches editText, so code that sets the field updates the EditText; typed
            // text comes back through the inverse listener instead.
            updateRegistration(1, viewModelEditText);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelEditText != null ? viewModelEditText.get() : null);
        }
        // 0x1c is hint 0x4 plus 0x8 plus 0x10.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (viewModel != null) {
                viewModelHint = viewModel.hint;
            }
            updateRegistration(2, viewModelHint);
            // Set straight on the view; a null view model or field clears the hint.
            this.mboundView2.setHint(viewModelHint != null ? viewModelHint.get() : null);
        }
    }
}
